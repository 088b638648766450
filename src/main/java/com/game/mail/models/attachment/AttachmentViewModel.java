package com.game.mail.models.attachment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.config.FolderNames;
import com.game.mail.models.mail.MailViewModel;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.utils.CollectionUtils;

import java.util.List;

public final class AttachmentViewModel extends MailViewModel {
    public final MutableLiveData<List<AttachmentEntity>> attachments;
    public final MutableLiveData<List<MailDetailInfo>> mailDetails;
    public final List<String> tabTitles;

    public AttachmentViewModel() {
        this.mailDetails = new MutableLiveData<>();
        this.attachments = new MutableLiveData<>();
        // Built with exactly two titles, read once here, so later changes to
        // FolderNames.names do not reach this list.
        this.tabTitles = CollectionUtils.toList(new String[]{FolderNames.names.get(0), FolderNames.names.get(1)});
    }

    /** The stored attachment as it is now (null when it is gone). */
    public LiveData<AttachmentEntity> loadAttachment(long attachmentId) {
        return AttachmentActionsKt.readAttachment(this, attachmentId);
    }
}

/*
 * Holds search state on top of BaseMailViewModel. That state is the tab titles taken from the
 * first two FolderNames entries, the current keyword, and four observable lists of MailDetailInfo.
 */
package com.game.mail.models.search;

import androidx.lifecycle.MutableLiveData;

import app.config.FolderNames;

import com.game.mail.room.entity.MailDetailInfo;
import com.game.mail.utils.CollectionUtils;
import com.game.mail.viewmodel.BaseMailViewModel;

import java.util.List;

public final class SearchViewModel extends BaseMailViewModel {
    /**
     * Built once when the view model is created, so FolderNames.names must already hold at least
     * two entries at that moment.
     */
    public final List<String> tabTitles = CollectionUtils.toList(new String[]{FolderNames.names.get(0), FolderNames.names.get(1)});
    /**
     * Starts empty rather than null.
     */
    private String keyword = "";
    public final MutableLiveData<List<MailDetailInfo>> primaryResults = new MutableLiveData<>();
    public final MutableLiveData<List<MailDetailInfo>> secondaryResults = new MutableLiveData<>();
    public final MutableLiveData<List<MailDetailInfo>> tertiaryResults = new MutableLiveData<>();
    public final MutableLiveData<List<MailDetailInfo>> quaternaryResults = new MutableLiveData<>();

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}

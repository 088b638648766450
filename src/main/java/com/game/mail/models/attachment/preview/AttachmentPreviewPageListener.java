/*
 * Keeps the preview header in step with the ViewPager2 page. When a page is selected, it looks up
 * the activity's attachment at that position. It writes that attachment's file name, sender
 * address, mail subject and formatted sent date into four binding text views.
 */
package com.game.mail.models.attachment.preview;

import androidx.viewpager2.widget.ViewPager2;

import app.config.LanguageKt;
import com.game.mail.databinding.ActivityAttachmentPreviewBinding;
import com.game.mail.room.entity.AttachmentEntity;
import com.game.mail.utils.DateFormatter;

public final class AttachmentPreviewPageListener extends ViewPager2.OnPageChangeCallback {
    public final AttachmentPreviewActivity activity;

    public AttachmentPreviewPageListener(AttachmentPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        AttachmentPreviewActivity this$0 = this.activity;
        AttachmentEntity attachmentEntity = (AttachmentEntity) this$0.attachments.get(position);

        ActivityAttachmentPreviewBinding binding = this$0.getBinding();
        String mailSubject;
        // This is the empty fallback for every field. It is overwritten with the date only after
        // the three text views above are set, so the order of these blocks matters.
        String str = "";
        // A null entry or a null field shows as empty text; for example, an attachment with no
        // file name clears the view instead of keeping the previous page's value.
        if (attachmentEntity == null || (mailSubject = attachmentEntity.getFileName()) == null) {
            mailSubject = str;
        }

        binding.i.setText(mailSubject);

        ActivityAttachmentPreviewBinding binding2 = this$0.getBinding();
        String mailSender;
        if (attachmentEntity == null || (mailSender = attachmentEntity.getFromAddress()) == null) {
            mailSender = str;
        }

        binding2.a.setText(mailSender);

        ActivityAttachmentPreviewBinding binding3 = this$0.getBinding();
        String mailSubject2;
        if (attachmentEntity == null || (mailSubject2 = attachmentEntity.getMailSubject()) == null) {
            mailSubject2 = str;
        }

        binding3.h.setText(mailSubject2);

        ActivityAttachmentPreviewBinding binding4 = this$0.getBinding();
        if (attachmentEntity != null) {
            long sentDate = attachmentEntity.getSentDate();
            // Chinese locales get a year-first pattern; others get day-first.
            str = DateFormatter.INSTANCE.format(sentDate, LanguageKt.isChineseLocale() ? "yyyy/MM/dd HH:mm" : "dd/MM/yyyy HH:mm");
        }

        binding4.f.setText(str);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}

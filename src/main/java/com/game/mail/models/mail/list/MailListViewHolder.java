/*
 * RecyclerView view holder that only wraps the item view, with no bound fields.
 */
package com.game.mail.models.mail.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MailListViewHolder extends RecyclerView.ViewHolder {
    public MailListViewHolder(View view) {
        super(view);
    }
}

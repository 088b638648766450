/*
 * Finishes its activity when a back stack change leaves no live fragment under the activity's
 * fragment tag.
 */
package com.game.mail.models.empty;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class EmptyBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final EmptyFragmentActivity activity;

    public EmptyBackStackListener(EmptyFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackStackChanged() {
        int prefix = EmptyFragmentActivity.DEFAULT_VALUE3;
        EmptyFragmentActivity activity = this.activity;
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(activity.getFragmentTag());
        // Finishes when the tagged fragment is missing or being removed; a present fragment that
        // is not being removed keeps the activity open.
        if (!(fragment != null && !fragment.isRemoving())) {
            activity.finish();
        }
    }
}

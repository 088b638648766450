/*
 * Three steps that can travel in a Parcel; each is written as its ordinal and read back by
 * indexing values().
 */
package com.game.mail.models.prepare;

import android.os.Parcel;
import android.os.Parcelable;

public enum PrepareStep implements Parcelable {
    BINDING_PHONE,
    PERSONALIZATION,
    AUTH,
    ;
    public static final Creator<PrepareStep> CREATOR = new Creator<PrepareStep>() {
        @Override
        public PrepareStep createFromParcel(final Parcel in) {
            // This depends on declaration order: AUTH is written as 2 and read back from
            // values()[2], so reordering the constants changes what stored parcels decode to.
            return PrepareStep.values()[in.readInt()];
        }

        @Override
        public PrepareStep[] newArray(final int size) {
            return new PrepareStep[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(ordinal());
    }
}

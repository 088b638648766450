/*
 * Supplies a fixed string that is set once in the constructor; getText always returns it, and the
 * attach and detach hooks do nothing.
 */
package com.game.mail.models.niefantuan.leaderboard;

import tab.ValueSource;

public final class TextHolderCallback implements ValueSource {

    public final String text;

    @Override
    public void onAttach() { }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public void onDetach() { }

    public TextHolderCallback(String text) {
        this.text = text;
    }
}

/*
 * Four countdown states, NONE to DISMISS, with ordinals 0 to 3 in declaration order.
 */
package com.game.mail.models.niefantuan;

public enum CountdownState {
    NONE,
    WAIT,
    SHOWING,
    DISMISS;

    CountdownState() {
    }

}

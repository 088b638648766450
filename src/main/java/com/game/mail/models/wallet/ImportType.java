/*
 * Three import kinds: PrivateKey, Mnemonics and Keystore, in ordinal order.
 */
package com.game.mail.models.wallet;

public enum ImportType {
    PrivateKey, Mnemonics, Keystore
}

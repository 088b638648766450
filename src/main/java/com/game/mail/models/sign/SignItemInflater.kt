/*
 * Wraps ItemSignBinding.inflate as a three-argument function object, so SignAdapter can pass it to
 * ViewHolderFactory.create.
 */
package com.game.mail.models.sign

import android.view.LayoutInflater
import android.view.ViewGroup
import k1.ItemSignBinding

object SignItemInflater : (LayoutInflater, ViewGroup, Boolean) -> ItemSignBinding{
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ItemSignBinding = ItemSignBinding.inflate(inflater, parent, attachToParent)
}

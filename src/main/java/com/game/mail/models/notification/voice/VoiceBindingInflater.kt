/*
 * Inflates one sound row binding. As a function object, it is passed to ViewHolderFactory.create
 * by VoiceAdapter.
 */
package com.game.mail.models.notification.voice

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemVoiceBinding

object VoiceBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemVoiceBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemVoiceBinding {
        return ItemVoiceBinding.inflate(inflater, container, attachToRoot)
    }
}

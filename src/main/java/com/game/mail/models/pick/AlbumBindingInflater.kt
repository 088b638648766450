/*
 * Inflates one album row binding. As a function object, it is passed to ViewHolderFactory.create
 * by AlbumAdapter.
 */
package com.game.mail.models.pick

import android.view.LayoutInflater
import android.view.ViewGroup
import com.game.mail.databinding.ItemPickMediaAlbumBinding

object AlbumBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemPickMediaAlbumBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): ItemPickMediaAlbumBinding {
        return ItemPickMediaAlbumBinding.inflate(inflater, container, attachToRoot)
    }
}

package com.game.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import viewholder.CoinViewHolder

/** Makes list holders from a binding's inflate function. */
object ViewHolderFactory {
    @JvmStatic
    fun <B : ViewBinding> create(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup, Boolean) -> B): CoinViewHolder<B> =
        CoinViewHolder(inflater(LayoutInflater.from(parent.context), parent, false))
}

fun <B : ViewBinding> ViewGroup.viewBinding(inflater: (LayoutInflater, ViewGroup, Boolean) -> B): CoinViewHolder<B> =
    ViewHolderFactory.create(this, inflater)

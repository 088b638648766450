package com.game.mail;

/** Binding variable ids of this module, as DataBinderMapperImpl.BrIdNames names them. */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}

package com.game.mail.models.pick;

import com.game.mail.viewmodel.AccountViewModel;

/**
 * Adds nothing to AccountViewModel; it exists only as its own type.
 */
public final class PickViewModel extends AccountViewModel {
}

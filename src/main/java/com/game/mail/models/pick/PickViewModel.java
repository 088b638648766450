/*
 * Adds no members of its own, so it behaves exactly like AccountViewModel.
 */
package com.game.mail.models.pick;

import com.game.mail.models.account.AccountViewModel;

public final class PickViewModel extends AccountViewModel {
}

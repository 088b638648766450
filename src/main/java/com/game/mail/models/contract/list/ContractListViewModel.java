/*
 * Holds the contract list as LiveData that starts with an empty list, so first observers get an
 * empty list, not null.
 */
package com.game.mail.models.contract.list;

import androidx.lifecycle.MutableLiveData;

import com.game.mail.viewmodel.BaseViewModel;

import java.util.List;


public final class ContractListViewModel extends BaseViewModel {
    public final MutableLiveData<List<ContractItem>> contracts = new MutableLiveData<>(java.util.Collections.<ContractItem>emptyList());
}

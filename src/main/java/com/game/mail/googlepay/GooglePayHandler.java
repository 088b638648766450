/*
 * Contract for a purchase handler: callers set an error handler, purchase and product listeners
 * and a list of item strings, start a purchase from a FragmentActivity with a boolean result,
 * observe Integer and String status pairs through LiveData, and clear or release it.
 */
package com.game.mail.googlepay;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.game.mail.models.register.fragment.pay.ProductListener;
import com.game.mail.models.register.fragment.pay.PurchaseListener;

import java.util.ArrayList;

import kotlin.Pair;

public interface GooglePayHandler {
    void clear();

    void release();

    boolean startPurchase(FragmentActivity fragmentActivity, String str, String str2);

    MutableLiveData<Pair<Integer, String>> getStatusLiveData();

    void setErrorHandler(ErrorHandler errorHandler);

    void setItems(ArrayList<String> arrayList);

    void setListener(PurchaseListener purchaseListener);

    void setProductListener(ProductListener productListener);
}

/*
 * Adapts a ContractSorter, a Kotlin two-argument function, to Comparator by invoking it and taking
 * the returned Number's int value.
 */
package com.game.mail.models.contract.list;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final kotlin.jvm.functions.Function2 function;

    public FunctionComparator(ContractSorter function) {
        this.function = function;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.invoke(obj, obj2)).intValue();
    }
}

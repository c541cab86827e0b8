/*
 * Adapts GroupDetailActivity.createValue to a Kotlin no-argument function, so it can be passed
 * wherever a Function0 is expected.
 */
package com.pelmevex.app82419.activity.Chat;

import kotlin.jvm.functions.Function0;

public final class GroupDetailSupplier implements Function0 {

    public GroupDetailSupplier() {
    }

    @Override
    public final Object invoke() {
        return GroupDetailActivity.createValue();
    }

    // The argument is not used.
    public GroupDetailSupplier(int ignored) {
    }
}

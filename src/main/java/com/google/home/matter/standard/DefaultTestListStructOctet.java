/*
 * A singleton Function0 whose invoke constructs and returns a new
 * UnitTestingTrait.TestListStructOctet on every call, so results are never shared.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DefaultTestListStructOctet implements Function0 {
    static final DefaultTestListStructOctet INSTANCE = new DefaultTestListStructOctet();

    @Override
    public final Object invoke() {
        return new UnitTestingTrait.TestListStructOctet();
    }

    private DefaultTestListStructOctet() {}
}

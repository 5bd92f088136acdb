// Billing stand-in for the Fawry plugin (not served): the payment's outcome.
package com.selvetor.android.fawryplugin.interfaces;

public interface FawrySdkCallback {
    void paymentOperationSuccess(String trxId, Object customParams);

    void paymentOperationFailure(String message, Object customParams);
}

// Billing stand-in for the Fawry plugin (not served): checks what FawrySdk's initialize stored.
package com.selvetor.android.fawryplugin.Plugininterfacing;

import com.selvetor.android.fawryplugin.exceptions.FawryException;

class ParamsValidator {
    static void validateParams() throws FawryException {
        FawrySdk.isSdkInitializedCorrectly = false;
        if (FawrySdk.context == null || FawrySdk.fawrySdkCallback == null || FawrySdk.merchantID == null
                || FawrySdk.merchantID.isEmpty() || FawrySdk.language == null || FawrySdk.uuid == null)
            throw new FawryException("missing payment parameters");
        if (FawrySdk.pluginMode == FawrySdk.PAYMENT_PLUGIN_MODE
                && (FawrySdk.payableItems == null || FawrySdk.payableItems.isEmpty() || FawrySdk.merchantRefNum == null))
            throw new FawryException("no items to pay for");
        FawrySdk.isSdkInitializedCorrectly = true;
    }
}

// Billing stand-in for the Fawry plugin (not served): the payment screen never completes a
// payment; it reports the payment as not made and closes.
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;

import java.util.List;

public class FawryPaymentActivity extends Activity {
    public static Intent getFawryIntent(Activity activity, String merchantID, List<PayableItem> items, Object params) {
        return new Intent(activity, FawryPaymentActivity.class).putExtra("merchantID", merchantID);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (FawrySdk.fawrySdkCallback != null)
            FawrySdk.fawrySdkCallback.paymentOperationFailure("payment not completed", FawrySdk.customParams);
        setResult(RESULT_CANCELED);
        finish();
    }
}

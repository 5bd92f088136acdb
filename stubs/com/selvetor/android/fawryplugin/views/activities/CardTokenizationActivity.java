// Billing stand-in for the Fawry plugin (not served): no card is ever saved.
package com.selvetor.android.fawryplugin.views.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CardTokenizationActivity extends Activity {
    public static Intent getFawryIntent(Activity activity) {
        return new Intent(activity, CardTokenizationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

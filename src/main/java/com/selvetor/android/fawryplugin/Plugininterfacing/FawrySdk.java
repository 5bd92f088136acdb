/*
 * Holds the configuration for launching a payment screen or a card-tokenisation screen in public
 * static fields, shared by every caller. initialize or initializeCardTokenizer fills those fields,
 * sets pluginMode and then calls ParamsValidator.validateParams. The ready flag is set only if
 * that call returns without throwing FawryException. startPaymentActivity reads the flag and mode,
 * builds the intent for the chosen activity and starts it for a result with the stored
 * requestCode. resetFawrySDK clears the stored state so the SDK must be initialised again.
 */
package com.selvetor.android.fawryplugin.Plugininterfacing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.interfaces.FawrySdkCallback;
import com.selvetor.android.fawryplugin.views.activities.CardTokenizationActivity;
import com.selvetor.android.fawryplugin.views.activities.FawryPaymentActivity;

import java.util.List;
import java.util.UUID;

public class FawrySdk {
    public static String serverURL;
    public static FawrySdkCallback fawrySdkCallback;
    public static List<PayableItem> payableItems;
    public static String merchantRefNum, merchantID;
    public static String customerProfileId, customerEmail, customerMobileNumber;
    public static Language language;
    public static UUID uuid;
    public static Context context;
    public static int requestCode;
    public static Object customParams;
    /**
     * Set only after validation passes; startPaymentActivity refuses to launch while it is false.
     */
    public static boolean isSdkInitializedCorrectly = false;
    /**
     * Set by init together with the chosen style; startPaymentActivity does not check this flag.
     */
    public static boolean isSdkInitialized = false;
    /**
     * Holds 0 until an initializer runs and again after resetFawrySDK, so the launch switch
     * matches neither case.
     */
    public static int pluginMode;
    public static Styles styles;

    public static final String EN = "en";
    public static final String AR = "ar";
    public static final int PAYMENT_PLUGIN_MODE = 1;
    public static final int CARD_TOKENIZER_MODE = 2;

    public enum Language {
        EN(FawrySdk.EN), AR(FawrySdk.AR);

        /**
         * Each constant carries the language code string, "en" or "ar", returned by getValue.
         */
        Language(String value) {
            this.value = value;
        }

        private String value;

        public String getValue() {
            return value;
        }
    }

    public enum Styles{
        STYLE1,
        STYLE2
    }

    public static void init(@NonNull Styles styles){
        FawrySdk.isSdkInitialized = true;
        FawrySdk.styles = styles;
    }


    public static int initialize(@NonNull Context ctx,
                                 @NonNull String serverURL,
                                 @NonNull FawrySdkCallback callback,
                                 @NonNull String merchantID,
                                 @Nullable String merchantRefNum,
                                 @NonNull List<PayableItem> items,
                                 Language language,
                                 int requestCode, Object params, UUID uuid) throws FawryException {

        FawrySdk.payableItems = items;
        FawrySdk.merchantID = merchantID;
        FawrySdk.merchantRefNum = merchantRefNum;
        FawrySdk.context = ctx;
        FawrySdk.fawrySdkCallback = callback;
        FawrySdk.language = language;
        FawrySdk.requestCode = requestCode;
        FawrySdk.uuid = uuid;
        FawrySdk.serverURL = serverURL;
        customParams = params;
        pluginMode = PAYMENT_PLUGIN_MODE;

        // Runs after every field is assigned and takes no arguments. If it throws, the method
        // never reaches the flag and exits with the exception.
        ParamsValidator.validateParams();
        isSdkInitializedCorrectly = true;
        // Always 0 on return; failures come only as FawryException.
        return 0;

    }

    public static int initializeCardTokenizer(@NonNull Context ctx,
                                              @NonNull String serverURL,
                                              @NonNull FawrySdkCallback callback,
                                              @NonNull String merchantID,
                                              @Nullable String customerProfileId,
                                              @NonNull String customerMobileNumber,
                                              @NonNull String customerEmail,
                                              Language language,
                                              int requestCode, Object params, UUID uuid) throws FawryException {
        FawrySdk.merchantID = merchantID;
        FawrySdk.context = ctx;
        FawrySdk.serverURL = serverURL;
        FawrySdk.fawrySdkCallback = callback;
        FawrySdk.language = language;
        FawrySdk.requestCode = requestCode;
        FawrySdk.uuid = uuid;
        customParams = params;
        pluginMode = CARD_TOKENIZER_MODE;
        FawrySdk.customerEmail = customerEmail;
        FawrySdk.customerMobileNumber = customerMobileNumber;
        FawrySdk.customerProfileId = customerProfileId;
        // Validation runs after the customer fields are stored, as in initialize.
        ParamsValidator.validateParams();
        isSdkInitializedCorrectly = true;
        return 0;

    }

    /**
     * The ctx argument is used only to show the toasts; the launch itself uses the context stored
     * by the initializer.
     */
    public static void startPaymentActivity(@Nullable Context ctx) {
        // A failed or missing initialisation gets a toast naming the initializer for the current
        // mode. After a reset pluginMode is 0, so the third, generic branch shows.
        if (!isSdkInitializedCorrectly && pluginMode == CARD_TOKENIZER_MODE) {
            Toast.makeText(ctx, "sdk is not initialized correctly .. please invoke FawrySDK.initializeCardTokenizer()", Toast.LENGTH_SHORT).show();
            return;
        } else if (!isSdkInitializedCorrectly && pluginMode == PAYMENT_PLUGIN_MODE) {
            Toast.makeText(ctx, "sdk is not initialized correctly .. please invoke FawrySDK.initialize()", Toast.LENGTH_SHORT).show();
            return;
        } else if (!isSdkInitializedCorrectly) {
            Toast.makeText(ctx, "sdk is not initialized correctly", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = null;
        switch (pluginMode) {
            case PAYMENT_PLUGIN_MODE:
                // The stored context must be an Activity, since the intent is built and started
                // through it.
                intent = FawryPaymentActivity.getFawryIntent((Activity) FawrySdk.context,
                        FawrySdk.merchantID, payableItems, null);
                break;
            case CARD_TOKENIZER_MODE:
                intent = CardTokenizationActivity.getFawryIntent((Activity) FawrySdk.context);
                break;
        }
        // The result comes back to that activity's onActivityResult under the requestCode given at
        // initialisation.
        if (FawrySdk.context != null && intent != null) {
            ((Activity) FawrySdk.context).startActivityForResult(intent, requestCode);
        } else {
            Toast.makeText(ctx, "You must initialize the sdk first", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaves requestCode, styles and isSdkInitialized unchanged. Clearing the ready flag and mode
     * makes startPaymentActivity refuse to launch until an initializer runs again.
     */
    public static void resetFawrySDK() {
        uuid = null;
        language = null;
        merchantID = null;
        serverURL = null;
        merchantRefNum = null;
        FawrySdk.customParams = null;
        FawrySdk.payableItems = null;
        FawrySdk.context = null;
        FawrySdk.fawrySdkCallback = null;
        customerMobileNumber = null;
        customerEmail = null;
        customerProfileId = null;
        isSdkInitializedCorrectly = false;
        pluginMode = 0;
    }

}

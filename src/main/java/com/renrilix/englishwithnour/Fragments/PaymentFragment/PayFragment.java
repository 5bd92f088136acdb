/*
 * Shows the offer's pay button. A tap sets up the payment SDK with one fixed item and this
 * fragment as its callback, records the cached user state, and opens the SDK's payment screen. The
 * SDK's success and failure callbacks, like a setup error, swap the whole view for one message.
 * Arguments only decide which entry event is logged.
 */
package com.renrilix.englishwithnour.Fragments.PaymentFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrilix.englishwithnour.Data.Source.Local.Cached;
import com.renrilix.englishwithnour.Utils.AppEvents;
import com.renrilix.englishwithnour.databinding.FragmentPayBinding;
import com.renrilix.englishwithnour.databinding.FragmentPaymeBinding;
import com.selvetor.android.fawryplugin.Plugininterfacing.FawrySdk;
import com.selvetor.android.fawryplugin.Plugininterfacing.PayableItem;
import com.selvetor.android.fawryplugin.exceptions.FawryException;
import com.selvetor.android.fawryplugin.interfaces.FawrySdkCallback;

import java.util.Collections;
import java.util.UUID;

/**
 * The offer and its payment through Fawry. The user's id is the payment's reference number;
 * once a payment has started, USER_STATE 2 makes the next start ask Fawry for its status.
 */
public class PayFragment extends Fragment implements FawrySdkCallback {
    private static final String FAWRY_SERVER = "https://www.atfawry.com/";
    /**
     * Request code handed to the SDK with the payment setup.
     */
    private static final int PAY_REQUEST = 1001;
    private FragmentPayBinding mBinding;

    /**
     * The only item sold; the SDK takes SKU, quantity and price as strings, with the price given
     * to two decimals.
     */
    private static final PayableItem ALL_COURSES = new PayableItem() {
        @Override
        public String getFawryItemSKU() {
            return "all_courses";
        }

        @Override
        public String getFawryItemDescription() {
            return "All courses";
        }

        @Override
        public String getFawryItemQuantity() {
            return "1";
        }

        @Override
        public String getFawryItemPrice() {
            return "199.00";
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentPayBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The two flags are checked independently, so a bundle with both set logs both events.
        if (args != null && args.getBoolean("fromOfferBtn")) AppEvents.LogEvent(getContext(), "PayFromOfferButton");
        if (args != null && args.getBoolean("fromDialogAd")) AppEvents.LogEvent(getContext(), "PayFromDialogAd");
        mBinding.payButton.setOnClickListener(v -> pay());
    }

    private void pay() {
        Cached cached = new Cached(getContext());
        try {
            FawrySdk.init(FawrySdk.Styles.STYLE1);
            // The cached user id goes in as the reference number, and each tap makes a fresh
            // random UUID.
            FawrySdk.initialize(getActivity(), FAWRY_SERVER, this, FawryProvider.MERCHANT_CODE, cached.getId(),
                    Collections.singletonList(ALL_COURSES), FawrySdk.Language.AR, PAY_REQUEST, null, UUID.randomUUID());
        } catch (FawryException e) {
            // On a setup error the message replaces the screen, and the return skips both the
            // state change and the payment screen.
            showMessage(e.getMessage());
            return;
        }
        // Stored only after setup succeeded, so it is already set when the payment screen opens.
        cached.setUserState(2);
        FawrySdk.startPaymentActivity(getContext());
    }

    @Override
    public void paymentOperationSuccess(String trxId, Object customParams) {
        showMessage("Your payment is being checked; your courses open once it is confirmed.");
    }

    @Override
    public void paymentOperationFailure(String message, Object customParams) {
        showMessage("The payment was not completed: " + message);
    }

    private void showMessage(String message) {
        // Once the view is destroyed getView() is null and the message is dropped.
        if (getView() == null) return;
        ViewGroup root = (ViewGroup) getView();
        // Clearing every child first removes the pay button, and a later message replaces an
        // earlier one instead of stacking on it. The root must be a ViewGroup for the cast above.
        root.removeAllViews();
        FragmentPaymeBinding.inflate(getLayoutInflater(), root, true).payMessage.setText(message);
    }
}

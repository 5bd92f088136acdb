/*
 * Builds the advanced pronunciation fragment binding from one scan of its inflated tree.
 * mapBindings fills a thirteen-slot array using the ids in sViewsWithIds, and the constructor
 * passes twelve of those views to the superclass. The root ConstraintLayout stays private. With no
 * variables or observed fields, the remaining overrides just manage a single dirty bit that the
 * first executeBindings clears.
 */
package com.renrilix.englishwithnour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.videoPlayer.DummyGifView;

public class FragmentAdvPronBindingImpl extends FragmentAdvPronBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 12 in the order the ids are listed; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.DummyGifViewAdvPronFragment, 1);
        sViewsWithIds.put(R.id.AdvPron_recycler_view, 2);
        sViewsWithIds.put(R.id.loading_indicator_AdvPron_fragment, 3);
        sViewsWithIds.put(R.id.fragment_AdvPron_home_btn, 4);
        sViewsWithIds.put(R.id.linearLayoutBarAdvPron, 5);
        sViewsWithIds.put(R.id.fragment_AdvPron_profile_btn, 6);
        sViewsWithIds.put(R.id.fragment_AdvPron_payment_btn, 7);
        sViewsWithIds.put(R.id.contact_us, 8);
        sViewsWithIds.put(R.id.home_AdvPron_fragment_button, 9);
        sViewsWithIds.put(R.id.placment_test, 10);
        sViewsWithIds.put(R.id.courses_offer, 11);
        sViewsWithIds.put(R.id.back_glow, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAdvPronBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAdvPronBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout. The order follows the superclass
        // parameters, so the recycler view comes from slot 2, the GIF view from slot 1, and
        // backGlow from slot 12.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (DummyGifView) bindings[1]
            , (ConstraintLayout) bindings[12]
            , (ImageButton) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (Button) bindings[9]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[3]
            , (Button) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the root's layout tag, then registers this binding on the root so it can be found
        // from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flag value is replaced by 0x1, which marks one full rebind as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the bind pass does; views keep whatever state the layout
            // gave them.
            mDirtyFlags = 0;
        }
    }
}

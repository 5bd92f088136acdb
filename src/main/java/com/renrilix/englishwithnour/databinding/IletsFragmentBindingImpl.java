/*
 * Builds the ilets_fragment binding: mapBindings fills an 11-slot array from the view tree using
 * the id-to-slot table. The private constructor casts each slot to its view type, hands the ten
 * views to the parent in that parent's field order, keeps the LinearLayout root from slot 0, and
 * requests a first rebind. mDirtyFlags, guarded by this object's lock, is the only state
 * invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.renrilix.englishwithnour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;

/**
 * Binds the ilets_fragment layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class IletsFragmentBindingImpl extends IletsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of this table, not the parent's field order; slot 0 is reserved
        // for the root.
        sViewsWithIds.put(R.id.DummyGifViewiletsFragment, 1);
        sViewsWithIds.put(R.id.linear_layout_bar_ilets, 2);
        sViewsWithIds.put(R.id.fragment_ilets_home_btn, 3);
        sViewsWithIds.put(R.id.fragment_ilets_profile_btn, 4);
        sViewsWithIds.put(R.id.fragment_ilets_payment_btn, 5);
        sViewsWithIds.put(R.id.home_ilets_fragment_button, 6);
        sViewsWithIds.put(R.id.voice_orders, 7);
        sViewsWithIds.put(R.id.placment_test, 8);
        sViewsWithIds.put(R.id.loading_indicator_ilets_fragment, 9);
        sViewsWithIds.put(R.id.ilets_recycler_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IletsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids mapped above; the largest slot used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IletsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id, not by position. For example, the third argument,
        // fragmentIletsPaymentBtn, comes from slot 5 because fragment_ilets_payment_btn maps to 5,
        // while the profile button from slot 4 comes fourth. Swapping a slot here would put the
        // wrong view in a field, or fail the cast if the types differ.
        super(bindingComponent, root, 0
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings runs, since invalidateAll leaves
                // the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

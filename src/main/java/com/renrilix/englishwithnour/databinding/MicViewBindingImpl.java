/*
 * Builds the concrete binding for mic_view. The constructor walks the inflated tree once, puts
 * each view into an array slot, hands the slots to the base class, and then marks itself dirty.
 * The layout has no variables and observes no fields, so a rebind does no view work. mDirtyFlags,
 * read and written under this object's monitor, is the only mutable state and only records whether
 * a pass is still pending.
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
 * Binds the mic_view layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class MicViewBindingImpl extends MicViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is reserved for the root, so mapBindings
        // below is asked for four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mic_massage, 1);
        sViewsWithIds.put(R.id.mic_on_image_ripple_bg, 2);
        sViewsWithIds.put(R.id.mic_off_image_ripple_bg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts as all ones, and the constructor's invalidateAll then sets it to 1. Either way
     * hasPendingBindings reports true until executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MicViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MicViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes views in its own field order, not slot order. For example,
        // micOffImageRippleBg is slot 3 and micOnImageRippleBg is slot 2, matching the id map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.skyfishjy.library.RippleBackground) bindings[3]
            , (com.skyfishjy.library.RippleBackground) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read the tree. setRootTag then links
        // the root view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports it as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change can ever ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

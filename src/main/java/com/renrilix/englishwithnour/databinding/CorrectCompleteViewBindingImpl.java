/*
 * Maps an inflated correct_complete_view tree into a five-slot array, keeps slot 0, the root
 * LinearLayout, and passes the other four views to the base class. With no variables or observable
 * fields, it tracks binding only through one dirty flag. invalidateAll sets it to 1 and schedules
 * a rebind, and executeBindings sets it back to 0.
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
 * Binds the correct_complete_view layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class CorrectCompleteViewBindingImpl extends CorrectCompleteViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow listing order: input layout 1, edit text 2, result image 3, done button 4;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.ccv_text_input_layout, 1);
        sViewsWithIds.put(R.id.ccv_edit_text, 2);
        sViewsWithIds.put(R.id.ccv_edit_text_result, 3);
        sViewsWithIds.put(R.id.ccv_edit_done_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Declared as all ones, then overwritten with 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CorrectCompleteViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CorrectCompleteViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange returns false for everything.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
            // Any nonzero value counts as pending; after construction the flag only ever holds 0
            // or 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value.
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

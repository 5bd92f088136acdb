/*
 * Builds the concrete binding for tutor_view. It maps the tree into seven slots, with the
 * ConstraintLayout root in slot 0 and six id views in slots 1 to 6. The constructor hands those
 * views to the base in field order and then marks a pending pass. Nothing is bound, so that pass
 * only resets mDirtyFlags, which is guarded by this object's monitor.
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
 * Binds the tutor_view layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class TutorViewBindingImpl extends TutorViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list: guideline1 1, GifImageView 2, data_container_view 3,
        // SoundViewImageView 4, SoundViewTextView 5, tutor_text_only_text 6. With the root in slot
        // 0, that makes 7.
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.GifImageView, 2);
        sViewsWithIds.put(R.id.data_container_view, 3);
        sViewsWithIds.put(R.id.SoundViewImageView, 4);
        sViewsWithIds.put(R.id.SoundViewTextView, 5);
        sViewsWithIds.put(R.id.tutor_text_only_text, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Non-zero, and so pending, from construction until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TutorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TutorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come out of order to match the base's fields. For example, guideline1 is passed
        // fifth but is slot 1, and dataContainerView is fourth but slot 3.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The root must itself be a ConstraintLayout, separate from dataContainerView in slot 3.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag once the tree is mapped. setRootTag then links the root to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for later.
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
        // Returns true for any variable and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are watched, because 0 local fields were declared.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the guide chooser dialog binding from one pass over its inflated view tree. The six ids in
 * sViewsWithIds pick out slots in the bindings array, and the constructor hands those views to the
 * superclass. Because there are no variables to bind, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty bit.
 */
package com.renrilix.englishwithnour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;

public class DialogGuideChooserBindingImpl extends DialogGuideChooserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The buttons take slots 1 to 3 and their labels slots 4 to 6. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learn_btn, 1);
        sViewsWithIds.put(R.id.practice_btn, 2);
        sViewsWithIds.put(R.id.quiz_btn, 3);
        sViewsWithIds.put(R.id.learn_tv, 4);
        sViewsWithIds.put(R.id.practice_tv, 5);
        sViewsWithIds.put(R.id.quiz_tv, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGuideChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogGuideChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Pairs each button with its label in superclass order, so learnTv is read from slot 4
        // even though it is the second argument.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock before requestRebind schedules executeBindings, so
                // a concurrent hasPendingBindings sees work pending.
                mDirtyFlags = 0x1L;
        }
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
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since no values are pushed into views.
            mDirtyFlags = 0;
        }
    }
}

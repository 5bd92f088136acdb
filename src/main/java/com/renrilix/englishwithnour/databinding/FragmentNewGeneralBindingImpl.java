/*
 * Concrete binding for fragment_new_general. Its static table gives each view id a slot,
 * mapBindings fills an array by walking the view tree, and the constructor casts each slot into
 * the parent's typed field. The layout binds no variables or expressions, so the dirty flag only
 * marks a requested rebind. invalidateAll sets it and schedules the pass, and executeBindings
 * clears it without touching any view.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilix.englishwithnour.R;

public class FragmentNewGeneralBindingImpl extends FragmentNewGeneralBinding  {

    /**
     * Null, because no included sub-layouts need their own bindings created here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 12, and slot 0 is left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.DummyGifViewNewGeneralFragment, 1);
        sViewsWithIds.put(R.id.new_General_recycler_view, 2);
        sViewsWithIds.put(R.id.loading_indicator_new_General_fragment, 3);
        sViewsWithIds.put(R.id.fragment_new_General_home_btn, 4);
        sViewsWithIds.put(R.id.linearLayoutBarNew_General, 5);
        sViewsWithIds.put(R.id.fragment_new_General_profile_btn, 6);
        sViewsWithIds.put(R.id.fragment_new_General_payment_btn, 7);
        sViewsWithIds.put(R.id.contact_us, 8);
        sViewsWithIds.put(R.id.home_new_General_fragment_button, 9);
        sViewsWithIds.put(R.id.placment_test, 10);
        sViewsWithIds.put(R.id.courses_offer, 11);
        sViewsWithIds.put(R.id.back_glow, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are the root at 0 plus 12 ids. The count must stay one above the highest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots. For example, backGlow comes second
        // but is read from slot 12, the last one.
        super(bindingComponent, root, 0
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Button) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has finished with the root's tag, so it is cleared.
        this.rootLayout.setTag(null);
        // Links this binding to its root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // The first invalidation marks the binding pending and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit, because there are no variables to give their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state. There are no expressions, so no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

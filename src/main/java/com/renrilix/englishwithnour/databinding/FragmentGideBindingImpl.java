/*
 * Turns an inflated fragment_gide tree into a FragmentGideBinding. mapBindings fills a 10-slot
 * array in one walk, guided by the id-to-slot table sViewsWithIds. The private constructor then
 * hands slots to the superclass by parameter position and keeps slot 0 as the LinearLayout root.
 * mDirtyFlags, held under this object's lock, is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reads it.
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
 * Binds the fragment_gide layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class FragmentGideBindingImpl extends FragmentGideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing, with slot 0 left for the root. Next is slot 2 and vocab is
        // slot 9.
        sViewsWithIds.put(R.id.DummyGifView, 1);
        sViewsWithIds.put(R.id.next_button, 2);
        sViewsWithIds.put(R.id.settings_button, 3);
        sViewsWithIds.put(R.id.hr_button, 4);
        sViewsWithIds.put(R.id.hr2_button, 5);
        sViewsWithIds.put(R.id.conv_button, 6);
        sViewsWithIds.put(R.id.gram_button, 7);
        sViewsWithIds.put(R.id.pron_button, 8);
        sViewsWithIds.put(R.id.vocab_button, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits set keeps hasPendingBindings true from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order. The sixth argument, nextButton, reads
        // slot 2 because R.id.next_button was put at 2. Since all but the first are Buttons, a
        // wrong slot would not fail the cast and would silently wire the wrong button.
        super(bindingComponent, root, 0
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[9]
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
        // Schedules executeBindings, which then clears the flag set above.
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
        // Returns true for every id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the only bit in use, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}

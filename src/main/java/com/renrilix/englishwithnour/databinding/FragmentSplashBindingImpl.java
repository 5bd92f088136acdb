/*
 * Connects an inflated fragment_splash view tree to its binding. The public constructor runs
 * mapBindings over the root to fill a 13-slot array. The private constructor hands slots 1 to 12
 * to the superclass, keeps slot 0 as the root LinearLayout, and ends with invalidateAll, which
 * marks the binding dirty and requests a rebind. The later executeBindings clears mDirtyFlags, and
 * hasPendingBindings reports true until that happens; all three methods touch the flag under the
 * instance lock.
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
 * Binds the fragment_splash layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class FragmentSplashBindingImpl extends FragmentSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the 12 ids fill slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.massage, 1);
        sViewsWithIds.put(R.id.play_store, 2);
        sViewsWithIds.put(R.id.skip_update, 3);
        sViewsWithIds.put(R.id.choose_your_course_title, 4);
        sViewsWithIds.put(R.id.general, 5);
        sViewsWithIds.put(R.id.pronounce, 6);
        sViewsWithIds.put(R.id.conv_button, 7);
        sViewsWithIds.put(R.id.hr_button, 8);
        sViewsWithIds.put(R.id.new_general, 9);
        sViewsWithIds.put(R.id.ilets_button, 10);
        sViewsWithIds.put(R.id.adv_pronounce, 11);
        sViewsWithIds.put(R.id.new_pronounce, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1 before any
     * binding runs; zero means nothing is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the largest slot in sViewsWithIds, 12, plus one; a smaller count would
        // leave a mapped view without a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not passed in slot order: bindings[11], the view with
        // R.id.adv_pronounce, goes first, and bindings[4], R.id.choose_your_course_title, goes
        // second. Each cast throws ClassCastException if the layout holds a view of another type
        // under that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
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
            if (mDirtyFlags != 0) {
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

/*
 * Builds a FragmentHomeBinding from an inflated fragment_home tree. mapBindings walks the tree
 * once and places each button in a 10-slot array at the index given by sViewsWithIds. The private
 * constructor then passes those slots to the superclass and keeps slot 0 as the LinearLayout root.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under this object's
 * lock.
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
 * Binds the fragment_home layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, with slot 0 kept for the root. Lesson is slot 1 and
        // settings is slot 9.
        sViewsWithIds.put(R.id.fg_home_lesson, 1);
        sViewsWithIds.put(R.id.fg_home_exam, 2);
        sViewsWithIds.put(R.id.fg_home_lets_study, 3);
        sViewsWithIds.put(R.id.fg_home_lets_talk, 4);
        sViewsWithIds.put(R.id.fg_home_how_to_use, 5);
        sViewsWithIds.put(R.id.fg_choose_course, 6);
        sViewsWithIds.put(R.id.fg_home_contact_us, 7);
        sViewsWithIds.put(R.id.fg_buy, 8);
        sViewsWithIds.put(R.id.fg_home_settings, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Every bit is set at creation, so the binding reads as pending before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. The first,
        // fgBuy, reads slot 8 because R.id.fg_buy was put at 8. Since every slot is a Button, a
        // mismatch would wire the wrong button without any cast failure.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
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
        // Queues executeBindings. hasPendingBindings stays true until that clears the flag.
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
            // Resets the flag, which is the whole of the rebind work.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Maps an inflated choose_view tree into a 21-slot array, then hands the twenty views to the base
 * class in its field order. Slot 0 is the root LinearLayout and slots 1 to 20 are the views listed
 * in sViewsWithIds. There are no variables or observable fields, so the binding state is one dirty
 * flag that invalidateAll sets to 1 and executeBindings clears to 0.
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
 * Binds the choose_view layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class ChooseViewBindingImpl extends ChooseViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each answer takes five consecutive slots starting at 5N minus 4: container, image, text,
        // result image, result text; answer 4 therefore uses slots 16 to 20.
        sViewsWithIds.put(R.id.choose_view_answer1_container, 1);
        sViewsWithIds.put(R.id.answer1_image, 2);
        sViewsWithIds.put(R.id.answer1_text, 3);
        sViewsWithIds.put(R.id.answer1_result_image, 4);
        sViewsWithIds.put(R.id.answer1_result_text, 5);
        sViewsWithIds.put(R.id.choose_view_answer2_container, 6);
        sViewsWithIds.put(R.id.answer2_image, 7);
        sViewsWithIds.put(R.id.answer2_text, 8);
        sViewsWithIds.put(R.id.answer2_result_image, 9);
        sViewsWithIds.put(R.id.answer2_result_text, 10);
        sViewsWithIds.put(R.id.choose_view_answer3_container, 11);
        sViewsWithIds.put(R.id.answer3_image, 12);
        sViewsWithIds.put(R.id.answer3_text, 13);
        sViewsWithIds.put(R.id.answer3_result_image, 14);
        sViewsWithIds.put(R.id.answer3_result_text, 15);
        sViewsWithIds.put(R.id.choose_view_answer4_container, 16);
        sViewsWithIds.put(R.id.answer4_image, 17);
        sViewsWithIds.put(R.id.answer4_text, 18);
        sViewsWithIds.put(R.id.answer4_result_image, 19);
        sViewsWithIds.put(R.id.answer4_result_text, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChooseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the twenty mapped views plus slot 0 for the root; a slot number of 21 or above
        // would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ChooseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into field order: for answer 1 the image, result image, result text and
        // text come from slots 2, 4, 5 and 3, and the four containers come last from slots 1, 6,
        // 11 and 16.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried, then setRootTag marks the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings reports
        // true until it runs.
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
        // There are no variables, yet any id is accepted and the value ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to push into the views, the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
}

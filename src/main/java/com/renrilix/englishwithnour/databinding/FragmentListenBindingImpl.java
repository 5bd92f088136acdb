/*
 * Concrete binding for fragment_listen. A static table gives each view id a slot number,
 * mapBindings walks the view tree to fill an array by those slots, and the constructor casts the
 * slots into the parent's typed fields. The layout declares no variables or expressions, so the
 * dirty-flag cycle only tracks whether a rebind was requested. invalidateAll sets the flag,
 * requestRebind schedules executeBindings, and executeBindings clears the flag without touching
 * any view.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilix.englishwithnour.R;

public class FragmentListenBindingImpl extends FragmentListenBinding  {

    /**
     * Null means the layout has no included sub-layouts whose bindings must be created alongside
     * this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so the ids start at 1 and end at 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listen_view_container, 1);
        sViewsWithIds.put(R.id.festival_gif, 2);
        sViewsWithIds.put(R.id.question_text, 3);
        sViewsWithIds.put(R.id.correct_answer_layout, 4);
        sViewsWithIds.put(R.id.correct_answer_text_listen, 5);
        sViewsWithIds.put(R.id.listen_correct_answer_button, 6);
        sViewsWithIds.put(R.id.listen_correct_answer_slow_button, 7);
        sViewsWithIds.put(R.id.listen_center_guide, 8);
        sViewsWithIds.put(R.id.next_listen_button, 9);
        sViewsWithIds.put(R.id.prev_listen_button, 10);
        sViewsWithIds.put(R.id.check_listen_button, 11);
        sViewsWithIds.put(R.id.answers_group, 12);
        sViewsWithIds.put(R.id.answer_1_button, 13);
        sViewsWithIds.put(R.id.answer_2_button, 14);
        sViewsWithIds.put(R.id.result_gif, 15);
        sViewsWithIds.put(R.id.loading_listen_view_container, 16);
        sViewsWithIds.put(R.id.progressBar2, 17);
        sViewsWithIds.put(R.id.text_loading, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentListenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot (18), covering the root at 0. It must grow with the
        // table above, or mapBindings has no room for a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentListenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // answer1Button is taken from slot 13 and answersGroup from slot 12.
        super(bindingComponent, root, 0
            , (co.ceryle.radiorealbutton.RadioRealButton) bindings[13]
            , (co.ceryle.radiorealbutton.RadioRealButton) bindings[14]
            , (co.ceryle.radiorealbutton.RadioRealButtonGroup) bindings[12]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has read the tags in the tree, the tag on the root is no longer needed
        // and is cleared.
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root view, so the binding can later be found again
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings is true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit in use, because no variables add bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until executeBindings runs and resets the flags
            // to 0.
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
        // There are no observed fields (the local field count is 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here, because the layout has no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

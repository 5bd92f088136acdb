/*
 * Supplies the concrete binding for quiz_view: mapBindings fills an 8-slot array in one pass over
 * the tree, with the root ConstraintLayout in slot 0 and the seven registered views in slots 1 to
 * 7. The private constructor casts each slot into QuizViewBinding's matching parameter. Nothing is
 * data-bound, so the dirty flag only marks a pending pass, and executeBindings resets it.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilix.englishwithnour.R;

public class QuizViewBindingImpl extends QuizViewBinding  {

    /**
     * Null because no included sub-layouts need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and stay below 8, the count given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_sentence, 1);
        sViewsWithIds.put(R.id.speaker_button, 2);
        sViewsWithIds.put(R.id.next, 3);
        sViewsWithIds.put(R.id.skip, 4);
        sViewsWithIds.put(R.id.choose_view, 5);
        sViewsWithIds.put(R.id.correctCompleteView, 6);
        sViewsWithIds.put(R.id.qv_TrueOrFalseView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit starts set, so a pass counts as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public QuizViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers the root slot plus the seven ids above; registering another view means raising
        // this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuizViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast uses its id's slot; for example, R.id.choose_view was put at 5, so bindings[5]
        // becomes chooseView. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.renrilix.englishwithnour.views.quizView.ChooseView) bindings[5]
            , (com.renrilix.englishwithnour.views.quizView.CorrectCompleteView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.renrilix.englishwithnour.views.quizView.TrueOrFalseView) bindings[7]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, so marks and clears stay ordered.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass for a later frame instead of running it now.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag; there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Supplies the concrete binding for pron_view_2: it finds every named view in one pass over the
 * inflated tree and hands them to PronView2Binding. A static table maps each view id to a slot
 * number. The public constructor has mapBindings fill a 22-slot array from the tree, with slot 0
 * for the root ConstraintLayout and slots 1 to 21 for the views with ids. The private constructor
 * then casts each slot into the matching superclass parameter. The layout binds no variables or
 * expressions, so the dirty flag only marks a pending pass, and executeBindings clears it without
 * touching any view.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;

public class PronView2BindingImpl extends PronView2Binding  {

    /**
     * Null because the layout includes no sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are positions in the array that mapBindings fills; they must stay
        // unique and below the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pron_view_next, 1);
        sViewsWithIds.put(R.id.pron_view_prev, 2);
        sViewsWithIds.put(R.id.pron_view_word, 3);
        sViewsWithIds.put(R.id.pron_view_speaker, 4);
        sViewsWithIds.put(R.id.pron_view_speaker_slow, 5);
        sViewsWithIds.put(R.id.DummyGifView, 6);
        sViewsWithIds.put(R.id.result_gif, 7);
        sViewsWithIds.put(R.id.text_how_to_pron, 8);
        sViewsWithIds.put(R.id.result_container, 9);
        sViewsWithIds.put(R.id.festival_gif, 10);
        sViewsWithIds.put(R.id.top_result_container, 11);
        sViewsWithIds.put(R.id.pron_view_result, 12);
        sViewsWithIds.put(R.id.pron_view_result_secondry, 13);
        sViewsWithIds.put(R.id.percent_indicator, 14);
        sViewsWithIds.put(R.id.percent_text, 15);
        sViewsWithIds.put(R.id.pron_view_correction_result, 16);
        sViewsWithIds.put(R.id.pron_view_micView, 17);
        sViewsWithIds.put(R.id.guideline7, 18);
        sViewsWithIds.put(R.id.guideline_center, 19);
        sViewsWithIds.put(R.id.guideline8, 20);
        sViewsWithIds.put(R.id.guideline9, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public PronView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, made up of the root at slot 0 plus the 21 ids registered above;
        // adding an id needs both a new put and a larger count, or mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PronView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave its id; for example, R.id.DummyGifView
        // was put at 6, so bindings[6] becomes the first view argument. Reordering the table
        // without the casts would hand views to the wrong fields or fail a cast. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[6]
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (ir.alirezaiyan.progressbar.LevelProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.renrilix.englishwithnour.views.micView.MicViewGif) bindings[17]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later bind or getBinding calls on the same
        // view return this instance instead of building another.
        setRootTag(root);
        // Marks a pass as pending and schedules it, so the binding ends up in the same state as
        // after any later invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, so a mark set here cannot
        // be lost to a concurrent clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of running the pass now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        // With no observable fields registered, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Supplies the concrete binding for pron_view: mapBindings walks the inflated tree once and fills
 * an 8-slot array, slot 0 being the root ConstraintLayout and slots 1 to 7 the views whose ids the
 * static table registers. The private constructor casts those slots into PronViewBinding's
 * parameters. No variables or expressions are bound, so the dirty flag only records that a pass is
 * pending, and executeBindings just resets it.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;

public class PronViewBindingImpl extends PronViewBinding  {

    /**
     * Null because the layout has no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique slot below 8, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pron_view_next, 1);
        sViewsWithIds.put(R.id.pron_view_word, 2);
        sViewsWithIds.put(R.id.pron_view_speaker, 3);
        sViewsWithIds.put(R.id.pron_view_dummy_img_player, 4);
        sViewsWithIds.put(R.id.pron_view_dummy_player, 5);
        sViewsWithIds.put(R.id.pron_view_micView, 6);
        sViewsWithIds.put(R.id.pron_view_result, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first, so a pass reads as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PronViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven registered ids; a new id needs both a put above and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PronViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table; for example, R.id.pron_view_dummy_img_player sits at 4, so
        // bindings[4] becomes pronViewDummyImgPlayer. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyImageView) bindings[4]
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyVideoView) bindings[5]
            , (com.renrilix.englishwithnour.views.micView.MicViewGif) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later bind calls on it return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is touched only under this object's lock, so this mark and the clear in
        // executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending pass for a later frame.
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
        // No observable fields are registered, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does, since no expressions exist.
            mDirtyFlags = 0;
        }
    }
}

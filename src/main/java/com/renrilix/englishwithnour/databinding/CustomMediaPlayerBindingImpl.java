/*
 * Wires the custom media player layout to typed view fields. mapBindings walks the inflated tree
 * once and fills an array indexed by the slots in sViewsWithIds, and the constructor passes those
 * entries to the superclass fields. The binding has no variables or observed fields, so the dirty
 * flag only records whether the first bind pass has run: the constructor sets it, and
 * executeBindings clears it.
 */
package com.renrilix.englishwithnour.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.videoPlayer.DummyImageView;
import com.renrilix.englishwithnour.views.videoPlayer.DummyTutorView;
import com.renrilix.englishwithnour.views.videoPlayer.DummyVideoView;
import com.renrilix.englishwithnour.views.videoPlayer.YouTubeFrame;

public class CustomMediaPlayerBindingImpl extends CustomMediaPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.media_player_youtube_frame, 1);
        sViewsWithIds.put(R.id.DummyTutorView, 2);
        sViewsWithIds.put(R.id.cv_dummy_image_player, 3);
        sViewsWithIds.put(R.id.cv_dummy_video_player, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1.
     * executeBindings then clears it to 0, after which hasPendingBindings reports false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomMediaPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one more than the highest slot (4), so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomMediaPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the tutor view comes
        // from slot 2 and the YouTube frame from slot 1. The 0 means no observable fields are
        // tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (DummyTutorView) bindings[2]
            , (DummyImageView) bindings[3]
            , (DummyVideoView) bindings[4]
            , (YouTubeFrame) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then attaches this binding to the root view so it can
        // later be looked up from that view.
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
            mDirtyFlags = 0;
        }
    }
}

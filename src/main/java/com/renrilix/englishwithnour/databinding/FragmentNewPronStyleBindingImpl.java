/*
 * Maps an inflated fragment_new_pron_style tree to a FragmentNewPronStyleBinding in two steps.
 * First, mapBindings collects the root and the eleven views that carry ids into a 12-slot array,
 * using the indices in sViewsWithIds. Then the private constructor casts and reorders them for the
 * base constructor before scheduling the first rebind. Later calls keep only a single dirty flag,
 * set by invalidateAll and cleared by executeBindings, both under the object's lock.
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
 * Binds the fragment_new_pron_style layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class FragmentNewPronStyleBindingImpl extends FragmentNewPronStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The index order differs from the base constructor's. The topics button is slot 6 but the
        // fifth view argument, and the loading indicator is slot 7 but the ninth.
        sViewsWithIds.put(R.id.DummyGifViewNewPronFragment, 1);
        sViewsWithIds.put(R.id.linear_layout_bar_new_pron, 2);
        sViewsWithIds.put(R.id.fragment_new_pron_home_btn, 3);
        sViewsWithIds.put(R.id.fragment_new_pron_profile_btn, 4);
        sViewsWithIds.put(R.id.fragment_new_pron_payment_btn, 5);
        sViewsWithIds.put(R.id.fragment_new_pron_topics_btn, 6);
        sViewsWithIds.put(R.id.loading_indicator_new_pron_style_fragment, 7);
        sViewsWithIds.put(R.id.horizontal_scroll_new_pron, 8);
        sViewsWithIds.put(R.id.level_container, 9);
        sViewsWithIds.put(R.id.new_pron_style_recycler_view, 10);
        sViewsWithIds.put(R.id.new_pron_style_topics_recycler_view, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewPronStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewPronStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.renrilix.englishwithnour.views.videoPlayer.DummyGifView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on root so that
        // a later bind on the same view can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Whatever the flags were before, only bit 0 is left set, and it is the only bit
                // this class ever checks or clears.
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
        // No observable was registered, so there is no change to react to and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Fills the chat fragment binding from one scan of its inflated tree. Three ids in sViewsWithIds
 * select slots in the bindings array, and the constructor passes those views to the superclass.
 * The dirty-flag overrides only record whether the first bind pass is still pending, because the
 * binding has no variables.
 */
package com.renrilix.englishwithnour.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrilix.englishwithnour.R;
import com.renrilix.englishwithnour.views.chatView.ChatView;
import com.renrilix.englishwithnour.views.placeHolderView.PlaceHolderView;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The chat view takes slot 1, the placeholder slot 2 and the skip button slot 3; slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fg_chat_ChatView, 1);
        sViewsWithIds.put(R.id.PlaceHolderView, 2);
        sViewsWithIds.put(R.id.skip_chat, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The placeholder is read from slot 2 but passed first, matching the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (PlaceHolderView) bindings[2]
            , (ChatView) bindings[1]
            , (Button) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag, then ties this binding to the root view so it can be looked
        // up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor's call leaves 0x1 here, so hasPendingBindings is true until the
                // first executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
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
            // Resets the flag; there are no values to push into the views.
            mDirtyFlags = 0;
        }
    }
}

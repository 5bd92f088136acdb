/*
 * Concrete binding for fragment_new_conversation. The static id-to-slot table tells mapBindings
 * where to store each view it finds in the tree, and the constructor casts those slots into the
 * parent's fields. With no variables or expressions in the layout, the dirty flag only records
 * whether a rebind was requested. invalidateAll sets it, and executeBindings clears it without
 * changing any view.
 */
package com.renrilix.englishwithnour.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrilix.englishwithnour.R;

public class FragmentNewConversationBindingImpl extends FragmentNewConversationBinding  {

    /**
     * Null, because the layout includes no sub-layouts whose bindings must be created with this
     * one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 11; slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_container_conversation_fragment, 1);
        sViewsWithIds.put(R.id.conversation_fragment_title, 2);
        sViewsWithIds.put(R.id.message_from_layout, 3);
        sViewsWithIds.put(R.id.message_me_layout, 4);
        sViewsWithIds.put(R.id.mic_view_conversation_fragment, 5);
        sViewsWithIds.put(R.id.result_text_conversation_fragment, 6);
        sViewsWithIds.put(R.id.next_listen_button, 7);
        sViewsWithIds.put(R.id.prev_listen_button, 8);
        sViewsWithIds.put(R.id.loading_container_conversation_fragment, 9);
        sViewsWithIds.put(R.id.progressBar2, 10);
        sViewsWithIds.put(R.id.text_loading, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentNewConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root at 0 plus the 11 ids, so this count must rise whenever an id is
        // added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example,
        // loadingContainerConversationFragment comes from slot 9, which sits between slots 2 and 3
        // in this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.renrilix.englishwithnour.views.micView.MicViewGif) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag has already been consumed by mapBindings, so it is cleared.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Starts dirty, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1L is ever set, because no variable contributes a bit of its own.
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
        // With no observed fields, field changes are ignored and never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state. No view changes, because no expressions
            // exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

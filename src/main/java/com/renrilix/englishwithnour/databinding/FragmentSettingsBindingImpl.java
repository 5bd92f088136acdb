/*
 * Binds the fragment_settings layout by mapping the inflated tree once into a nine-slot array,
 * with the LinearLayout root in slot 0 and the eight settings views in slots 1 to 8. Those views
 * reach the abstract parent through its constructor in field order. The layout has no observed
 * fields, so the dirty mask is all the binding updates. It is set to bit 0 with a rebind request
 * at construction and reset to zero by executeBindings.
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
 * Binds the fragment_settings layout. It has no variables, so rebinding only clears the dirty flag.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of these puts fixes the slot indices, from settings_acc_value at 1 up to
        // bald_character_button at 8; slot 0 is the root, so nine slots are needed.
        sViewsWithIds.put(R.id.settings_acc_value, 1);
        sViewsWithIds.put(R.id.settings_speech_picker_seekbar, 2);
        sViewsWithIds.put(R.id.settings_pitch_value, 3);
        sViewsWithIds.put(R.id.settings_pitch_seekbar, 4);
        sViewsWithIds.put(R.id.settings_speed_value, 5);
        sViewsWithIds.put(R.id.settings_speed_seekbar, 6);
        sViewsWithIds.put(R.id.nancy_character_button, 7);
        sViewsWithIds.put(R.id.bald_character_button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example,
        // baldCharacterButton comes first from slot 8, and the three SeekBars come from slots 4, 2
        // and 6 in that order, so a slot change must be matched here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The cast throws ClassCastException unless the layout root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's layout tag was only needed for mapping; it is cleared, and this binding is
        // stored on the root instead.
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
        // Returns true for any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into the views; the rebind just clears the mask under the same
            // lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
}

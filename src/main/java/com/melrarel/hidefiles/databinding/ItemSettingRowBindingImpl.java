/*
 * Concrete binding for the settings row: it finds the three views by their binding tags, keeps a
 * bit mask of what is dirty and writes the item's name and icon into the views when bindings run.
 * setItem and invalidateAll set bits under the object's lock and then request a rebind.
 * executeBindings takes and clears the mask under the same lock, then reads the item and updates
 * the views outside it.
 */
package com.melrarel.hidefiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 is the root LinearLayout, 1 is icon and 2 is settingName. Every view here is found by
 * its binding tag.
 */
@SuppressWarnings("unchecked")
public class ItemSettingRowBindingImpl extends ItemSettingRowBinding  {

    /**
     * No included layouts and no views looked up by plain id, so mapBindings finds every view
     * through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSettingRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots from the view tree, indexed as in the class
        // comment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSettingRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only for the lookup in mapBindings, so each is cleared once its
        // view is held.
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.settingName.setTag(null);
        // Keeps this binding on the root view, so that a later bind on the same root can return
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes the views even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 belongs to item.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the "item" variable
        if (2 == variableId) {
            setItem((com.melrarel.hidefiles.model.database.entity.SettingsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melrarel.hidefiles.model.database.entity.SettingsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the item property (id 2) to property-change listeners.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setItem arriving during the run
        // sets a fresh bit that the next run handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemName = 0;
        int itemIcon = 0;
        // A local copy, so one run reads a single item even if mItem changes meanwhile.
        com.melrarel.hidefiles.model.database.entity.SettingsItem Item = mItem;

        // The mask 0x3 covers the item bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                    // read item.icon
                    itemIcon = Item.getIcon();
                }
        }
        // After setItem the mask is 0x1, and 0x1 & 0x3 = 0x1; after invalidateAll it is 0x2, and
        // 0x2 & 0x3 = 0x2. Either way the views are written, while a mask of 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            this.settingName.setText(itemName);
            this.icon.setImageResource(itemIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

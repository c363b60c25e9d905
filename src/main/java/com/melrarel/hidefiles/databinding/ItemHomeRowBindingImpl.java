/*
 * Fills a home row from its HomeItem: the item's name, an int, is passed to TextView.setText(int),
 * so it is a string resource id, and its icon, also an int, is passed to setImageResource. setItem
 * raises bit 0x1 and invalidateAll sets bit 0x4, each under the object's lock followed by a rebind
 * request. executeBindings takes and clears the mask and writes both views when 0x1 or 0x4 is set.
 * setIndex only stores its value.
 */
package com.melrarel.hidefiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemHomeRowBindingImpl extends ItemHomeRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means no views are located by id alone; all three slots come from views the layout
     * binds to expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHomeRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 for the CardView root, 1 for icon and 2 for countryName, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.countryName.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once the views are found, and the root is then linked to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; mask 0x5 in executeBindings includes it, so
                // both views are written on the first pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any bit still set in the mask means a pass is due.
     */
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
        // 2 is the id of the "item" variable, 1 the id of "index"
        if (2 == variableId) {
            setItem((com.melrarel.hidefiles.model.database.entity.HomeItem) variable);
        }
        else if (1 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melrarel.hidefiles.model.database.entity.HomeItem Item) {
        // The item is stored first and its 0x1 bit raised afterwards, so the pass that sees the
        // bit reads this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Only stores the value: no dirty bit is raised and no rebind requested, and mask 0x5
        // leaves out index's bit 0x2, so views never depend on it.
        this.mIndex = Index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock makes changes that arrive during
        // this pass schedule their own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemName = 0;
        int itemIcon = 0;
        com.melrarel.hidefiles.model.database.entity.HomeItem Item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, itemName and itemIcon both stay 0 when they reach the views.
                if (Item != null) {
                    // read item.name
                    itemName = Item.getName();
                    // read item.icon
                    itemIcon = Item.getIcon();
                }
        }
        // Example: invalidateAll gives mask 0x4, and 0x4 & 0x5 is nonzero, so countryName and icon
        // are written from the current item.
        if ((dirtyFlags & 0x5L) != 0) {

            this.countryName.setText(itemName);
            this.icon.setImageResource(itemIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): null
    flag mapping end*/
}

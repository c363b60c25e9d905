/*
 * Mirrors the bound HideFile's selection state onto an item_hide_image row: a selected item checks
 * the checkbox and shows the overlay, and an unselected item unchecks it and removes the overlay.
 * setItem and invalidateAll record what changed as bits in mDirtyFlags under the object's lock,
 * then ask for a rebind. executeBindings later takes and clears that mask, and it writes the views
 * only when bit 0x1 or 0x2 is set. setVariable accepts only the item variable.
 */
package com.melrarel.hidefiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.R;

@SuppressWarnings("unchecked")
public class ItemHideImageBindingImpl extends ItemHideImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array; pictureImageView goes to slot 3, which the
     * private constructor casts to SquareImageView, and the other slots are read by index in the
     * same way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pictureImageView, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemHideImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 4 entries, one for each
        // slot, 0 to 3, that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHideImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melrarel.hidefiles.view.view.SmoothCheckBox) bindings[2]
            , (com.melrarel.hidefiles.view.view.SquareImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags removes the markers that located these views; setRootTag then ties the
        // root view to this binding.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.transparentBg.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first executeBindings has
        // real views to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; executeBindings tests mask 0x3, so the next pass
                // writes both views even with no item set, leaving the checkbox unchecked and the
                // overlay GONE.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from a setItem or invalidateAll until the next executeBindings zeroes the mask.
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
        // 2 is the id of the "item" variable
        if (2 == variableId) {
            setItem((com.melrarel.hidefiles.model.database.entity.HideFile) variable);
        }
        else {
            // Any id other than the item's returns false, which tells the caller this layout has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melrarel.hidefiles.model.database.entity.HideFile Item) {
        // The field is written before bit 0x1 is raised, so a pass that sees the bit reads the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that item changed; requestRebind then schedules
        // executeBindings instead of writing the views at once.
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
        // Copying and zeroing the mask in one locked step means a setItem that arrives during this
        // pass raises a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrarel.hidefiles.model.database.entity.HideFile Item = mItem;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, itemIsSelected stays false, so the row shows as unselected.
                if (Item != null) {
                    // read item.isSelected()
                    itemIsSelected = Item.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected() ? View.VISIBLE : View.GONE
                itemIsSelectedViewVISIBLEViewGONE = ((itemIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setItem with a selected item the mask is 0x1, and 0x1 & 0x3 is nonzero,
        // so the checkbox is checked and transparentBg becomes VISIBLE; an unselected item gives
        // GONE, so the overlay takes no space. pictureImageView is never written here.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkbox.setChecked(itemIsSelected);
            this.transparentBg.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

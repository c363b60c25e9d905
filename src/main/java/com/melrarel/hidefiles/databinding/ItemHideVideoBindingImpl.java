/*
 * Keeps an item_hide_video row in step with its HideFile's selection state: a selected item checks
 * the checkbox and makes the overlay VISIBLE, and an unselected item unchecks it and sets the
 * overlay GONE. Changes are recorded as bits in mDirtyFlags while holding the object's lock, and
 * each one is followed by a rebind request. executeBindings swaps the mask out and updates views
 * only when bit 0x1 (item) or 0x2 (full refresh) is present. The picture and thumbnail views are
 * only exposed as fields and are never written here.
 */
package com.melrarel.hidefiles.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.R;

@SuppressWarnings("unchecked")
public class ItemHideVideoBindingImpl extends ItemHideVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * pictureImageView is placed in slot 3 and thumbnail_video in slot 4; the private constructor
     * casts those slots to SquareImageView and ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pictureImageView, 3);
        sViewsWithIds.put(R.id.thumbnail_video, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemHideVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 entries because the private constructor reads slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHideVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melrarel.hidefiles.view.view.SmoothCheckBox) bindings[2]
            , (com.melrarel.hidefiles.view.view.SquareImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Each view's tag is cleared after it is located, and setRootTag associates the root with
        // this binding.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.transparentBg.setTag(null);
        setRootTag(root);
        // Called only after all view fields are set, so the first binding pass never sees an
        // unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the next pass through the 0x3 check, so both views are
                // written even before any item arrives: checkbox unchecked, overlay GONE.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever a change has been recorded but executeBindings has not yet cleared the mask.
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
            // Unknown variable ids are rejected with false rather than ignored silently.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melrarel.hidefiles.model.database.entity.HideFile Item) {
        // Storing the item before raising 0x1 ensures a pass that observes the bit also observes
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the item change, then requestRebind defers the view
        // writes to executeBindings.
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
        // The mask is read and reset together under the lock, so a change made mid-pass is not
        // lost but triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melrarel.hidefiles.model.database.entity.HideFile Item = mItem;
        int itemIsSelectedViewVISIBLEViewGONE = 0;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemIsSelected false and the row appears unselected.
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
        // Example: setItem with an unselected item leaves mask 0x1; 0x1 & 0x3 is nonzero, so the
        // checkbox is set unchecked and transparentBg is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkbox.setChecked(itemIsSelected);
            this.transparentBg.setVisibility(itemIsSelectedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

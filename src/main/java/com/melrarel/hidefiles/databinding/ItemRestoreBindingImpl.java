/*
 * Shows a HideFile in an item_restore row: the checkbox follows the item's selection state, and
 * tvName shows its fileName through TextViewBindingAdapter. setItem raises bit 0x1 and
 * invalidateAll sets bit 0x2, each under the object's lock and followed by a rebind request.
 * executeBindings takes and clears the mask and writes both views when either bit is present. The
 * CircleImageView is only exposed as a field and is never set here.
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
public class ItemRestoreBindingImpl extends ItemRestoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * pictureImageView is found by id into slot 3, where the private constructor casts it to
     * CircleImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pictureImageView, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemRestoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the CardView root, 1 is tvName, 2 is the checkbox and 3 is
        // the picture.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melrarel.hidefiles.view.view.SmoothCheckBox) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag after lookup removes its marker, and setRootTag then binds the root
        // view to this object.
        this.checkbox.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass can write to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first pass writes the views even with no
                // item: checkbox unchecked and name empty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings consumes the recorded changes.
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
            // Returns false for any id this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.melrarel.hidefiles.model.database.entity.HideFile Item) {
        // The item is written before bit 0x1 is set, so any pass that sees the bit also sees this
        // item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers learn of the new item, and requestRebind defers the view work to
        // executeBindings.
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
        // Swapping the mask out under the lock means an update during the pass sets a new bit and
        // gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        java.lang.String itemFileName = null;
        com.melrarel.hidefiles.model.database.entity.HideFile Item = mItem;
        // This mirrors itemIsSelected exactly; the conditional below yields true only when the
        // item is selected.
        boolean javaLangBooleanTrueItemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves selection false and fileName null, so tvName receives null
                // text and shows nothing.
                if (Item != null) {
                    // read item.isSelected()
                    itemIsSelected = Item.isSelected();
                    // read item.fileName
                    itemFileName = Item.getFileName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isSelected() ? true : false
                javaLangBooleanTrueItemIsSelected = ((itemIsSelected) ? (true) : (false));
        }
        // Example: setItem with a selected item named in fileName gives mask 0x1; 0x1 & 0x3 is
        // nonzero, so the checkbox is checked and tvName shows that name.
        if ((dirtyFlags & 0x3L) != 0) {

            this.checkbox.setChecked(javaLangBooleanTrueItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

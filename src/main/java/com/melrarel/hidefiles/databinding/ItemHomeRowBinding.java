/*
 * Declares the typed view handle for the item_home_row layout: a TextView named countryName and an
 * ImageView named icon, with two variables, a HomeItem and an Integer index. inflate creates the
 * views from the layout resource, and bind wraps an already inflated view. Both fall back to
 * DataBindingUtil's default component. The setters are abstract, so how each variable affects the
 * views is decided by the subclass.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.model.database.entity.HomeItem;

public abstract class ItemHomeRowBinding extends ViewDataBinding {
    @NonNull
    public final TextView countryName;

    @NonNull
    public final ImageView icon;

    /**
     * Read back by getItem; the subclass's setItem writes it and schedules the text and icon
     * refresh.
     */
    @Bindable
    protected HomeItem mItem;

    /**
     * Read back by getIndex; it is written only through the subclass's setIndex.
     */
    @Bindable
    protected Integer mIndex;

    protected ItemHomeRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView countryName, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryName = countryName;
        this.icon = icon;
    }

    public abstract void setItem(@Nullable HomeItem item);

    @Nullable
    public HomeItem getItem() {
        return mItem;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return mIndex;
    }

    /**
     * With attachToRoot false, root serves only for layout params, and the caller adds the
     * returned view to its parent.
     */
    @NonNull
    public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeRowBinding>inflateInternal(inflater, R.layout.item_home_row, root, attachToRoot, component);
    }
    /**
     * No parent is given, so layout params come only from the container the root is later added
     * to.
     */
    @NonNull
    public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemHomeRowBinding>inflateInternal(inflater, R.layout.item_home_row, null, false, component);
    }
    /**
     * The cast in the two-argument overload requires that view was inflated from item_home_row.
     */
    @NonNull
    public static ItemHomeRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeRowBinding)bind(component, view, R.layout.item_home_row);
    }
}

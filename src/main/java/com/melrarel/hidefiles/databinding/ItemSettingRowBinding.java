/*
 * Declares the data binding for the settings row layout: the icon and settingName views, the item
 * variable and the factory methods. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_setting_row layout id, and the overloads
 * without a component pass DataBindingUtil's default one. setItem is abstract;
 * ItemSettingRowBindingImpl stores the item in mItem, which getItem reads back.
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
import com.melrarel.hidefiles.model.database.entity.SettingsItem;

/**
 * Binding for item_setting_row. It shows a SettingsItem's name and icon, both read as ints by the
 * Impl.
 */
public abstract class ItemSettingRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView settingName;

    @Bindable
    protected SettingsItem mItem;

    /**
     * _localFieldCount is how many observable fields the binding watches;
     * ItemSettingRowBindingImpl passes 0 because the item is not observed.
     */
    protected ItemSettingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, TextView settingName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.settingName = settingName;
    }

    public abstract void setItem(@Nullable SettingsItem item);

    @Nullable
    public SettingsItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root serves as the parent for layout params, and the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSettingRowBinding>inflateInternal(inflater, R.layout.item_setting_row, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the row is neither attached nor given layout
        // params by a parent.
        return ViewDataBinding.<ItemSettingRowBinding>inflateInternal(inflater, R.layout.item_setting_row, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_setting_row.
     */
    @NonNull
    public static ItemSettingRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSettingRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSettingRowBinding)bind(component, view, R.layout.item_setting_row);
    }
}

package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.model.database.entity.SecurityInfo;

/**
 * Binding for item_security. The adapter writes the title, user name and password texts itself;
 * the item variable is only stored. textViewOptions is the anchor of the row's options menu.
 */
public abstract class ItemSecurityBinding extends ViewDataBinding {
    @NonNull
    public final TextView password;

    @NonNull
    public final TextView textViewOptions;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userName;

    /**
     * Null until setItem is called; getItem returns this field unchanged.
     */
    @Bindable
    protected SecurityInfo mItem;

    /**
     * The Impl passes 0 observable fields; no view is bound to an expression.
     */
    protected ItemSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView password, TextView textViewOptions, TextView title, TextView userName) {
        // Field count and component go to ViewDataBinding; the four views are stored as found.
        super(_bindingComponent, _root, _localFieldCount);
        this.password = password;
        this.textViewOptions = textViewOptions;
        this.title = title;
        this.userName = userName;
    }

    /**
     * In the Impl this only stores the value, since no view reads it.
     */
    public abstract void setItem(@Nullable SecurityInfo item);

    @Nullable
    public SecurityInfo getItem() {
        return mItem;
    }

    /**
     * Default-component inflate. Pass attachToRoot false when an adapter attaches the row.
     */
    @NonNull
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was ever set, which this layout tolerates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Goes through DataBinderMapperImpl, so the inflated root must carry the tag
        // "layout/item_security_0".
        return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row gets no layout params from one until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecurityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated without a parent and never attached here.
        return ViewDataBinding.<ItemSecurityBinding>inflateInternal(inflater, R.layout.item_security, null, false, component);
    }
    /**
     * The view must be the root of an inflated item_security.
     */
    @NonNull
    public static ItemSecurityBinding bind(@NonNull View view) {
        // A view that is not an item_security root is refused by DataBinderMapperImpl with an
        // exception.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper returns ItemSecurityBindingImpl for this layout id.
        return (ItemSecurityBinding)bind(component, view, R.layout.item_security);
    }
}

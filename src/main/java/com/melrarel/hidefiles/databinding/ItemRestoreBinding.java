/*
 * Declares the typed view handle for the item_restore layout: a SmoothCheckBox, a CircleImageView
 * for the picture and a TextView for the name, plus the bound HideFile. The static inflate methods
 * build the row from its layout resource, and bind adopts an already inflated view. Either way the
 * binding comes from ViewDataBinding with the default component when none is given. setItem is
 * abstract, so the subclass decides how a new item reaches the views.
 */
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
import com.melrarel.hidefiles.model.database.entity.HideFile;
import com.melrarel.hidefiles.view.view.SmoothCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRestoreBinding extends ViewDataBinding {
    @NonNull
    public final SmoothCheckBox checkbox;

    @NonNull
    public final CircleImageView pictureImageView;

    @NonNull
    public final TextView tvName;

    /**
     * Returned by getItem; setItem in the subclass writes it and also queues the refresh of the
     * checkbox and name.
     */
    @Bindable
    protected HideFile mItem;

    protected ItemRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmoothCheckBox checkbox, CircleImageView pictureImageView, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.pictureImageView = pictureImageView;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable HideFile item);

    @Nullable
    public HideFile getItem() {
        return mItem;
    }

    /**
     * If attachToRoot is false, root contributes only layout params and the caller attaches the
     * returned view.
     */
    @NonNull
    public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRestoreBinding>inflateInternal(inflater, R.layout.item_restore, root, attachToRoot, component);
    }
    /**
     * The root is inflated without a parent, so it carries no container layout params yet.
     */
    @NonNull
    public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRestoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemRestoreBinding>inflateInternal(inflater, R.layout.item_restore, null, false, component);
    }
    /**
     * The two-argument overload casts its result, which holds only for a view inflated from
     * item_restore.
     */
    @NonNull
    public static ItemRestoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRestoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRestoreBinding)bind(component, view, R.layout.item_restore);
    }
}

/*
 * Declares the typed view handle for the item_hide_image layout: a SmoothCheckBox, a
 * SquareImageView and an overlay view, plus the HideFile the row shows. The static inflate methods
 * build it from the layout resource, and bind wraps a view that is already inflated. Both paths
 * end in ViewDataBinding with the default component when the caller gives none. setItem is
 * abstract so the concrete subclass can mark the row dirty and schedule the refresh of its views.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.model.database.entity.HideFile;
import com.melrarel.hidefiles.view.view.SmoothCheckBox;
import com.melrarel.hidefiles.view.view.SquareImageView;

public abstract class ItemHideImageBinding extends ViewDataBinding {
    @NonNull
    public final SmoothCheckBox checkbox;

    @NonNull
    public final SquareImageView pictureImageView;

    @NonNull
    public final View transparentBg;

    /**
     * Holds the bound HideFile for getItem; writes go through setItem so the views are refreshed
     * as well as the field.
     */
    @Bindable
    protected HideFile mItem;

    protected ItemHideImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmoothCheckBox checkbox, SquareImageView pictureImageView, View transparentBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.pictureImageView = pictureImageView;
        this.transparentBg = transparentBg;
    }

    public abstract void setItem(@Nullable HideFile item);

    @Nullable
    public HideFile getItem() {
        return mItem;
    }

    /**
     * With attachToRoot false, root only supplies layout params, and the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static ItemHideImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHideImageBinding>inflateInternal(inflater, R.layout.item_hide_image, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params until it is added to a
     * container.
     */
    @NonNull
    public static ItemHideImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemHideImageBinding>inflateInternal(inflater, R.layout.item_hide_image, null, false, component);
    }
    /**
     * Wraps a view that was already inflated; the cast in the two-argument overload holds only if
     * the view came from item_hide_image.
     */
    @NonNull
    public static ItemHideImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHideImageBinding)bind(component, view, R.layout.item_hide_image);
    }
}

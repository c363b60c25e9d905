/*
 * Declares the typed view handle for the item_hide_video layout: a SmoothCheckBox, a
 * SquareImageView for the picture, an ImageView named thumbnailVideo and an overlay view, plus the
 * bound HideFile. The static inflate methods create the views from the layout resource, and bind
 * attaches to a view inflated earlier. When no component is passed, both routes use
 * DataBindingUtil's default component. setItem stays abstract so the subclass can flag the change
 * and schedule a view refresh.
 */
package com.melrarel.hidefiles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.R;
import com.melrarel.hidefiles.model.database.entity.HideFile;
import com.melrarel.hidefiles.view.view.SquareImageView;

import com.melrarel.hidefiles.view.view.SmoothCheckBox;

public abstract class ItemHideVideoBinding extends ViewDataBinding {
    @NonNull
    public final SmoothCheckBox checkbox;

    @NonNull
    public final SquareImageView pictureImageView;

    @NonNull
    public final ImageView thumbnailVideo;

    @NonNull
    public final View transparentBg;

    /**
     * Backing field for getItem; setItem in the subclass writes it and also triggers the view
     * update.
     */
    @Bindable
    protected HideFile mItem;

    protected ItemHideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmoothCheckBox checkbox, SquareImageView pictureImageView, ImageView thumbnailVideo,
        View transparentBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.pictureImageView = pictureImageView;
        this.thumbnailVideo = thumbnailVideo;
        this.transparentBg = transparentBg;
    }

    public abstract void setItem(@Nullable HideFile item);

    @Nullable
    public HideFile getItem() {
        return mItem;
    }

    /**
     * When attachToRoot is false, root is used only for layout params, and attaching the returned
     * root view is left to the caller.
     */
    @NonNull
    public static ItemHideVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHideVideoBinding>inflateInternal(inflater, R.layout.item_hide_video, root, attachToRoot, component);
    }
    /**
     * Passes a null parent, so no layout params are applied until the caller places the root view
     * in a container.
     */
    @NonNull
    public static ItemHideVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemHideVideoBinding>inflateInternal(inflater, R.layout.item_hide_video, null, false, component);
    }
    /**
     * Binds an existing view tree; the cast in the two-argument form only succeeds for a view
     * inflated from item_hide_video.
     */
    @NonNull
    public static ItemHideVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHideVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHideVideoBinding)bind(component, view, R.layout.item_hide_video);
    }
}

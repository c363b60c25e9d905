/*
 * Declares the bound views and the item variable for the item_hide_audio layout, leaving change
 * tracking and the actual view updates to a subclass. The inflate and bind factories route through
 * ViewDataBinding with R.layout.item_hide_audio, passing the default binding component unless the
 * caller gives one. getItem only reads mItem, so it returns the last value passed to setItem, or
 * null before any call.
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
import com.melrarel.hidefiles.view.view.SquareImageView;

import com.melrarel.hidefiles.view.view.SmoothCheckBox;

public abstract class ItemHideAudioBinding extends ViewDataBinding {
    @NonNull
    public final SmoothCheckBox checkbox;

    @NonNull
    public final SquareImageView pictureImageView;

    @NonNull
    public final View transparentBg;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected HideFile mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * views arrive already found and are not looked up here.
     */
    protected ItemHideAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmoothCheckBox checkbox, SquareImageView pictureImageView, View transparentBg,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.pictureImageView = pictureImageView;
        this.transparentBg = transparentBg;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable HideFile item);

    @Nullable
    public HideFile getItem() {
        return mItem;
    }

    @NonNull
    public static ItemHideAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHideAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHideAudioBinding>inflateInternal(inflater, R.layout.item_hide_audio, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHideAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHideAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<ItemHideAudioBinding>inflateInternal(inflater, R.layout.item_hide_audio, null, false, component);
    }

    public static ItemHideAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHideAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind resolves the binding for R.layout.item_hide_audio; the cast needs
        // view to have been inflated from that layout.
        return (ItemHideAudioBinding)bind(component, view, R.layout.item_hide_audio);
    }
}

/*
 * Resolves data-binding layout ids and root tags to the app's seven item binding Impl classes. A
 * static block builds a tag-to-id map from two parallel arrays once, when the class loads, and
 * getLayoutId reads that map. getDataBinder searches the same arrays to get the layout name,
 * checks the view's tag against it, and then picks the Impl by comparing ids. BR_NAMES mirrors the
 * ids in BR by index, so convertBrIdToString can turn an id back into its variable name.
 */
package com.melrarel.hidefiles;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrarel.hidefiles.databinding.ItemHideAudioBindingImpl;
import com.melrarel.hidefiles.databinding.ItemHideImageBindingImpl;
import com.melrarel.hidefiles.databinding.ItemHideVideoBindingImpl;
import com.melrarel.hidefiles.databinding.ItemHomeRowBindingImpl;
import com.melrarel.hidefiles.databinding.ItemRestoreBindingImpl;
import com.melrarel.hidefiles.databinding.ItemSecurityBindingImpl;
import com.melrarel.hidefiles.databinding.ItemSettingRowBindingImpl;

import java.util.HashMap;

/**
 * Maps each of the app's data-binding layouts to its Impl class. A layout's root carries the tag
 * "layout/NAME_0"; a view of another layout, or one with a wrong tag, is refused.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Parallel to LAYOUT_IDS: entry i here names the layout whose id is LAYOUT_IDS[i], so both
     * arrays must be edited together and in the same order.
     */
    private static final String[] LAYOUT_NAMES = {
        "item_hide_audio", "item_hide_image", "item_hide_video", "item_home_row", "item_restore",
        "item_security", "item_setting_row"
    };

    private static final int[] LAYOUT_IDS = {
        R.layout.item_hide_audio, R.layout.item_hide_image, R.layout.item_hide_video,
        R.layout.item_home_row, R.layout.item_restore, R.layout.item_security,
        R.layout.item_setting_row
    };

    /**
     * Indexed by BR id: _all is 0, index is 1 and item is 2, matching the constants in BR.
     */
    private static final String[] BR_NAMES = {"_all", "index", "item"};

    /**
     * Filled once in the static block and only read afterwards.
     */
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        for (int i = 0; i < LAYOUT_NAMES.length; i++) {
            // For example, item_restore yields the key "layout/item_restore_0", mapped to
            // R.layout.item_restore.
            TAG_TO_LAYOUT.put("layout/" + LAYOUT_NAMES[i] + "_0", LAYOUT_IDS[i]);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in LAYOUT_IDS gives null here, so the caller gets null rather than an
        // exception for a layout this mapper does not know.
        String name = layoutName(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag is compared with equals against the built string, so a tag that is not a String
        // never matches and is reported through its toString.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_hide_audio) {
            return new ItemHideAudioBindingImpl(component, view);
        } else if (layoutId == R.layout.item_hide_image) {
            return new ItemHideImageBindingImpl(component, view);
        } else if (layoutId == R.layout.item_hide_video) {
            return new ItemHideVideoBindingImpl(component, view);
        } else if (layoutId == R.layout.item_home_row) {
            return new ItemHomeRowBindingImpl(component, view);
        } else if (layoutId == R.layout.item_restore) {
            return new ItemRestoreBindingImpl(component, view);
        } else if (layoutId == R.layout.item_security) {
            return new ItemSecurityBindingImpl(component, view);
        } else {
            // Only item_setting_row reaches this branch, since layoutName already returned null
            // for every id outside the seven known ones.
            return new ItemSettingRowBindingImpl(component, view);
        }
    }

    /**
     * None of the app's data-binding layouts has a merge root, so no multi-view binding exists.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0, meaning no layout matched.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Ids outside 0 to 2, negatives included, give null instead of throwing
        // ArrayIndexOutOfBoundsException.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }

    /**
     * Linear scan over seven entries that returns the first match, which is the only match while
     * the layout ids are distinct.
     */
    private static String layoutName(int layoutId) {
        for (int i = 0; i < LAYOUT_IDS.length; i++) {
            if (LAYOUT_IDS[i] == layoutId) {
                return LAYOUT_NAMES[i];
            }
        }
        return null;
    }
}

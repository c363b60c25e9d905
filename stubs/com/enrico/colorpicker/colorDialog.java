// Stand-in for the ColorPicker library (com.enrico.colorpicker.colorDialog): only the members this app calls.
package com.enrico.colorpicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.GridLayout;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A colour choice dialog: a grid of swatches (each tagged with its colour as an Integer); the
 * current colour of the request code is outlined. Choosing one calls the activity's
 * {@link ColorSelectedListener#onColorSelection} with this fragment, whose tag is the request code.
 */
public class colorDialog extends DialogFragment {

    /** Implemented by the activity that shows the picker. */
    public interface ColorSelectedListener {
        void onColorSelection(DialogFragment dialogFragment, int selectedColor);
    }

    private static final String PREFS_NAME = "color_picker";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final int[] COLORS = {
            0xFF000000, 0xFF9E9E9E, 0xFFFFFFFF, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0,
            0xFF3F51B5, 0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A,
            0xFFFFEB3B, 0xFFFF9800, 0xFF795548, 0xFF607D8B
    };

    /** Remembers the colour the picker of this request code starts from. */
    public static void setPickerColor(Activity activity, int requestCode, int color) {
        activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putInt(String.valueOf(requestCode), color).apply();
    }

    /** Shows the picker, tagged with the request code. */
    public static void showColorPicker(FragmentActivity activity, int requestCode) {
        colorDialog dialog = new colorDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), String.valueOf(requestCode));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        int requestCode = requireArguments().getInt(ARG_REQUEST_CODE);
        int current = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(String.valueOf(requestCode), Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (48 * density);
        int margin = (int) (6 * density);

        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        for (int color : COLORS) {
            View swatch = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color);
            shape.setStroke((int) ((color == current ? 4 : 1) * density), Color.DKGRAY);
            swatch.setBackground(shape);
            swatch.setTag(color);
            swatch.setContentDescription(String.format("#%08X", color));
            swatch.setOnClickListener(v -> {
                ((ColorSelectedListener) requireActivity()).onColorSelection(this, color);
                dismiss();
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }
        return new AlertDialog.Builder(context)
                .setTitle("Choose a colour")
                .setView(grid)
                .create();
    }
}

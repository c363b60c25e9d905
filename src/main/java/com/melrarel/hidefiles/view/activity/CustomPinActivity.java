/*
 * Lock-screen activity that the app lock opens, overriding hooks from AppLockActivity. The
 * override of o builds a dialog from string, colour and dimension resources. It gives the dialog a
 * transparent window and registers a two-method callback: one passes "PasswordChangeClick" to the
 * lollipin c.a_2 object, the other shows a "Cancel" toast. t returns the superclass value
 * unchanged, and the pin-length overrides d and e are empty.
 */
package com.melrarel.hidefiles.view.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Toast;

import com.github.omadahealth.lollipin.lib.managers.AppLockActivity;
import com.melrarel.hidefiles.R;

public final class CustomPinActivity extends AppLockActivity {
    @Override
    public void o() {
        Resources resources = getResources();

        d.a.a.a.b_2.a_2 dialogBuilder = new d.a.a.a.b_2.a_2(this,
                resources.getString(R.string.activity_dialog_title),
                resources.getString(R.string.activity_dialog_accept));
        dialogBuilder.a(resources.getString(R.string.activity_dialog_content));
        dialogBuilder.b(resources.getString(R.string.activity_dialog_decline));
        dialogBuilder.b(false);
        dialogBuilder.a(Typeface.SANS_SERIF);
        dialogBuilder.a(resources.getColor(R.color.light_blue_500));
        dialogBuilder.b(resources.getColor(R.color.light_blue_500));
        dialogBuilder.c(false);
        dialogBuilder.a(d.a.a.a.a_2.a_3.CENTER);
        dialogBuilder.b(d.a.a.a.a_2.a_3.CENTER);
        dialogBuilder.a(false);
        dialogBuilder.c((int) resources.getDimension(R.dimen.activity_dialog_title_size));
        dialogBuilder.d((int) resources.getDimension(R.dimen.activity_dialog_content_size));
        dialogBuilder.e((int) resources.getDimension(R.dimen.activity_dialog_positive_button_size));
        dialogBuilder.f((int) resources.getDimension(R.dimen.activity_dialog_negative_button_size));

        // Everything set on the builder above is applied when this call produces the dialog, so
        // builder changes made after it have no effect on this instance.
        d.a.a.a.b_2 customDialog = dialogBuilder.a();

        // Touches outside the dialog do not dismiss it.
        customDialog.setCanceledOnTouchOutside(false);

        Window window = customDialog.getWindow();
        // With a transparent window background, only the dialog's own layout is visible, with no
        // default window backdrop behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        customDialog.a(new d.a.a.a.b_2.b_3() {
            @Override
            public void a() {
                com.github.omadahealth.lollipin.lib.c.a_2.a().a("PasswordChangeClick", null);
            }

            @Override
            public void b() {
                Toast.makeText(getApplicationContext(), "Cancel", Toast.LENGTH_SHORT).show();
            }
        });

        customDialog.show();
    }

    @Override
    public int t() {
        return super.t();
    }

    @Override
    public void d(int pinLength) {
    }

    @Override
    public void e(int pinLength) {
    }
}

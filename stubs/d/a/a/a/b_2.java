// Stand-in for an obfuscated dialog library (d.a.a.a.b_2, its builder a_2 and listener b_3): only the members this app calls.
package d.a.a.a;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog built in code: title, content, and accept and decline buttons. Accept calls the
 * listener's a(), decline its b(); either then closes the dialog.
 */
public class b_2 extends Dialog {

    /** Accept / decline listener. */
    public interface b_3 {
        void a();

        void b();
    }

    private final a_2 options;
    private b_3 listener;

    private b_2(a_2 options) {
        super(options.context);
        this.options = options;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(options.cancelable);
    }

    /** Sets the accept / decline listener. */
    public void a(b_3 listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(pad / 2f);
        root.setBackground(background);

        TextView title = text(options.title, options.titleColor, options.titleSize);
        title.setGravity(options.titleAlign.gravity);
        root.addView(title);

        TextView content = text(options.content, Color.DKGRAY, options.contentSize);
        content.setGravity(options.contentAlign.gravity);
        content.setPadding(0, pad, 0, pad);
        root.addView(content);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button decline = button(options.decline, options.negativeSize);
        decline.setOnClickListener(v -> {
            if (listener != null) listener.b();
            dismiss();
        });
        Button accept = button(options.accept, options.positiveSize);
        accept.setOnClickListener(v -> {
            if (listener != null) listener.a();
            dismiss();
        });
        buttons.addView(decline);
        buttons.addView(accept);
        root.addView(buttons);

        setContentView(root);
    }

    private TextView text(String value, int color, int sizePx) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        if (sizePx > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        if (options.typeface != null) view.setTypeface(options.typeface);
        return view;
    }

    private Button button(String value, int sizePx) {
        Button view = new Button(getContext());
        view.setText(value);
        view.setTextColor(options.buttonColor);
        view.setBackgroundColor(Color.TRANSPARENT);
        view.setVisibility(value == null ? View.GONE : View.VISIBLE);
        if (sizePx > 0) view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
        if (options.typeface != null) view.setTypeface(options.typeface);
        return view;
    }

    /** Builder of {@link b_2}. */
    public static class a_2 {
        final Context context;
        final String title;
        final String accept;
        String content;
        String decline;
        boolean cancelable = true;
        Typeface typeface;
        int titleColor = Color.BLACK;
        int buttonColor = Color.BLACK;
        d.a.a.a.a_2.a_3 titleAlign = d.a.a.a.a_2.a_3.LEFT;
        d.a.a.a.a_2.a_3 contentAlign = d.a.a.a.a_2.a_3.LEFT;
        int titleSize;
        int contentSize;
        int positiveSize;
        int negativeSize;

        public a_2(Context context, String title, String accept) {
            this.context = context;
            this.title = title;
            this.accept = accept;
        }

        /** Content text. */
        public a_2 a(String content) {
            this.content = content;
            return this;
        }

        /** Decline button text. */
        public a_2 b(String decline) {
            this.decline = decline;
            return this;
        }

        /** Whether back closes the dialog. */
        public a_2 b(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A flag this stand-in has no use for. */
        public a_2 a(boolean flag) {
            return this;
        }

        /** A flag this stand-in has no use for. */
        public a_2 c(boolean flag) {
            return this;
        }

        /** Typeface of every text. */
        public a_2 a(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        /** Title colour. */
        public a_2 a(int color) {
            this.titleColor = color;
            return this;
        }

        /** Button text colour. */
        public a_2 b(int color) {
            this.buttonColor = color;
            return this;
        }

        /** Title alignment. */
        public a_2 a(d.a.a.a.a_2.a_3 align) {
            this.titleAlign = align;
            return this;
        }

        /** Content alignment. */
        public a_2 b(d.a.a.a.a_2.a_3 align) {
            this.contentAlign = align;
            return this;
        }

        /** Title text size, px. */
        public a_2 c(int sizePx) {
            this.titleSize = sizePx;
            return this;
        }

        /** Content text size, px. */
        public a_2 d(int sizePx) {
            this.contentSize = sizePx;
            return this;
        }

        /** Accept button text size, px. */
        public a_2 e(int sizePx) {
            this.positiveSize = sizePx;
            return this;
        }

        /** Decline button text size, px. */
        public a_2 f(int sizePx) {
            this.negativeSize = sizePx;
            return this;
        }

        /** Builds the dialog. */
        public b_2 a() {
            return new b_2(this);
        }
    }
}

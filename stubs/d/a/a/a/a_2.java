// Stand-in for an obfuscated dialog library (d.a.a.a.a_2, text alignment): only the members this app calls.
package d.a.a.a;

import android.view.Gravity;

public final class a_2 {

    private a_2() {
    }

    /** Text alignment. */
    public enum a_3 {
        LEFT(Gravity.START), CENTER(Gravity.CENTER_HORIZONTAL), RIGHT(Gravity.END);

        final int gravity;

        a_3(int gravity) {
            this.gravity = gravity;
        }
    }
}

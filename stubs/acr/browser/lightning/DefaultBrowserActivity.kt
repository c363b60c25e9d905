// Stand-in for the Lightning browser program (acr.browser.lightning.DefaultBrowserActivity): a plain browser, views built in code.
package acr.browser.lightning

import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity

/**
 * An address field with a Go button above a WebView; Go (the button, or the keyboard's Go/Enter)
 * opens the address typed, with "https://" put in front when it names no scheme. Pages the
 * WebView is led to open in it too.
 */
class DefaultBrowserActivity : AppCompatActivity() {

    lateinit var addressField: EditText
        private set
    lateinit var webView: WebView
        private set

    /**
     * This stub has only an address field and a WebView; the Lightning browser also has tabs and
     * bookmarks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        addressField = EditText(this)
        addressField.hint = "Type an address"
        addressField.setSingleLine()
        addressField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
        addressField.imeOptions = EditorInfo.IME_ACTION_GO
        addressField.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                go()
                true
            } else {
                false
            }
        }

        val goButton = Button(this)
        goButton.text = "Go"
        goButton.setOnClickListener { go() }

        val bar = LinearLayout(this)
        bar.addView(addressField, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(goButton)

        webView = WebView(this)
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true

        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }

    private fun go() {
        val address = addressField.text.toString().trim()
        if (address.isEmpty()) return
        webView.loadUrl(if (address.contains("://")) address else "https://$address")
    }
}

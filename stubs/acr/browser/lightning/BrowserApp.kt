// Stand-in for the Lightning browser program (acr.browser.lightning.BrowserApp): only what this app calls.
package acr.browser.lightning

import android.app.Application

/** The browser's Application base, which the app's Application extends. */
open class BrowserApp : Application()

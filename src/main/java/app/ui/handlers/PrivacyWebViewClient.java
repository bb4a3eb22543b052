/*
 * Routes link clicks inside the privacy page's WebView. Document links load in the same view, and
 * redirect links open in an external viewer through an ACTION_VIEW intent. Any other link acts as
 * a back press that leaves the screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.privenex.notesApp.ui.activity.PrivacyActivity;

public final class PrivacyWebViewClient extends WebViewClient {
  public final PrivacyActivity activity;

  public PrivacyWebViewClient(PrivacyActivity privacyActivity) {
    this.activity = privacyActivity;
  }

  @Override
  public final void onPageFinished(WebView webView, String str) {
    super.onPageFinished(webView, str);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
    if (str != null) {
      // The prefix match is case-sensitive because ignoreCase is false; a null URL skips every
      // branch and is reported as handled.
      if (kotlin.text.StringsKt.startsWith(str, "https://docs.google.com/document", false)) {
        if (webView != null) {
          webView.loadUrl(str);
        }
        return false;
      } else {
        PrivacyActivity privacyActivity = this.activity;
        // Redirect links open externally; anything else closes the screen
        if (kotlin.text.StringsKt.startsWith(str, "https://www.google.com/url", false)) {
          Intent intent = new Intent("android.intent.action.VIEW");
          intent.setData(Uri.parse(str));
          privacyActivity.startActivity(intent);
        } else {
          privacyActivity.getOnBackPressedDispatcher().onBackPressed();
        }
      }
    }
    // Returning true tells the WebView that this client handled the URL, so the view does not load
    // it itself.
    return true;
  }
}

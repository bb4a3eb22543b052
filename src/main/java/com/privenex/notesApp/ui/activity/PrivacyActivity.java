/*
 * Shows one of two hosted documents in a WebView. onCreate reads the TYPE_PRIVACY int extra and
 * passes the matching address to loadDocument. loadDocument installs PrivacyWebViewClient, enables
 * JavaScript and loads the page. Back presses close the screen through the base class's
 * closeScreen.
 */
package com.privenex.notesApp.ui.activity;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.activity.OnBackPressedCallback;

import com.privenex.notesApp.R;

import app.databinding.WebPageBinding;
import app.ui.handlers.PrivacyWebViewClient;
import kotlin.jvm.internal.Intrinsics;
import app.ui.support.BaseActivity;

public final class PrivacyActivity extends BaseActivity {
    public WebPageBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (WebPageBinding) DataBindingUtil.setContentView(this, R.layout.activity_privacy);
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) { @Override public void handleOnBackPressed() { closeScreen(); } });
        Bundle extras = getIntent().getExtras();
        // When the intent has no extras, nothing is loaded and the WebView stays blank. With
        // extras, a TYPE_PRIVACY of 1 selects the first document. Any other value selects the
        // second, including a missing key, which getInt reads as 0.
        if (extras != null) {
            String str = "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_B/edit";
            String string = extras.getInt("TYPE_PRIVACY") == 1 ? "https://docs.google.com/document/d/EXAMPLE_DOCUMENT_A/edit" : str;
            loadDocument(string);
        }
    }

    public final void loadDocument(String url) {
        WebPageBinding webPageBinding = this.binding;
        WebPageBinding webPageBinding2 = null;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webPageBinding = null;
        }
        // The client is set before loadUrl so that it already handles this first load and any
        // navigation that follows from it.
        webPageBinding.webView.setWebViewClient(new PrivacyWebViewClient(this));
        WebPageBinding webPageBinding3 = this.binding;
        if (webPageBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            webPageBinding3 = null;
        }
        webPageBinding3.webView.getSettings().setJavaScriptEnabled(true);
        WebPageBinding webPageBinding4 = this.binding;
        if (webPageBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            webPageBinding2 = webPageBinding4;
        }
        webPageBinding2.webView.loadUrl(url);
    }
}

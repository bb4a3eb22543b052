package app.databinding;

import android.view.View;
import android.webkit.WebView;

import app.binding.ActivityBinding;

public abstract class WebPageBinding extends ActivityBinding {

    /**
     * Final, so the WebView set by the constructor is never replaced.
     */
    public final WebView webView;

    public WebPageBinding(Object _bindingComponent, View _root, WebView webView) {
        super(0, _root, _bindingComponent);
        this.webView = webView;
    }
}

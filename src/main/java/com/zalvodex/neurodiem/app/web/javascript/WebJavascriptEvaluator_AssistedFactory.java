/*
 * Implements the assisted Factory interface of WebJavascriptEvaluator, so the WebView is supplied
 * at runtime and each create call wraps it in a new evaluator.
 */
package com.zalvodex.neurodiem.app.web.javascript;

import android.webkit.WebView;

public final class WebJavascriptEvaluator_AssistedFactory implements WebJavascriptEvaluator.Factory {
    @Override
    public WebJavascriptEvaluator create(WebView webView) {
        return new WebJavascriptEvaluator(webView);
    }
}

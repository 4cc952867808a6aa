/*
 * Declares, as an abstract method, that WebJavascriptEvaluator.Factory is satisfied by the
 * assisted factory implementation passed in as the parameter.
 */
package com.zalvodex.neurodiem.di.android;

import com.zalvodex.neurodiem.app.web.javascript.WebJavascriptEvaluator;
import com.zalvodex.neurodiem.app.web.javascript.WebJavascriptEvaluator_AssistedFactory;

public abstract class AssistedInject_AssistedInjectModule {

  private AssistedInject_AssistedInjectModule() {
  }

  abstract WebJavascriptEvaluator.Factory bind_com_zalvodex_neurodiem_app_web_javascript_WebJavascriptEvaluator(
      WebJavascriptEvaluator_AssistedFactory factory);
}

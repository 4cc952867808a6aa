/*
 * Supplies WebJavascriptEvaluator_AssistedFactory objects to Dagger. The assisted factory has no
 * dependencies, so create() hands out one shared instance of this class, while each get() still
 * builds a new assisted factory through newInstance.
 */
package com.zalvodex.neurodiem.app.web.javascript;

import dagger.internal.Factory;

public final class WebJavascriptEvaluator_AssistedFactory_Factory implements Factory<WebJavascriptEvaluator_AssistedFactory> {
  @Override
  public WebJavascriptEvaluator_AssistedFactory get() {
    return newInstance();
  }

  public static WebJavascriptEvaluator_AssistedFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebJavascriptEvaluator_AssistedFactory newInstance() {
    return new WebJavascriptEvaluator_AssistedFactory();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on the first create() call, with no explicit
   * locking.
   */
  private static final class InstanceHolder {
    private static final WebJavascriptEvaluator_AssistedFactory_Factory INSTANCE = new WebJavascriptEvaluator_AssistedFactory_Factory();
  }
}

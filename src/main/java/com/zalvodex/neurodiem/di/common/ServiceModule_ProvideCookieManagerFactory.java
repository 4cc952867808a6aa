/*
 * Supplies the Android WebView CookieManager through ServiceModule's provideCookieManager, which
 * takes no inputs, so get needs only the stored module.
 */
package com.zalvodex.neurodiem.di.common;

import android.webkit.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final ServiceModule module;

  public ServiceModule_ProvideCookieManagerFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(module);
  }

  public static ServiceModule_ProvideCookieManagerFactory create(ServiceModule module) {
    return new ServiceModule_ProvideCookieManagerFactory(module);
  }

  /**
   * Wraps the module call in Preconditions.checkNotNull, so a null CookieManager fails with a
   * NullPointerException carrying the given message.
   */
  public static CookieManager provideCookieManager(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

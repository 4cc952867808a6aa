/*
 * Builds WebAppInterface objects for Dagger. Each get() call pulls a Moshi from the stored
 * Provider and passes it to newInstance, which calls the constructor. Nothing is cached here, so
 * each call returns a new interface, and the Provider decides whether they share a Moshi.
 */
package com.zalvodex.neurodiem.app.web.javascript;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppInterface_Factory implements Factory<WebAppInterface> {
  private final Provider<Moshi> moshiProvider;

  public WebAppInterface_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WebAppInterface get() {
    return newInstance(moshiProvider.get());
  }

  public static WebAppInterface_Factory create(Provider<Moshi> moshiProvider) {
    return new WebAppInterface_Factory(moshiProvider);
  }

  public static WebAppInterface newInstance(Moshi moshi) {
    return new WebAppInterface(moshi);
  }
}

/*
 * Supplies UrlLocator instances to Dagger, each built from the Application that the held provider
 * returns.
 */
package com.zalvodex.neurodiem.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlLocator_Factory implements Factory<UrlLocator> {
  private final Provider<Application> applicationProvider;

  public UrlLocator_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UrlLocator get() {
    // The provider is queried on each call, not when the factory is constructed, so the factory
    // can be created before any Application is requested.
    return newInstance(applicationProvider.get());
  }

  public static UrlLocator_Factory create(Provider<Application> applicationProvider) {
    return new UrlLocator_Factory(applicationProvider);
  }

  public static UrlLocator newInstance(Application application) {
    return new UrlLocator(application);
  }
}

/*
 * Supplies CountryUiModelMapper instances built around the Android Application. The Application is
 * taken from the provider on every get(). create() wraps the provider, and newInstance() builds
 * from an Application that is already resolved.
 */
package com.zalvodex.neurodiem.app.country;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryUiModelMapper_Factory implements Factory<CountryUiModelMapper> {
  private final Provider<Application> applicationProvider;

  public CountryUiModelMapper_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CountryUiModelMapper get() {
    // Nothing is cached here: each call constructs a new mapper.
    return newInstance(applicationProvider.get());
  }

  public static CountryUiModelMapper_Factory create(
      Provider<Application> applicationProvider) {
    return new CountryUiModelMapper_Factory(applicationProvider);
  }

  public static CountryUiModelMapper newInstance(Application application) {
    return new CountryUiModelMapper(application);
  }
}

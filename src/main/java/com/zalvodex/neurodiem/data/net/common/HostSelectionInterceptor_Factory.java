/*
 * Builds HostSelectionInterceptor objects for Dagger and passes each one the Application from the
 * stored provider. create returns a new factory that wraps the given provider.
 */
package com.zalvodex.neurodiem.data.net.common;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HostSelectionInterceptor_Factory implements Factory<HostSelectionInterceptor> {
  private final Provider<Application> applicationProvider;

  public HostSelectionInterceptor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HostSelectionInterceptor get() {
    // The Application is looked up on each call rather than cached in the factory.
    return newInstance(applicationProvider.get());
  }

  public static HostSelectionInterceptor_Factory create(
      Provider<Application> applicationProvider) {
    return new HostSelectionInterceptor_Factory(applicationProvider);
  }

  public static HostSelectionInterceptor newInstance(Application application) {
    return new HostSelectionInterceptor(application);
  }
}

/*
 * Dagger factory that supplies the cache directory File by handing the Application from its
 * provider to ServiceModule's provideCacheDirectory. The static method rejects a null directory
 * with a NullPointerException, so any consumer of this File binding never receives null from it.
 */
package com.zalvodex.neurodiem.di.common;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class ServiceModule_ProvideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory implements Factory<File> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  public ServiceModule_ProvideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(ServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application is fetched on each call, and the module method alone decides whether
    // repeated calls return the same directory.
    return provideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, applicationProvider.get());
  }

  public static ServiceModule_ProvideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(ServiceModule module,
      Provider<Application> applicationProvider) {
    return new ServiceModule_ProvideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, applicationProvider);
  }

  public static File provideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodRelease(ServiceModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideCacheDirectory$com_zalvodex_neurodiem_1_1_6_26_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the OkHttp Cache. get() fetches the cache directory File from its provider
 * and passes it to ServiceModule's provideCache. Unlike the other provide factories here, it
 * applies no null check to the result.
 */
package com.zalvodex.neurodiem.di.common;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ServiceModule_ProvideCache$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory implements Factory<Cache> {
  private final ServiceModule module;

  private final Provider<File> cacheDirectoryProvider;

  public ServiceModule_ProvideCache$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(ServiceModule module,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public Cache get() {
    // The directory is resolved before the module method runs, so a failure in the directory
    // provider surfaces here before any Cache is built.
    return provideCache$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, cacheDirectoryProvider.get());
  }

  public static ServiceModule_ProvideCache$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(ServiceModule module,
      Provider<File> cacheDirectoryProvider) {
    return new ServiceModule_ProvideCache$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, cacheDirectoryProvider);
  }

  // The cache is nullable, so it is returned without a null check.
  public static Cache provideCache$com_zalvodex_neurodiem_1_1_6_26_prodRelease(ServiceModule instance, File cacheDirectory) {
    return instance.provideCache$com_zalvodex_neurodiem_1_1_6_26_prodRelease(cacheDirectory);
  }
}

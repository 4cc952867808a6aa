package com.zalvodex.neurodiem.di.common;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Download module provide download manager factory.
 */
public final class DownloadModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final DownloadModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Instantiates a new Download module provide download manager factory.
   *
   * @param module the module
   * @param applicationProvider the application provider
   */
  public DownloadModule_ProvideDownloadManagerFactory(DownloadModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadManager get() {
    // The Application is fetched from its provider on every call, and the module method runs again
    // each time. Any reuse of the DownloadManager depends on the module or on scoping elsewhere.
    return provideDownloadManager(module, applicationProvider.get());
  }

  /**
   * Create download module provide download manager factory.
   *
   * @param module the module
   * @param applicationProvider the application provider
   * @return the download module provide download manager factory
   */
  public static DownloadModule_ProvideDownloadManagerFactory create(DownloadModule module,
      Provider<Application> applicationProvider) {
    return new DownloadModule_ProvideDownloadManagerFactory(module, applicationProvider);
  }

  /**
   * Provide download manager download manager.
   *
   * @param instance the instance
   * @param application the application
   * @return the download manager
   */
  public static DownloadManager provideDownloadManager(DownloadModule instance,
      Application application) {
    // If the module returns null, this throws a NullPointerException carrying the message below.
    // Callers therefore always get a non-null DownloadManager.
    return Preconditions.checkNotNull(instance.provideDownloadManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds ServiceDownloadFileRepository objects for Dagger from a DownloadManager taken from the
 * injected provider. Unlike the no-argument factories, create returns a new factory on each call,
 * because each factory must hold the provider it was given.
 */
package com.zalvodex.neurodiem.data;

import android.app.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceDownloadFileRepository_Factory implements Factory<ServiceDownloadFileRepository> {
  private final Provider<DownloadManager> downloadManagerProvider;

  public ServiceDownloadFileRepository_Factory(Provider<DownloadManager> downloadManagerProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public ServiceDownloadFileRepository get() {
    // Asks the provider on every call, so whether repositories share one DownloadManager depends
    // on that provider's scope.
    return newInstance(downloadManagerProvider.get());
  }

  public static ServiceDownloadFileRepository_Factory create(
      Provider<DownloadManager> downloadManagerProvider) {
    return new ServiceDownloadFileRepository_Factory(downloadManagerProvider);
  }

  public static ServiceDownloadFileRepository newInstance(DownloadManager downloadManager) {
    return new ServiceDownloadFileRepository(downloadManager);
  }
}

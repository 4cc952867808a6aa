/*
 * Dagger factory for DownloadFileFromUrlInteractor. It keeps a Provider of DownloadFileRepository;
 * each get() resolves it and passes the repository to newInstance, which wraps the constructor
 * call.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.DownloadFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadFileFromUrlInteractor_Factory implements Factory<DownloadFileFromUrlInteractor> {
  private final Provider<DownloadFileRepository> repoProvider;

  public DownloadFileFromUrlInteractor_Factory(Provider<DownloadFileRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DownloadFileFromUrlInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static DownloadFileFromUrlInteractor_Factory create(
      Provider<DownloadFileRepository> repoProvider) {
    return new DownloadFileFromUrlInteractor_Factory(repoProvider);
  }

  /**
   * Static, so code that already holds a repository can build the interactor without a Provider.
   */
  public static DownloadFileFromUrlInteractor newInstance(DownloadFileRepository repo) {
    return new DownloadFileFromUrlInteractor(repo);
  }
}

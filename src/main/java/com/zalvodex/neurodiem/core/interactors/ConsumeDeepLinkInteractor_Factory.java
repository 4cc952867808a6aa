/*
 * Creates ConsumeDeepLinkInteractor objects for Dagger. The constructor stores a Provider of
 * DeepLinkRepository. get() resolves it at call time and forwards the repository to newInstance,
 * which calls the interactor's constructor. The static create builds the factory itself.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.DeepLinkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsumeDeepLinkInteractor_Factory implements Factory<ConsumeDeepLinkInteractor> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  public ConsumeDeepLinkInteractor_Factory(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public ConsumeDeepLinkInteractor get() {
    // The repository is fetched on each get(), so whether interactors share one repository depends
    // on the Provider's scope, not on this class.
    return newInstance(deepLinkRepositoryProvider.get());
  }

  public static ConsumeDeepLinkInteractor_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new ConsumeDeepLinkInteractor_Factory(deepLinkRepositoryProvider);
  }

  public static ConsumeDeepLinkInteractor newInstance(DeepLinkRepository deepLinkRepository) {
    return new ConsumeDeepLinkInteractor(deepLinkRepository);
  }
}

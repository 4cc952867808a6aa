/*
 * Builds GetStartupScreenUseCase objects for Dagger from three Providers: the deep-link
 * repository, the login repository and the logger. get() resolves all three at call time and
 * passes them by position to newInstance, which calls the constructor. The argument order in
 * get(), newInstance and the constructor must stay aligned, or the parameters' types will no
 * longer match.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.DeepLinkRepository;
import com.zalvodex.neurodiem.core.Logger;
import com.zalvodex.neurodiem.core.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartupScreenUseCase_Factory implements Factory<GetStartupScreenUseCase> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<LoginRepository> loginRepoProvider;

  private final Provider<Logger> loggerProvider;

  public GetStartupScreenUseCase_Factory(Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LoginRepository> loginRepoProvider, Provider<Logger> loggerProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.loginRepoProvider = loginRepoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetStartupScreenUseCase get() {
    // Java evaluates the arguments left to right, so the deep-link repository is resolved first,
    // then the login repository, then the logger; a Provider that fails stops the ones after it.
    return newInstance(deepLinkRepositoryProvider.get(), loginRepoProvider.get(), loggerProvider.get());
  }

  public static GetStartupScreenUseCase_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<LoginRepository> loginRepoProvider, Provider<Logger> loggerProvider) {
    return new GetStartupScreenUseCase_Factory(deepLinkRepositoryProvider, loginRepoProvider, loggerProvider);
  }

  /**
   * Parameters follow the constructor's order: deep-link repository, login repository, logger.
   */
  public static GetStartupScreenUseCase newInstance(DeepLinkRepository deepLinkRepository,
      LoginRepository loginRepo, Logger logger) {
    return new GetStartupScreenUseCase(deepLinkRepository, loginRepo, logger);
  }
}

/*
 * Builds SplashViewModel from a Logger and a GetStartupScreenUseCase. The constructor and create()
 * only store the two providers; nothing is resolved until get() runs.
 */
package com.zalvodex.neurodiem.app.splash;

import com.zalvodex.neurodiem.core.Logger;
import com.zalvodex.neurodiem.core.interactors.GetStartupScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<GetStartupScreenUseCase> getStartupScreenUseCaseProvider;

  public SplashViewModel_Factory(
      Provider<Logger> loggerProvider,
      Provider<GetStartupScreenUseCase> getStartupScreenUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.getStartupScreenUseCaseProvider = getStartupScreenUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are resolved on each call, logger first, and newInstance uses new, so every
    // get() returns a distinct SplashViewModel.
    return newInstance(loggerProvider.get(), getStartupScreenUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<Logger> loggerProvider,
      Provider<GetStartupScreenUseCase> getStartupScreenUseCaseProvider) {
    return new SplashViewModel_Factory(loggerProvider, getStartupScreenUseCaseProvider);
  }

  /**
   * Static path for callers that already hold concrete dependencies; the argument order matches
   * the SplashViewModel constructor call below.
   */
  public static SplashViewModel newInstance(
      Logger logger, GetStartupScreenUseCase getStartupScreenUseCase) {
    return new SplashViewModel(logger, getStartupScreenUseCase);
  }
}

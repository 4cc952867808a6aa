/*
 * Dagger factory for LogoutInteractor. It stores a Provider of LoginRepository, resolves it on
 * each get(), and passes the repository to newInstance, which calls the interactor's constructor.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutInteractor_Factory implements Factory<LogoutInteractor> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  public LogoutInteractor_Factory(Provider<LoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public LogoutInteractor get() {
    // Each call yields a new interactor; any state shared across logouts lives in the repository.
    return newInstance(loginRepositoryProvider.get());
  }

  public static LogoutInteractor_Factory create(
      Provider<LoginRepository> loginRepositoryProvider) {
    return new LogoutInteractor_Factory(loginRepositoryProvider);
  }

  public static LogoutInteractor newInstance(LoginRepository loginRepository) {
    return new LogoutInteractor(loginRepository);
  }
}

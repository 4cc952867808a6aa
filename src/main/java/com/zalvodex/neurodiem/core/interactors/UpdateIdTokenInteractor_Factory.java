/*
 * Dagger factory for UpdateIdTokenInteractor. It keeps a Provider of LoginRepository; get()
 * resolves it at call time and hands the repository to newInstance, which calls the constructor.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.LoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateIdTokenInteractor_Factory implements Factory<UpdateIdTokenInteractor> {
  private final Provider<LoginRepository> repoProvider;

  public UpdateIdTokenInteractor_Factory(Provider<LoginRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public UpdateIdTokenInteractor get() {
    return newInstance(repoProvider.get());
  }

  public static UpdateIdTokenInteractor_Factory create(Provider<LoginRepository> repoProvider) {
    return new UpdateIdTokenInteractor_Factory(repoProvider);
  }

  /**
   * Static, so code that already holds a repository can build the interactor without a Provider.
   */
  public static UpdateIdTokenInteractor newInstance(LoginRepository repo) {
    return new UpdateIdTokenInteractor(repo);
  }
}

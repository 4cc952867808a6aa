/*
 * Creates RefreshTokenInteractor objects for Dagger. It stores Providers for LoginRepository and
 * PreferencesHolder, resolves both on each get(), and passes them to newInstance. The login
 * repository comes first and the holder second, as in the interactor's constructor.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.LoginRepository;
import com.zalvodex.neurodiem.data.data.PreferencesHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenInteractor_Factory implements Factory<RefreshTokenInteractor> {
  private final Provider<LoginRepository> loginRepoProvider;

  private final Provider<PreferencesHolder> holderProvider;

  public RefreshTokenInteractor_Factory(Provider<LoginRepository> loginRepoProvider,
      Provider<PreferencesHolder> holderProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public RefreshTokenInteractor get() {
    // Both Providers are queried per call, so whether instances share a repository or holder
    // depends on their scopes.
    return newInstance(loginRepoProvider.get(), holderProvider.get());
  }

  public static RefreshTokenInteractor_Factory create(Provider<LoginRepository> loginRepoProvider,
      Provider<PreferencesHolder> holderProvider) {
    return new RefreshTokenInteractor_Factory(loginRepoProvider, holderProvider);
  }

  public static RefreshTokenInteractor newInstance(LoginRepository loginRepo,
      PreferencesHolder holder) {
    return new RefreshTokenInteractor(loginRepo, holder);
  }
}

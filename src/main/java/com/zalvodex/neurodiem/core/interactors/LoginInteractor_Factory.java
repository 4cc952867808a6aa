/*
 * Creates LoginInteractor objects for Dagger. It holds Providers for LoginRepository and
 * PreferencesHolder. Each get() resolves both and passes them in that order to newInstance, which
 * calls the constructor. Both dependencies are fetched per call, so their sharing depends on how
 * the Providers are scoped.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.LoginRepository;
import com.zalvodex.neurodiem.data.data.PreferencesHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<LoginRepository> repoProvider;

  private final Provider<PreferencesHolder> preferencesHolderProvider;

  public LoginInteractor_Factory(Provider<LoginRepository> repoProvider,
      Provider<PreferencesHolder> preferencesHolderProvider) {
    this.repoProvider = repoProvider;
    this.preferencesHolderProvider = preferencesHolderProvider;
  }

  @Override
  public LoginInteractor get() {
    // The repository is resolved before the preferences holder, matching the constructor's
    // parameter order.
    return newInstance(repoProvider.get(), preferencesHolderProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<LoginRepository> repoProvider,
      Provider<PreferencesHolder> preferencesHolderProvider) {
    return new LoginInteractor_Factory(repoProvider, preferencesHolderProvider);
  }

  public static LoginInteractor newInstance(LoginRepository repo,
      PreferencesHolder preferencesHolder) {
    return new LoginInteractor(repo, preferencesHolder);
  }
}

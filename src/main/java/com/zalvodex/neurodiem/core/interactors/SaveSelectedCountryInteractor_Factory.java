/*
 * Supplies SaveSelectedCountryInteractor objects to Dagger. Its only dependency is a Provider of
 * PreferencesHolder, resolved on each get() and passed to newInstance, which calls the
 * constructor.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.data.data.PreferencesHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSelectedCountryInteractor_Factory implements Factory<SaveSelectedCountryInteractor> {
  private final Provider<PreferencesHolder> preferencesProvider;

  public SaveSelectedCountryInteractor_Factory(Provider<PreferencesHolder> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SaveSelectedCountryInteractor get() {
    // A new interactor is built per call; a holder shared through the Provider is the only link
    // between them.
    return newInstance(preferencesProvider.get());
  }

  public static SaveSelectedCountryInteractor_Factory create(
      Provider<PreferencesHolder> preferencesProvider) {
    return new SaveSelectedCountryInteractor_Factory(preferencesProvider);
  }

  public static SaveSelectedCountryInteractor newInstance(PreferencesHolder preferences) {
    return new SaveSelectedCountryInteractor(preferences);
  }
}

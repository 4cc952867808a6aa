/*
 * Wraps the injected SharedPreferences in a new PreferencesHolder for Dagger. The factory keeps
 * the provider, and create makes a new factory on each call.
 */
package com.zalvodex.neurodiem.data.data;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHolder_Factory implements Factory<PreferencesHolder> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesHolder_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferencesHolder get() {
    // Resolves SharedPreferences when get is called, not when the factory is built, and returns a
    // new holder each time.
    return newInstance(preferencesProvider.get());
  }

  public static PreferencesHolder_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesHolder_Factory(preferencesProvider);
  }

  public static PreferencesHolder newInstance(SharedPreferences preferences) {
    return new PreferencesHolder(preferences);
  }
}

/*
 * Sets the logger on an existing CountrySelectionFragment. This is the same injectLogger step that
 * the factory's get() performs after construction, so constructor-built dependencies are left
 * untouched.
 */
package com.zalvodex.neurodiem.app.country;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountrySelectionFragment_MembersInjector
    implements MembersInjector<CountrySelectionFragment> {
  private final Provider<Logger> loggerProvider;

  public CountrySelectionFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CountrySelectionFragment> create(
      Provider<Logger> loggerProvider) {
    return new CountrySelectionFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(CountrySelectionFragment instance) {
    // The provider is queried again on each call. Whether fragments share one logger depends on
    // how that provider is scoped.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}

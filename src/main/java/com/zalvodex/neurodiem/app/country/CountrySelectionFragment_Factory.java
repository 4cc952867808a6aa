/*
 * Builds CountrySelectionFragment instances for injection: get() constructs the fragment from a
 * view-model provider and a resolved Tracker, then sets its logger through the shared
 * BaseFragment_MembersInjector. The view model is passed on as a Provider rather than resolved
 * here, so the fragment decides when, and how often, it obtains one. create() only stores the
 * three providers and resolves nothing until get() is called.
 */
package com.zalvodex.neurodiem.app.country;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;
import com.zalvodex.neurodiem.utils.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectionFragment_Factory
    implements Factory<CountrySelectionFragment> {
  private final Provider<CountrySelectionViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Logger> loggerProvider;

  public CountrySelectionFragment_Factory(Provider<CountrySelectionViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider, Provider<Logger> loggerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CountrySelectionFragment get() {
    // Only the tracker is resolved at this point. Construction has to come before injectLogger,
    // because the logger is set on the finished instance.
    CountrySelectionFragment instance = newInstance(viewModelProvider, trackerProvider.get());
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static CountrySelectionFragment_Factory create(
      Provider<CountrySelectionViewModel> viewModelProvider, Provider<Tracker> trackerProvider,
      Provider<Logger> loggerProvider) {
    return new CountrySelectionFragment_Factory(viewModelProvider, trackerProvider, loggerProvider);
  }

  /**
   * newInstance runs the constructor only, so a fragment built through it has no logger until the
   * members injector or injectLogger is applied.
   */
  public static CountrySelectionFragment newInstance(
      Provider<CountrySelectionViewModel> viewModelProvider, Tracker tracker) {
    return new CountrySelectionFragment(viewModelProvider, tracker);
  }
}

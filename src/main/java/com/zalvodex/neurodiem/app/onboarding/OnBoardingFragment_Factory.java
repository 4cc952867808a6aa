/*
 * Builds OnBoardingFragment from an OnBoardingViewModel provider and a resolved Tracker, then
 * injects the logger through BaseFragment_MembersInjector. The view model stays behind its
 * Provider, so the fragment controls when it is created. create() only keeps the three providers
 * for later get() calls.
 */
package com.zalvodex.neurodiem.app.onboarding;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;
import com.zalvodex.neurodiem.utils.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingFragment_Factory implements Factory<OnBoardingFragment> {
  private final Provider<OnBoardingViewModel> viewModelProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Logger> loggerProvider;

  public OnBoardingFragment_Factory(Provider<OnBoardingViewModel> viewModelProvider,
      Provider<Tracker> trackerProvider, Provider<Logger> loggerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OnBoardingFragment get() {
    // The tracker is resolved once for each fragment. The logger is set only after construction,
    // since injectLogger needs the instance to exist.
    OnBoardingFragment instance = newInstance(viewModelProvider, trackerProvider.get());
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static OnBoardingFragment_Factory create(
      Provider<OnBoardingViewModel> viewModelProvider, Provider<Tracker> trackerProvider,
      Provider<Logger> loggerProvider) {
    return new OnBoardingFragment_Factory(viewModelProvider, trackerProvider, loggerProvider);
  }

  /**
   * Constructor-only path: a fragment from newInstance gets no logger unless
   * OnBoardingFragment_MembersInjector or injectLogger is applied afterwards.
   */
  public static OnBoardingFragment newInstance(Provider<OnBoardingViewModel> viewModelProvider,
      Tracker tracker) {
    return new OnBoardingFragment(viewModelProvider, tracker);
  }
}

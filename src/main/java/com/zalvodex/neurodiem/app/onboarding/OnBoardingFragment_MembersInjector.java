/*
 * Injects the logger into an OnBoardingFragment that already exists. It repeats the same step
 * OnBoardingFragment_Factory performs after calling the constructor.
 */
package com.zalvodex.neurodiem.app.onboarding;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragment_MembersInjector implements MembersInjector<OnBoardingFragment> {
  private final Provider<Logger> loggerProvider;

  public OnBoardingFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<OnBoardingFragment> create(Provider<Logger> loggerProvider) {
    return new OnBoardingFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragment instance) {
    // Only the logger is handled here. The view-model provider and the tracker come through the
    // constructor.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}

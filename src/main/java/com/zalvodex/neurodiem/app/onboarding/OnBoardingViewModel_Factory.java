/*
 * Creates OnBoardingViewModel with its single dependency, Android's ConnectivityManager, which is
 * resolved from the provider on each get(). create() stores the provider, and newInstance() skips
 * providers and takes a manager that is already resolved.
 */
package com.zalvodex.neurodiem.app.onboarding;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public OnBoardingViewModel_Factory(Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // There is no caching: every get() returns a new OnBoardingViewModel built around the manager
    // that the provider currently returns.
    return newInstance(connectivityManagerProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new OnBoardingViewModel_Factory(connectivityManagerProvider);
  }

  public static OnBoardingViewModel newInstance(ConnectivityManager connectivityManager) {
    return new OnBoardingViewModel(connectivityManager);
  }
}

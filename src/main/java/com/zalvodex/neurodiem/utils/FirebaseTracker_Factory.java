/*
 * Supplies FirebaseTracker instances to Dagger. Each get() call pulls a FirebaseAnalytics from the
 * held provider and passes it to newInstance, which builds the tracker.
 */
package com.zalvodex.neurodiem.utils;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTracker_Factory implements Factory<FirebaseTracker> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseTracker_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseTracker get() {
    // No instance is cached here, so two get() calls return two distinct trackers.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseTracker_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseTracker_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseTracker newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseTracker(firebaseAnalytics);
  }
}

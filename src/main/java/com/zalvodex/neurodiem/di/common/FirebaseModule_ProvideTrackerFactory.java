package com.zalvodex.neurodiem.di.common;

import com.zalvodex.neurodiem.utils.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Firebase module provide tracker factory.
 */
public final class FirebaseModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final FirebaseModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Instantiates a new Firebase module provide tracker factory.
   *
   * @param module the module
   * @param firebaseAnalyticsProvider the firebase analytics provider
   */
  public FirebaseModule_ProvideTrackerFactory(FirebaseModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    // Resolving a Tracker first resolves a FirebaseAnalytics through its provider, so that
    // dependency is created or looked up on every call.
    return provideTracker(module, firebaseAnalyticsProvider.get());
  }

  /**
   * Create firebase module provide tracker factory.
   *
   * @param module the module
   * @param firebaseAnalyticsProvider the firebase analytics provider
   * @return the firebase module provide tracker factory
   */
  public static FirebaseModule_ProvideTrackerFactory create(FirebaseModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseModule_ProvideTrackerFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Provide tracker tracker.
   *
   * @param instance the instance
   * @param firebaseAnalytics the firebase analytics
   * @return the tracker
   */
  public static Tracker provideTracker(FirebaseModule instance, FirebaseAnalytics firebaseAnalytics) {
    // A null Tracker from the module fails here with a NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNull(instance.provideTracker(firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}

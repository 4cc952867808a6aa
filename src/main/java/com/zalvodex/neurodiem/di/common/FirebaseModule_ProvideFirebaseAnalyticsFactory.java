package com.zalvodex.neurodiem.di.common;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The type Firebase module provide firebase analytics factory.
 */
public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Instantiates a new Firebase module provide firebase analytics factory.
   *
   * @param module the module
   * @param applicationProvider the application provider
   */
  public FirebaseModule_ProvideFirebaseAnalyticsFactory(FirebaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The analytics instance depends on the Application, which is fetched on every call. Caching
    // or scoping, if any, happens outside this class.
    return provideFirebaseAnalytics(module, applicationProvider.get());
  }

  /**
   * Create firebase module provide firebase analytics factory.
   *
   * @param module the module
   * @param applicationProvider the application provider
   * @return the firebase module provide firebase analytics factory
   */
  public static FirebaseModule_ProvideFirebaseAnalyticsFactory create(FirebaseModule module,
      Provider<Application> applicationProvider) {
    return new FirebaseModule_ProvideFirebaseAnalyticsFactory(module, applicationProvider);
  }

  /**
   * Provide firebase analytics firebase analytics.
   *
   * @param instance the instance
   * @param application the application
   * @return the firebase analytics
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule instance,
      Application application) {
    // A null result throws a NullPointerException with the message below. Injected
    // FirebaseAnalytics references are therefore non-null.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

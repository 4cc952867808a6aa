/*
 * Produces the HttpLoggingInterceptor that ServiceModule builds around a
 * HttpLoggingInterceptor.Logger. get takes the Logger from its provider, which matches the output
 * type of the logger factory in this package. The interceptor it returns is the first input of the
 * OkHttpClient factory here. The static provide method performs the same step for callers that
 * already hold a Logger.
 */
package com.zalvodex.neurodiem.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceModule_ProvideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<HttpLoggingInterceptor> {
  private final ServiceModule module;

  private final Provider<HttpLoggingInterceptor.Logger> loggerProvider;

  public ServiceModule_ProvideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, loggerProvider.get());
  }

  public static ServiceModule_ProvideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module, Provider<HttpLoggingInterceptor.Logger> loggerProvider) {
    return new ServiceModule_ProvideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, loggerProvider);
  }

  /**
   * Returns the module's interceptor only if it is non-null; otherwise it throws
   * NullPointerException with the given message.
   */
  public static HttpLoggingInterceptor provideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      ServiceModule instance, HttpLoggingInterceptor.Logger logger) {
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodRelease(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts the app's InterceptorLogger into the HttpLoggingInterceptor.Logger interface via
 * ServiceModule's provideLogger method. get pulls the InterceptorLogger from its provider on each
 * call. The Logger it returns is the input type of the logging-interceptor factory in this
 * package.
 */
package com.zalvodex.neurodiem.di.common;

import com.zalvodex.neurodiem.utils.InterceptorLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceModule_ProvideLogger$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<HttpLoggingInterceptor.Logger> {
  private final ServiceModule module;

  private final Provider<InterceptorLogger> loggerProvider;

  public ServiceModule_ProvideLogger$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module, Provider<InterceptorLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HttpLoggingInterceptor.Logger get() {
    return provideLogger$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, loggerProvider.get());
  }

  public static ServiceModule_ProvideLogger$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module, Provider<InterceptorLogger> loggerProvider) {
    return new ServiceModule_ProvideLogger$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, loggerProvider);
  }

  /**
   * Fails with a NullPointerException carrying the given message if the module returns null, so a
   * missing logger surfaces here rather than inside the interceptor that would use it.
   */
  public static HttpLoggingInterceptor.Logger provideLogger$com_zalvodex_neurodiem_1_1_6_26_prodRelease(ServiceModule instance,
      InterceptorLogger logger) {
    return Preconditions.checkNotNull(instance.provideLogger$com_zalvodex_neurodiem_1_1_6_26_prodRelease(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

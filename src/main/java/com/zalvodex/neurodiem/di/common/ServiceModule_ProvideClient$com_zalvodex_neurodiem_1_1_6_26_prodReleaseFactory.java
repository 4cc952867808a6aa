/*
 * Builds the OkHttpClient that ServiceModule produces from six inputs: a logging interceptor, a
 * Chuck interceptor, connectivity, authorisation-header and host-selection interceptors, and an
 * HTTP cache. The constructor or create stores the module and one Provider per input. get then
 * pulls one value from each provider and hands them all to the static provide method, which calls
 * the module and rejects a null result. The HttpLoggingInterceptor input is the type the
 * logging-interceptor factory in this package yields, and the OkHttpClient output is the type the
 * Retrofit factory here takes a provider for.
 */
package com.zalvodex.neurodiem.di.common;

import com.zalvodex.neurodiem.data.net.common.AuthorisationHeaderInterceptor;
import com.zalvodex.neurodiem.data.net.common.ConnectivityInterceptor;
import com.zalvodex.neurodiem.data.net.common.HostSelectionInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ServiceModule_ProvideClient$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<OkHttpClient> {
  /**
   * Module whose provideClient method does the actual building; every get call delegates to this
   * same instance.
   */
  private final ServiceModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ChuckInterceptor> chuckInterceptorProvider;

  private final Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

  private final Provider<AuthorisationHeaderInterceptor> headerInterceptorProvider;

  private final Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public ServiceModule_ProvideClient$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AuthorisationHeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.connectivityInterceptorProvider = connectivityInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order logging,
   * Chuck, connectivity, header, host selection, cache. Whether each call yields a fresh object
   * depends on how those providers are bound.
   */
  @Override
  public OkHttpClient get() {
    return provideClient$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, loggingInterceptorProvider.get(), chuckInterceptorProvider.get(), connectivityInterceptorProvider.get(), headerInterceptorProvider.get(), hostSelectionInterceptorProvider.get(), cacheProvider.get());
  }

  /**
   * Static equivalent of the constructor that adds no checks, so a null provider is only noticed
   * when get dereferences it and throws NullPointerException.
   */
  public static ServiceModule_ProvideClient$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ChuckInterceptor> chuckInterceptorProvider,
      Provider<ConnectivityInterceptor> connectivityInterceptorProvider,
      Provider<AuthorisationHeaderInterceptor> headerInterceptorProvider,
      Provider<HostSelectionInterceptor> hostSelectionInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new ServiceModule_ProvideClient$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, loggingInterceptorProvider, chuckInterceptorProvider, connectivityInterceptorProvider, headerInterceptorProvider, hostSelectionInterceptorProvider, cacheProvider);
  }

  /**
   * Usable without providers when the inputs are already at hand. Preconditions.checkNotNull turns
   * a null result from the module into a NullPointerException carrying the given message, so
   * callers never receive a null client.
   */
  public static OkHttpClient provideClient$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      ServiceModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      ChuckInterceptor chuckInterceptor,
      ConnectivityInterceptor connectivityInterceptor,
      AuthorisationHeaderInterceptor headerInterceptor,
      HostSelectionInterceptor hostSelectionInterceptor,
      Cache cache) {
    return Preconditions.checkNotNull(instance.provideClient$com_zalvodex_neurodiem_1_1_6_26_prodRelease(loggingInterceptor, chuckInterceptor, connectivityInterceptor, headerInterceptor, hostSelectionInterceptor, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}

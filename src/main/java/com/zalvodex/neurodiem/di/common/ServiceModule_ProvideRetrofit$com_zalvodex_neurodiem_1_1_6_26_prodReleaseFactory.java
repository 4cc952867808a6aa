/*
 * Builds the Retrofit instance from an OkHttpClient and a Converter.Factory through
 * ServiceModule's provideRetrofit method. Because Java evaluates arguments left to right, get asks
 * the client provider first and the converter-factory provider second, then delegates to the
 * static provide method. Both input types match the outputs of the client and JSON converter
 * factories in this package. The Retrofit output is the input of the service and RestError
 * converter factories here.
 */
package com.zalvodex.neurodiem.di.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<Retrofit> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public ServiceModule_ProvideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, clientProvider.get(), converterFactoryProvider.get());
  }

  public static ServiceModule_ProvideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new ServiceModule_ProvideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, clientProvider, converterFactoryProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so dependents
   * never receive a null Retrofit.
   */
  public static Retrofit provideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      ServiceModule instance, OkHttpClient client, Converter.Factory converterFactory) {
    return Preconditions.checkNotNull(instance.provideRetrofit$com_zalvodex_neurodiem_1_1_6_26_prodRelease(client, converterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

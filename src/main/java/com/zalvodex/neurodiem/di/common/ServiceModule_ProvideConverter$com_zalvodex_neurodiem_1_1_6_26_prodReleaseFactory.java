/*
 * Supplies a converter that turns an OkHttp ResponseBody into the app's RestError type, built by
 * ServiceModule from a Retrofit instance. get pulls the Retrofit from its provider and passes it
 * on. Retrofit is the output type of the Retrofit factory in this package, so when bound to that
 * factory, building this converter first builds a client and a converter factory.
 */
package com.zalvodex.neurodiem.di.common;

import com.zalvodex.neurodiem.data.net.retrofit.RestError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideConverter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<Converter<ResponseBody, RestError>> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideConverter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, RestError> get() {
    return provideConverter$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideConverter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideConverter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null converter from the module with a NullPointerException carrying the given
   * message instead of returning it.
   */
  public static Converter<ResponseBody, RestError> provideConverter$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideConverter$com_zalvodex_neurodiem_1_1_6_26_prodRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

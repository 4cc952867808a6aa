/*
 * Supplies the NeurodiemService API object that ServiceModule creates from a Retrofit instance.
 * get draws the Retrofit from its provider on every call and delegates to the static provide
 * method, which callers holding a Retrofit can also use directly. The same Retrofit type feeds the
 * RestError converter factory in this package.
 */
package com.zalvodex.neurodiem.di.common;

import com.zalvodex.neurodiem.data.net.retrofit.NeurodiemService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<NeurodiemService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NeurodiemService get() {
    return provideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module is turned into a NullPointerException carrying the given
   * message rather than returned.
   */
  public static NeurodiemService provideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginService$com_zalvodex_neurodiem_1_1_6_26_prodRelease(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the Retrofit Converter.Factory that ServiceModule builds from a Moshi instance. get
 * takes the Moshi from its provider, and that type matches what the Moshi factory in this package
 * produces. The resulting Converter.Factory is the type the Retrofit factory here takes a provider
 * for.
 */
package com.zalvodex.neurodiem.di.common;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ServiceModule_ProvideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<Converter.Factory> {
  private final ServiceModule module;

  private final Provider<Moshi> moshiProvider;

  public ServiceModule_ProvideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, moshiProvider.get());
  }

  public static ServiceModule_ProvideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module, Provider<Moshi> moshiProvider) {
    return new ServiceModule_ProvideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, moshiProvider);
  }

  /**
   * Directly callable with an existing Moshi. A null factory from the module triggers a
   * NullPointerException with the given message instead of being returned.
   */
  public static Converter.Factory provideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      ServiceModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideJsonConverterFactory$com_zalvodex_neurodiem_1_1_6_26_prodRelease(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

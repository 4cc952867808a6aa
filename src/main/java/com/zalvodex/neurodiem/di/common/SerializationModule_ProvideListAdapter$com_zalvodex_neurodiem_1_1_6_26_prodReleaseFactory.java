/*
 * Dagger factory that supplies a Moshi JsonAdapter for a List of RemoteConfigCountry. get() pulls
 * a Moshi instance from its provider and passes it to SerializationModule's provideListAdapter.
 * The static method checks the result, so a null adapter fails when it is created instead of at
 * the first parse.
 */
package com.zalvodex.neurodiem.di.common;

import com.zalvodex.neurodiem.data.config.RemoteConfigCountry;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SerializationModule_ProvideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory implements Factory<JsonAdapter<List<RemoteConfigCountry>>> {
  private final SerializationModule module;

  private final Provider<Moshi> moshiProvider;

  public SerializationModule_ProvideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(SerializationModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<List<RemoteConfigCountry>> get() {
    // Moshi is resolved on every call, so the adapter is built from whatever instance that
    // provider returns at that moment.
    return provideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, moshiProvider.get());
  }

  public static SerializationModule_ProvideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(SerializationModule module,
      Provider<Moshi> moshiProvider) {
    return new SerializationModule_ProvideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, moshiProvider);
  }

  public static JsonAdapter<List<RemoteConfigCountry>> provideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      SerializationModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideListAdapter$com_zalvodex_neurodiem_1_1_6_26_prodRelease(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}

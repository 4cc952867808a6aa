/*
 * Builds ServiceRemoteConfigRepository for Dagger from a Moshi JsonAdapter for a list of
 * RemoteConfigCountry values and a RemoteConfigCountryMapper. Both providers are stored at
 * construction and resolved on every get. newInstance passes the adapter first and the mapper
 * second to the repository constructor.
 */
package com.zalvodex.neurodiem.data;

import com.zalvodex.neurodiem.data.config.RemoteConfigCountry;
import com.zalvodex.neurodiem.data.config.RemoteConfigCountryMapper;
import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class ServiceRemoteConfigRepository_Factory implements Factory<ServiceRemoteConfigRepository> {
  /**
   * The key includes the full generic type, so Dagger matches only a binding of exactly
   * JsonAdapter<List<RemoteConfigCountry>>.
   */
  private final Provider<JsonAdapter<List<RemoteConfigCountry>>> listAdapterProvider;

  private final Provider<RemoteConfigCountryMapper> countryMapperProvider;

  public ServiceRemoteConfigRepository_Factory(
      Provider<JsonAdapter<List<RemoteConfigCountry>>> listAdapterProvider,
      Provider<RemoteConfigCountryMapper> countryMapperProvider) {
    this.listAdapterProvider = listAdapterProvider;
    this.countryMapperProvider = countryMapperProvider;
  }

  @Override
  public ServiceRemoteConfigRepository get() {
    // Each call creates a new repository; any reuse of the adapter or mapper depends on the scopes
    // of the two providers.
    return newInstance(listAdapterProvider.get(), countryMapperProvider.get());
  }

  public static ServiceRemoteConfigRepository_Factory create(
      Provider<JsonAdapter<List<RemoteConfigCountry>>> listAdapterProvider,
      Provider<RemoteConfigCountryMapper> countryMapperProvider) {
    return new ServiceRemoteConfigRepository_Factory(listAdapterProvider, countryMapperProvider);
  }

  public static ServiceRemoteConfigRepository newInstance(
      JsonAdapter<List<RemoteConfigCountry>> listAdapter,
      RemoteConfigCountryMapper countryMapper) {
    return new ServiceRemoteConfigRepository(listAdapter, countryMapper);
  }
}

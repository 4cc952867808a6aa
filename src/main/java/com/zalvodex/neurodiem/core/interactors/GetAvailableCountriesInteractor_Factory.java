/*
 * Produces GetAvailableCountriesInteractor objects for Dagger. A Provider of
 * RemoteConfigRepository is stored at construction; each get() resolves it and hands the
 * repository to newInstance, which invokes the interactor's constructor.
 */
package com.zalvodex.neurodiem.core.interactors;

import com.zalvodex.neurodiem.core.RemoteConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAvailableCountriesInteractor_Factory implements Factory<GetAvailableCountriesInteractor> {
  private final Provider<RemoteConfigRepository> repoProvider;

  public GetAvailableCountriesInteractor_Factory(Provider<RemoteConfigRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAvailableCountriesInteractor get() {
    // Each call builds a new interactor, so no state carries over between instances made here.
    return newInstance(repoProvider.get());
  }

  public static GetAvailableCountriesInteractor_Factory create(
      Provider<RemoteConfigRepository> repoProvider) {
    return new GetAvailableCountriesInteractor_Factory(repoProvider);
  }

  public static GetAvailableCountriesInteractor newInstance(RemoteConfigRepository repo) {
    return new GetAvailableCountriesInteractor(repo);
  }
}

/*
 * Assembles ServiceLoginRepository for Dagger from four dependencies: the network service, a
 * CookieManager, the preferences holder and a RequestManager. The constructor stores one provider
 * per dependency. get resolves all four and passes them to newInstance, which calls the repository
 * constructor in that fixed argument order.
 */
package com.zalvodex.neurodiem.data;

import android.webkit.CookieManager;

import com.zalvodex.neurodiem.data.data.PreferencesHolder;
import com.zalvodex.neurodiem.data.net.retrofit.NeurodiemService;
import com.zalvodex.neurodiem.data.net.retrofit.RequestManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceLoginRepository_Factory implements Factory<ServiceLoginRepository> {
  private final Provider<NeurodiemService> serviceProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<PreferencesHolder> holderProvider;

  private final Provider<RequestManager> requestManagerProvider;

  public ServiceLoginRepository_Factory(Provider<NeurodiemService> serviceProvider,
      Provider<CookieManager> cookieManagerProvider, Provider<PreferencesHolder> holderProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.holderProvider = holderProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public ServiceLoginRepository get() {
    // Resolves the providers left to right on every call; if one throws, construction stops before
    // the repository exists, and later providers are not queried.
    return newInstance(serviceProvider.get(), cookieManagerProvider.get(), holderProvider.get(), requestManagerProvider.get());
  }

  public static ServiceLoginRepository_Factory create(
      Provider<NeurodiemService> serviceProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<PreferencesHolder> holderProvider, Provider<RequestManager> requestManagerProvider) {
    return new ServiceLoginRepository_Factory(serviceProvider, cookieManagerProvider, holderProvider, requestManagerProvider);
  }

  /**
   * Static entry point that builds a repository from values that are already resolved, without any
   * provider; the argument order must match the repository constructor.
   */
  public static ServiceLoginRepository newInstance(NeurodiemService service,
      CookieManager cookieManager, PreferencesHolder holder, RequestManager requestManager) {
    return new ServiceLoginRepository(service, cookieManager, holder, requestManager);
  }
}

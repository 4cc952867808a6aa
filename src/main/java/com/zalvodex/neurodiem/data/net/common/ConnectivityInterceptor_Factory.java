/*
 * Gives Dagger ConnectivityInterceptor objects built around the system ConnectivityManager. The
 * provider is stored when the factory is made and queried only inside get, so building the factory
 * never touches the manager.
 */
package com.zalvodex.neurodiem.data.net.common;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityInterceptor_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // Each call makes a new interceptor, even when the provider returns the same manager.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityInterceptor_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityInterceptor_Factory(connectivityManagerProvider);
  }

  public static ConnectivityInterceptor newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityInterceptor(connectivityManager);
  }
}

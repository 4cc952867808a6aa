/*
 * Supplies the Android ConnectivityManager by passing the Application from its provider to
 * ServiceModule's provideConnectivityManager method. get asks the application provider on each
 * call, and the static provide method can be called directly with an Application already in hand.
 */
package com.zalvodex.neurodiem.di.common;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<ConnectivityManager> {
  private final ServiceModule module;

  /**
   * Asked once per get call; nothing is cached in this class.
   */
  private final Provider<Application> applicationProvider;

  public ServiceModule_ProvideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, applicationProvider.get());
  }

  public static ServiceModule_ProvideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module, Provider<Application> applicationProvider) {
    return new ServiceModule_ProvideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, applicationProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so injection
   * fails at the point of provision rather than later at first use of the manager.
   */
  public static ConnectivityManager provideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodRelease(
      ServiceModule instance, Application application) {
    return Preconditions.checkNotNull(instance.provideConnectivityManager$com_zalvodex_neurodiem_1_1_6_26_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for a ChuckInterceptor, which ServiceModule's provideChuckInterceptor builds from
 * the Application taken from its provider. get() resolves the Application each time and delegates
 * to the static method, so a new interceptor may be created per call unless the surrounding
 * component scopes it.
 */
package com.zalvodex.neurodiem.di.common;

import android.app.Application;

import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory implements Factory<ChuckInterceptor> {
  private final ServiceModule module;

  private final Provider<Application> applicationProvider;

  public ServiceModule_ProvideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(ServiceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChuckInterceptor get() {
    return provideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, applicationProvider.get());
  }

  public static ServiceModule_ProvideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(ServiceModule module,
      Provider<Application> applicationProvider) {
    return new ServiceModule_ProvideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, applicationProvider);
  }

  public static ChuckInterceptor provideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodRelease(ServiceModule instance,
      Application application) {
    // A null interceptor from the module is rejected here with a NullPointerException carrying the
    // message shown, because the binding is non-nullable.
    return Preconditions.checkNotNull(instance.provideChuckInterceptor$com_zalvodex_neurodiem_1_1_6_26_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

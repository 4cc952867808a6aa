/*
 * Dagger factory that supplies SharedPreferences by passing the Application from its provider to
 * PreferencesModule's preferences method. get() resolves the Application on each call and
 * delegates to the static method, which any caller holding a module and an Application can also
 * call directly.
 */
package com.zalvodex.neurodiem.di.common;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_Preferences$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Application> applicationProvider;

  public PreferencesModule_Preferences$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(PreferencesModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return preferences$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module, applicationProvider.get());
  }

  public static PreferencesModule_Preferences$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(PreferencesModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesModule_Preferences$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module, applicationProvider);
  }

  public static SharedPreferences preferences$com_zalvodex_neurodiem_1_1_6_26_prodRelease(PreferencesModule instance, Application application) {
    // checkNotNull turns a null from the module into a NullPointerException with the message
    // shown, since this binding is declared non-nullable and consumers expect a real
    // SharedPreferences.
    return Preconditions.checkNotNull(instance.preferences$com_zalvodex_neurodiem_1_1_6_26_prodRelease(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

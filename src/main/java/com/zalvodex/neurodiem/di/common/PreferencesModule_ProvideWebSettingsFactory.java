/*
 * Dagger factory for Settings.Webview that needs nothing but the PreferencesModule itself; get()
 * simply delegates to the static provideWebSettings.
 */
package com.zalvodex.neurodiem.di.common;

import com.zalvodex.neurodiem.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreferencesModule_ProvideWebSettingsFactory implements Factory<Settings.Webview> {
  private final PreferencesModule module;

  public PreferencesModule_ProvideWebSettingsFactory(PreferencesModule module) {
    this.module = module;
  }

  @Override
  public Settings.Webview get() {
    return provideWebSettings(module);
  }

  public static PreferencesModule_ProvideWebSettingsFactory create(PreferencesModule module) {
    return new PreferencesModule_ProvideWebSettingsFactory(module);
  }

  public static Settings.Webview provideWebSettings(PreferencesModule instance) {
    // A null from the module fails here with a NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNull(instance.provideWebSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

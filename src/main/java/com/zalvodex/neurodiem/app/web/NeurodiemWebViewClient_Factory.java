/*
 * Constructs NeurodiemWebViewClient from a RequestInterceptor and the Settings.Webview
 * configuration, pulling each from its stored provider only when get() is called.
 */
package com.zalvodex.neurodiem.app.web;

import com.zalvodex.neurodiem.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeurodiemWebViewClient_Factory implements Factory<NeurodiemWebViewClient> {
  private final Provider<RequestInterceptor> interceptorProvider;

  private final Provider<Settings.Webview> settingsProvider;

  public NeurodiemWebViewClient_Factory(
      Provider<RequestInterceptor> interceptorProvider,
      Provider<Settings.Webview> settingsProvider) {
    this.interceptorProvider = interceptorProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NeurodiemWebViewClient get() {
    // Resolves the interceptor provider before the settings provider and returns a new client on
    // every call.
    return newInstance(interceptorProvider.get(), settingsProvider.get());
  }

  public static NeurodiemWebViewClient_Factory create(
      Provider<RequestInterceptor> interceptorProvider,
      Provider<Settings.Webview> settingsProvider) {
    return new NeurodiemWebViewClient_Factory(interceptorProvider, settingsProvider);
  }

  /**
   * Direct construction with no providers, used by get() and open to callers that already hold
   * both dependencies.
   */
  public static NeurodiemWebViewClient newInstance(RequestInterceptor interceptor,
      Settings.Webview settings) {
    return new NeurodiemWebViewClient(interceptor, settings);
  }
}

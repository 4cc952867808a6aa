/*
 * Assembles WebFragment for Dagger. The constructor and create() only store the seven providers.
 * get() resolves the web view client, JavaScript interface, evaluator factory, Application and
 * Tracker, then constructs the fragment with these and with the unresolved WebViewModel provider.
 * Finally it injects a Logger through BaseFragment_MembersInjector. Construction has to come first
 * because logger injection targets the built instance.
 */
package com.zalvodex.neurodiem.app.web;

import android.app.Application;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.app.web.javascript.WebAppInterface;
import com.zalvodex.neurodiem.app.web.javascript.WebJavascriptEvaluator;
import com.zalvodex.neurodiem.core.Logger;
import com.zalvodex.neurodiem.utils.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebFragment_Factory implements Factory<WebFragment> {
  private final Provider<NeurodiemWebViewClient> webViewClientProvider;

  private final Provider<WebAppInterface> webAppInterfaceProvider;

  private final Provider<WebJavascriptEvaluator.Factory> webJavascriptEvaluatorFactoryProvider;

  /**
   * Unlike the other six, this provider is handed to the fragment instead of being resolved here,
   * so building a WebFragment does not build a WebViewModel.
   */
  private final Provider<WebViewModel> factoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<Logger> loggerProvider;

  public WebFragment_Factory(
      Provider<NeurodiemWebViewClient> webViewClientProvider,
      Provider<WebAppInterface> webAppInterfaceProvider,
      Provider<WebJavascriptEvaluator.Factory> webJavascriptEvaluatorFactoryProvider,
      Provider<WebViewModel> factoryProvider,
      Provider<Application> applicationProvider,
      Provider<Tracker> trackerProvider,
      Provider<Logger> loggerProvider) {
    this.webViewClientProvider = webViewClientProvider;
    this.webAppInterfaceProvider = webAppInterfaceProvider;
    this.webJavascriptEvaluatorFactoryProvider = webJavascriptEvaluatorFactoryProvider;
    this.factoryProvider = factoryProvider;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WebFragment get() {
    // Providers are resolved in parameter order. If one throws, the later ones are never resolved
    // and no fragment is returned.
    WebFragment instance = newInstance(
    		webViewClientProvider.get(), 
    		webAppInterfaceProvider.get(), 
    		webJavascriptEvaluatorFactoryProvider.get(), 
    		factoryProvider, 
    		applicationProvider.get(), 
    		trackerProvider.get());
    // Done after construction, the same step WebFragment_MembersInjector performs, so the Logger
    // is not yet set while WebFragment's constructor runs.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static WebFragment_Factory create(
      Provider<NeurodiemWebViewClient> webViewClientProvider,
      Provider<WebAppInterface> webAppInterfaceProvider,
      Provider<WebJavascriptEvaluator.Factory> webJavascriptEvaluatorFactoryProvider,
      Provider<WebViewModel> factoryProvider,
      Provider<Application> applicationProvider,
      Provider<Tracker> trackerProvider,
      Provider<Logger> loggerProvider) {
    return new WebFragment_Factory(
    		webViewClientProvider, 
    		webAppInterfaceProvider, 
    		webJavascriptEvaluatorFactoryProvider, 
    		factoryProvider, 
    		applicationProvider, 
    		trackerProvider, 
    		loggerProvider);
  }

  /**
   * Parameter order follows WebFragment's constructor. The Logger is not a parameter because
   * member injection sets it separately.
   */
  public static WebFragment newInstance(NeurodiemWebViewClient webViewClient,
      WebAppInterface webAppInterface, WebJavascriptEvaluator.Factory webJavascriptEvaluatorFactory,
      Provider<WebViewModel> factoryProvider, Application application, Tracker tracker) {
    return new WebFragment(
    		webViewClient, 
    		webAppInterface, 
    		webJavascriptEvaluatorFactory, 
    		factoryProvider, 
    		application, 
    		tracker);
  }
}

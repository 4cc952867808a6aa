/*
 * Builds LoginViewModel from a login interactor, an ErrorMapper, Android's ConnectivityManager and
 * the URL locator. get() resolves all four providers on each call and forwards them to
 * newInstance, which calls the constructor directly. create() only stores the providers and
 * resolves nothing until get() is called.
 */
package com.zalvodex.neurodiem.app.login;

import android.net.ConnectivityManager;

import com.zalvodex.neurodiem.core.interactors.LoginInteractor;
import com.zalvodex.neurodiem.utils.UrlLocator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * The ConnectivityManager is supplied by the injection graph rather than looked up from a
   * context inside this class.
   */
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<UrlLocator> urlLocatorProvider;

  public LoginViewModel_Factory(Provider<LoginInteractor> interactorProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UrlLocator> urlLocatorProvider) {
    this.interactorProvider = interactorProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.urlLocatorProvider = urlLocatorProvider;
  }

  @Override
  public LoginViewModel get() {
    // The argument order follows the LoginViewModel constructor: interactor, error mapper,
    // connectivity manager, URL locator. Every call resolves fresh values from the providers.
    return newInstance(
        interactorProvider.get(),
        errorMapperProvider.get(),
        connectivityManagerProvider.get(),
        urlLocatorProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginInteractor> interactorProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<UrlLocator> urlLocatorProvider) {
    return new LoginViewModel_Factory(
        interactorProvider,
        errorMapperProvider,
        connectivityManagerProvider,
        urlLocatorProvider);
  }

  /**
   * The four parameters all have different types, so passing them in the wrong order fails to
   * compile rather than wiring the wrong dependency.
   */
  public static LoginViewModel newInstance(LoginInteractor interactor, ErrorMapper errorMapper,
      ConnectivityManager connectivityManager, UrlLocator urlLocator) {
    return new LoginViewModel(interactor, errorMapper, connectivityManager, urlLocator);
  }
}

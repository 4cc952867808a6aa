/*
 * Builds WebViewModel from eight dependencies. Five are interactors, for logout, file download, ID
 * token update, token refresh and deep link consumption. The other three are a TabUriMatcher, the
 * Application and a UrlLocator. The constructor and create() only store providers. get() resolves
 * all eight and passes them to newInstance, which calls the WebViewModel constructor. Nothing is
 * cached, so each get() returns a new view model.
 */
package com.zalvodex.neurodiem.app.web;

import android.app.Application;

import com.zalvodex.neurodiem.core.interactors.ConsumeDeepLinkInteractor;
import com.zalvodex.neurodiem.core.interactors.DownloadFileFromUrlInteractor;
import com.zalvodex.neurodiem.core.interactors.LogoutInteractor;
import com.zalvodex.neurodiem.core.interactors.RefreshTokenInteractor;
import com.zalvodex.neurodiem.core.interactors.UpdateIdTokenInteractor;
import com.zalvodex.neurodiem.utils.UrlLocator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<LogoutInteractor> logoutInteractorProvider;

  private final Provider<DownloadFileFromUrlInteractor> downloadInteractorProvider;

  private final Provider<TabUriMatcher> tabUriMatcherProvider;

  private final Provider<UpdateIdTokenInteractor> updateIdTokenInteractorProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<ConsumeDeepLinkInteractor> consumeDeepLinkInteractorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<UrlLocator> urlLocatorProvider;

  public WebViewModel_Factory(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<DownloadFileFromUrlInteractor> downloadInteractorProvider,
      Provider<TabUriMatcher> tabUriMatcherProvider,
      Provider<UpdateIdTokenInteractor> updateIdTokenInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<ConsumeDeepLinkInteractor> consumeDeepLinkInteractorProvider,
      Provider<Application> applicationProvider,
      Provider<UrlLocator> urlLocatorProvider) {
    this.logoutInteractorProvider = logoutInteractorProvider;
    this.downloadInteractorProvider = downloadInteractorProvider;
    this.tabUriMatcherProvider = tabUriMatcherProvider;
    this.updateIdTokenInteractorProvider = updateIdTokenInteractorProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.consumeDeepLinkInteractorProvider = consumeDeepLinkInteractorProvider;
    this.applicationProvider = applicationProvider;
    this.urlLocatorProvider = urlLocatorProvider;
  }

  @Override
  public WebViewModel get() {
    // Arguments are evaluated left to right, so the logout provider is resolved first and the
    // UrlLocator provider last. All eight are consulted on every call, and an exception from any
    // one means no view model is returned.
    return newInstance(logoutInteractorProvider.get(), downloadInteractorProvider.get(), tabUriMatcherProvider.get(), updateIdTokenInteractorProvider.get(), refreshTokenInteractorProvider.get(), consumeDeepLinkInteractorProvider.get(), applicationProvider.get(), urlLocatorProvider.get());
  }

  public static WebViewModel_Factory create(
      Provider<LogoutInteractor> logoutInteractorProvider,
      Provider<DownloadFileFromUrlInteractor> downloadInteractorProvider,
      Provider<TabUriMatcher> tabUriMatcherProvider,
      Provider<UpdateIdTokenInteractor> updateIdTokenInteractorProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<ConsumeDeepLinkInteractor> consumeDeepLinkInteractorProvider,
      Provider<Application> applicationProvider,
      Provider<UrlLocator> urlLocatorProvider) {
    // Stores the providers without resolving any, so creating this factory triggers no interactor
    // construction. Their position here must line up with the constructor's parameters.
    return new WebViewModel_Factory(logoutInteractorProvider, downloadInteractorProvider, tabUriMatcherProvider, updateIdTokenInteractorProvider, refreshTokenInteractorProvider, consumeDeepLinkInteractorProvider, applicationProvider, urlLocatorProvider);
  }

  public static WebViewModel newInstance(LogoutInteractor logoutInteractor,
      DownloadFileFromUrlInteractor downloadInteractor, TabUriMatcher tabUriMatcher,
      UpdateIdTokenInteractor updateIdTokenInteractor,
      RefreshTokenInteractor refreshTokenInteractor,
      ConsumeDeepLinkInteractor consumeDeepLinkInteractor, Application application,
      UrlLocator urlLocator) {
    // Static path for callers holding concrete instances. The positional arguments must follow the
    // order of WebViewModel's constructor parameters, which get() already respects.
    return new WebViewModel(logoutInteractor, downloadInteractor, tabUriMatcher, updateIdTokenInteractor, refreshTokenInteractor, consumeDeepLinkInteractor, application, urlLocator);
  }
}

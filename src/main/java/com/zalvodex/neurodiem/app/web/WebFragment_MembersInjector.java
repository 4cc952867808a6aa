/*
 * Injects the Logger into an already constructed WebFragment by delegating to
 * BaseFragment_MembersInjector, the same call WebFragment_Factory.get() makes after building a
 * fragment.
 */
package com.zalvodex.neurodiem.app.web;

import com.zalvodex.neurodiem.app.common.BaseFragment_MembersInjector;
import com.zalvodex.neurodiem.core.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<Logger> loggerProvider;

  public WebFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<Logger> loggerProvider) {
    return new WebFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(WebFragment instance) {
    // Only the Logger is set here; the fragment's other dependencies reach it through its
    // constructor.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
  }
}

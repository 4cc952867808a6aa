/*
 * Fills the logger field of every BaseFragment, whatever its view model type: create wraps a
 * Logger provider, and injectMembers takes a logger from it on each call and assigns it through
 * injectLogger.
 */
package com.zalvodex.neurodiem.app.common;

import com.zalvodex.neurodiem.core.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<ViewModelT extends BaseViewModel<?>> implements MembersInjector<BaseFragment<ViewModelT>> {
  private final Provider<Logger> loggerProvider;

  public BaseFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Generic so that one injector type serves any BaseFragment subclass; the type argument is
   * erased at run time.
   */
  public static <ViewModelT extends BaseViewModel<?>> MembersInjector<BaseFragment<ViewModelT>> create(
      Provider<Logger> loggerProvider) {
    return new BaseFragment_MembersInjector<ViewModelT>(loggerProvider);
  }

  @Override
  public void injectMembers(BaseFragment<ViewModelT> instance) {
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("com.zalvodex.neurodiem.app.common.BaseFragment.logger")
  public static <ViewModelT extends BaseViewModel<?>> void injectLogger(BaseFragment<ViewModelT> instance,
      Logger logger) {
    instance.logger = logger;
  }
}

/*
 * Dagger factory that builds a DaggerFragmentInjectionFactory from a map of fragment classes to
 * fragment providers and a Logger, each taken from its own Provider. The create method wraps the
 * providers, and newInstance accepts already resolved values.
 */
package com.zalvodex.neurodiem.di.android;

import androidx.fragment.app.Fragment;

import com.zalvodex.neurodiem.core.Logger;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerFragmentInjectionFactory_Factory implements Factory<DaggerFragmentInjectionFactory> {
  /**
   * Keyed by fragment class, with each value a Provider whose get() yields a Fragment for that
   * key.
   */
  private final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider;

  private final Provider<Logger> loggerProvider;

  public DaggerFragmentInjectionFactory_Factory(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider,
      Provider<Logger> loggerProvider) {
    this.creatorsProvider = creatorsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DaggerFragmentInjectionFactory get() {
    // Both providers are resolved on every call, so each get() returns a new instance built from
    // the current map and logger.
    return newInstance(creatorsProvider.get(), loggerProvider.get());
  }

  public static DaggerFragmentInjectionFactory_Factory create(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> creatorsProvider,
      Provider<Logger> loggerProvider) {
    return new DaggerFragmentInjectionFactory_Factory(creatorsProvider, loggerProvider);
  }

  public static DaggerFragmentInjectionFactory newInstance(
      Map<Class<? extends Fragment>, Provider<Fragment>> creators, Logger logger) {
    return new DaggerFragmentInjectionFactory(creators, logger);
  }
}

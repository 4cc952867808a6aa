/*
 * Supplies new RemoteConfigCountryMapper objects, which take no constructor arguments, through one
 * shared factory that create returns.
 */
package com.zalvodex.neurodiem.data.config;

import dagger.internal.Factory;

public final class RemoteConfigCountryMapper_Factory implements Factory<RemoteConfigCountryMapper> {
  @Override
  public RemoteConfigCountryMapper get() {
    return newInstance();
  }

  public static RemoteConfigCountryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigCountryMapper newInstance() {
    return new RemoteConfigCountryMapper();
  }

  /**
   * This nested holder delays building the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RemoteConfigCountryMapper_Factory INSTANCE = new RemoteConfigCountryMapper_Factory();
  }
}

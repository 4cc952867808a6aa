/*
 * Dagger factory for TimberLogger with no dependencies: create returns the one factory
 * InstanceHolder makes on first use, while get builds a fresh TimberLogger each time.
 */
package com.zalvodex.neurodiem.utils;

import dagger.internal.Factory;

public final class TimberLogger_Factory implements Factory<TimberLogger> {
  @Override
  public TimberLogger get() {
    return newInstance();
  }

  public static TimberLogger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimberLogger newInstance() {
    return new TimberLogger();
  }

  private static final class InstanceHolder {
    private static final TimberLogger_Factory INSTANCE = new TimberLogger_Factory();
  }
}

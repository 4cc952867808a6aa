/*
 * Dagger factory for ErrorMapper, which takes no dependencies: create returns one shared factory
 * made lazily by InstanceHolder, and each get builds a new ErrorMapper.
 */
package com.zalvodex.neurodiem.app.login;

import dagger.internal.Factory;

public final class ErrorMapper_Factory implements Factory<ErrorMapper> {
  @Override
  public ErrorMapper get() {
    return newInstance();
  }

  public static ErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorMapper newInstance() {
    return new ErrorMapper();
  }

  private static final class InstanceHolder {
    private static final ErrorMapper_Factory INSTANCE = new ErrorMapper_Factory();
  }
}

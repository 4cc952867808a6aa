/*
 * Gives Dagger new AuthorisationHeaderInterceptor instances, which need no arguments; create
 * returns the same factory object on every call.
 */
package com.zalvodex.neurodiem.data.net.common;

import dagger.internal.Factory;

public final class AuthorisationHeaderInterceptor_Factory implements Factory<AuthorisationHeaderInterceptor> {
  @Override
  public AuthorisationHeaderInterceptor get() {
    return newInstance();
  }

  public static AuthorisationHeaderInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorisationHeaderInterceptor newInstance() {
    return new AuthorisationHeaderInterceptor();
  }

  /**
   * The static field is set once, through class initialisation, when create first touches it.
   */
  private static final class InstanceHolder {
    private static final AuthorisationHeaderInterceptor_Factory INSTANCE = new AuthorisationHeaderInterceptor_Factory();
  }
}

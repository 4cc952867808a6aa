/*
 * Creates RequestInterceptor instances, which need no dependencies.
 */
package com.zalvodex.neurodiem.app.web;

import dagger.internal.Factory;

public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  @Override
  public RequestInterceptor get() {
    return newInstance();
  }

  public static RequestInterceptor_Factory create() {
    // Every call returns one shared factory, created by the holder class on first use. get() still
    // builds a new interceptor each time.
    return InstanceHolder.INSTANCE;
  }

  public static RequestInterceptor newInstance() {
    return new RequestInterceptor();
  }

  private static final class InstanceHolder {
    private static final RequestInterceptor_Factory INSTANCE = new RequestInterceptor_Factory();
  }
}

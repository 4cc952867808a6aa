/*
 * Supplies ServiceDeepLinkRepository instances to Dagger. One shared factory object is created
 * lazily, and each get call builds a new repository that takes no dependencies.
 */
package com.zalvodex.neurodiem.data;

import dagger.internal.Factory;

public final class ServiceDeepLinkRepository_Factory implements Factory<ServiceDeepLinkRepository> {
  @Override
  public ServiceDeepLinkRepository get() {
    return newInstance();
  }

  public static ServiceDeepLinkRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceDeepLinkRepository newInstance() {
    return new ServiceDeepLinkRepository();
  }

  /**
   * Loaded only when create first reads INSTANCE, so the shared factory is built once, on first
   * use.
   */
  private static final class InstanceHolder {
    private static final ServiceDeepLinkRepository_Factory INSTANCE = new ServiceDeepLinkRepository_Factory();
  }
}

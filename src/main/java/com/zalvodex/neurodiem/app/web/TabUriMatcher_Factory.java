/*
 * Creates dependency-free TabUriMatcher instances through one shared factory object.
 */
package com.zalvodex.neurodiem.app.web;

import dagger.internal.Factory;

public final class TabUriMatcher_Factory implements Factory<TabUriMatcher> {
  @Override
  public TabUriMatcher get() {
    return newInstance();
  }

  public static TabUriMatcher_Factory create() {
    // The holder class defers creating the shared factory until first use; each get() still
    // returns a new matcher.
    return InstanceHolder.INSTANCE;
  }

  public static TabUriMatcher newInstance() {
    return new TabUriMatcher();
  }

  private static final class InstanceHolder {
    private static final TabUriMatcher_Factory INSTANCE = new TabUriMatcher_Factory();
  }
}

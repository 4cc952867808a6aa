/*
 * Supplies the Moshi instance from ServiceModule's no-argument provideMoshi method. Moshi is the
 * sole input of the JSON converter factory in this package.
 */
package com.zalvodex.neurodiem.di.common;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory
    implements Factory<Moshi> {
  private final ServiceModule module;

  public ServiceModule_ProvideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(
      ServiceModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodRelease(module);
  }

  public static ServiceModule_ProvideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory create(
      ServiceModule module) {
    return new ServiceModule_ProvideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodReleaseFactory(module);
  }

  /**
   * Because the module method takes nothing, this static call needs only the module.
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * returns null.
   */
  public static Moshi provideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodRelease(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi$com_zalvodex_neurodiem_1_1_6_26_prodRelease(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

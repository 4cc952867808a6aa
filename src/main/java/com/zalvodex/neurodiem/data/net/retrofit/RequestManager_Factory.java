/*
 * Supplies RequestManager instances for Dagger, each built with a Retrofit Converter that turns an
 * OkHttp ResponseBody into a RestError. The factory stores only the converter provider and
 * resolves it on each get.
 */
package com.zalvodex.neurodiem.data.net.retrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RequestManager_Factory implements Factory<RequestManager> {
  /**
   * The key includes the full Converter<ResponseBody, RestError> type, so only a binding of that
   * exact generic type satisfies it.
   */
  private final Provider<Converter<ResponseBody, RestError>> errorConverterProvider;

  public RequestManager_Factory(
      Provider<Converter<ResponseBody, RestError>> errorConverterProvider) {
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public RequestManager get() {
    return newInstance(errorConverterProvider.get());
  }

  public static RequestManager_Factory create(
      Provider<Converter<ResponseBody, RestError>> errorConverterProvider) {
    return new RequestManager_Factory(errorConverterProvider);
  }

  public static RequestManager newInstance(
      Converter<ResponseBody, RestError> errorConverter) {
    return new RequestManager(errorConverter);
  }
}

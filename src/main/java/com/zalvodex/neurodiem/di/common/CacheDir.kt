/*
 * Qualifier that separates the File used for ServiceModule's HTTP cache from other File bindings.
 */
package com.zalvodex.neurodiem.di.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CacheDir

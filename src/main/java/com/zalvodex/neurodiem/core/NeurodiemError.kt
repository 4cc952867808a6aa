/*
 * Sealed base exception whose message is computed once, during construction, from toSimpleString
 * on the instance.
 */
package com.zalvodex.neurodiem.core

import com.zalvodex.neurodiem.utils.toSimpleString

sealed class NeurodiemError: Exception() {
  override val message: String = toSimpleString()
}

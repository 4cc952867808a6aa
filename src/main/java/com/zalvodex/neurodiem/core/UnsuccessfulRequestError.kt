/*
 * NeurodiemError subtype carrying a nullable reason; as a data class, its equality is decided by
 * reason alone.
 */
package com.zalvodex.neurodiem.core

data class UnsuccessfulRequestError(
  val reason: String?
): NeurodiemError()

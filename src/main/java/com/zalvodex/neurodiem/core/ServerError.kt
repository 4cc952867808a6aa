/*
 * Stateless singleton subtype of NeurodiemError that callers can match with is-checks or when
 * branches.
 */
package com.zalvodex.neurodiem.core

object ServerError: NeurodiemError()

/*
 * Builds a tag for lifecycle logs by prefixing the object's tag().
 */
package com.zalvodex.neurodiem.utils

import com.zalvodex.neurodiem.core.tag

fun Any.lifecycleTag() = "lifecycle:" + tag()

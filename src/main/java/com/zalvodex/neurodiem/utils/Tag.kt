package com.zalvodex.neurodiem.utils

import com.zalvodex.neurodiem.core.tag

fun lifecycleTag(obj: Any?) = "lifecycle:" + tag(obj)

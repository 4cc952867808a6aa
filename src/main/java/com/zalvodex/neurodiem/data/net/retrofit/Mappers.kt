/*
 * Maps every error body to UnexpectedError and never reads its contents.
 */
package com.zalvodex.neurodiem.data.net.retrofit

import com.zalvodex.neurodiem.core.NeurodiemError
import com.zalvodex.neurodiem.core.UnexpectedError

import okhttp3.ResponseBody

fun ResponseBody.mapError(): NeurodiemError = UnexpectedError

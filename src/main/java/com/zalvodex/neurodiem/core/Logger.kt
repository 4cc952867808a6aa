package com.zalvodex.neurodiem.core

interface Logger {
  /**
   * DEBUG is declared last, so ordinal order is not severity order.
   */
  enum class Level { VERBOSE, INFO, WARN, ERROR, DEBUG }

  fun v(message: String)
  fun i(message: String)
  fun w(message: String)
  fun e(message: String)
  fun d(message: String)

  /**
   * tag is optional on the throwable overloads; the message-and-tag overloads require it.
   */
  fun v(message: String, throwable: Throwable, tag: String? = null)
  fun i(message: String, throwable: Throwable, tag: String? = null)
  fun w(message: String, throwable: Throwable, tag: String? = null)
  fun e(message: String, throwable: Throwable, tag: String? = null)
  fun d(message: String, throwable: Throwable, tag: String? = null)

  fun v(throwable: Throwable, tag: String? = null)
  fun i(throwable: Throwable, tag: String? = null)
  fun w(throwable: Throwable, tag: String? = null)
  fun e(throwable: Throwable, tag: String? = null)
  fun d(throwable: Throwable, tag: String? = null)

  fun v(message: String, tag: String)
  fun i(message: String, tag: String)
  fun w(message: String, tag: String)
  fun e(message: String, tag: String)
  fun d(message: String, tag: String)

  /**
   * Mirrors the per-level methods, with the level passed as a value.
   */
  fun log(level: Level, throwable: Throwable, tag: String? = null)
  fun log(level: Level, message: String)
  fun log(level: Level, message: String, throwable: Throwable, tag: String? = null)

  fun log(level: Level, message: String, tag: String)
}

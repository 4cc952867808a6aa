/*
 * Logging contract with one method per level in four argument shapes. Matching log overloads take
 * the Level as a parameter instead.
 */
package com.zalvodex.neurodiem.core

interface Logger {
  enum class Level { VERBOSE, INFO, WARN, ERROR, DEBUG }

  fun v(message: String)
  fun i(message: String)
  fun w(message: String)
  fun e(message: String)
  fun d(message: String)

  /**
   * tag is optional on the throwable overloads; the tag-and-message overloads require it.
   */
  fun v(message: String, throwable: Throwable, tag: String? = null)
  fun i(message: String, throwable: Throwable, tag: String? = null)
  fun w(message: String, throwable: Throwable, tag: String? = null)
  fun e(message: String, throwable: Throwable, tag: String? = null)
  fun d(message: String, throwable: Throwable, tag: String? = null)

  /**
   * BaseUseCase logs through these, passing its own tag().
   */
  fun v(throwable: Throwable, tag: String? = null)
  fun i(throwable: Throwable, tag: String? = null)
  fun w(throwable: Throwable, tag: String? = null)
  fun e(throwable: Throwable, tag: String? = null)
  fun d(throwable: Throwable, tag: String? = null)

  /**
   * When a call passes two String arguments, these tag-first overloads are chosen, so the first
   * string is taken as the tag, not the message.
   */
  fun v(tag: String, message: String)
  fun i(tag: String, message: String)
  fun w(tag: String, message: String)
  fun e(tag: String, message: String)
  fun d(tag: String, message: String)

  /**
   * Level-parameter counterparts of the per-level methods above, following the same tag rules.
   */
  fun log(level: Level, throwable: Throwable, tag: String? = null)
  fun log(level: Level, message: String)
  fun log(level: Level, message: String, throwable: Throwable, tag: String? = null)

  fun log(level: Level, tag: String, message: String)
}

/*
 * tag() joins the simple class name and hashCode, giving for example "LoginUseCase@12345", while
 * simpleTag() omits the hash.
 */
package com.zalvodex.neurodiem.core

fun Any.tag() = this::class.java.simpleName + "@" + this.hashCode()

fun Any.simpleTag() = this::class.java.simpleName

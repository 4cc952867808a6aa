/*
 * Thrown when a 403 error body reports a wrong login or password.
 */
package com.zalvodex.neurodiem.data.net.common

class WrongCredentialsException : ForbiddenException()

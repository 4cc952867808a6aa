/*
 * Thrown when a 403 error body carries the rejected-user code.
 */
package com.zalvodex.neurodiem.data.net.common

class UserRejectedException : ForbiddenException()

@file:JvmName("StringsKt")

package kotlin.text

/**
 * Uses transform when given; otherwise a CharSequence is appended as is, a Char as a char, and
 * anything else via toString().
 */
public fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) { StringsKt__AppendableKt.appendElement(this, element, transform) }

public fun CharSequence.contains(other: CharSequence, ignoreCase: Boolean = false): Boolean = StringsKt__StringsKt.contains(this, other, ignoreCase)

public fun String.endsWith(suffix: String, ignoreCase: Boolean = false): Boolean = StringsKt__StringsJVMKt.endsWith(this, suffix, ignoreCase)

public fun CharSequence.indexOf(char: Char, startIndex: Int = 0, ignoreCase: Boolean = false): Int = StringsKt__StringsKt.indexOf(this, char, startIndex, ignoreCase)

/**
 * The search runs backwards from startIndex, which defaults to the last index; the result is -1
 * when the string is absent.
 */
public fun CharSequence.lastIndexOf(string: String, startIndex: Int = lastIndex, ignoreCase: Boolean = false): Int = StringsKt__StringsKt.lastIndexOf(this, string, startIndex, ignoreCase)

public fun String.replace(oldValue: String, newValue: String, ignoreCase: Boolean = false): String = StringsKt__StringsJVMKt.replace(this, oldValue, newValue, ignoreCase)

/**
 * Keeps everything up to the first delimiter: "a=b=c".replaceAfter('=', "x") gives "a=x". Without
 * a delimiter, missingDelimiterValue is returned.
 */
public fun String.replaceAfter(delimiter: Char, replacement: String, missingDelimiterValue: String = this): String = StringsKt__StringsKt.replaceAfter(this, delimiter, replacement, missingDelimiterValue)

/**
 * Keeps the last delimiter and everything after it: "a/b/c".replaceBeforeLast('/', "x") gives
 * "x/c".
 */
public fun String.replaceBeforeLast(delimiter: Char, replacement: String, missingDelimiterValue: String = this): String = StringsKt__StringsKt.replaceBeforeLast(this, delimiter, replacement, missingDelimiterValue)

/**
 * limit 0 means no limit, and empty parts are kept: "a,,b" splits into "a", "", "b".
 */
public fun CharSequence.split(vararg delimiters: Char, ignoreCase: Boolean = false, limit: Int = 0): List<String> = StringsKt__StringsKt.split(this, delimiters, ignoreCase, limit)

public fun CharSequence.split(vararg delimiters: String, ignoreCase: Boolean = false, limit: Int = 0): List<String> = StringsKt__StringsKt.split(this, delimiters, ignoreCase, limit)

public fun String.startsWith(prefix: String, ignoreCase: Boolean = false): Boolean = StringsKt__StringsJVMKt.startsWith(this, prefix, ignoreCase)

/**
 * Splits at the first occurrence, so "k=v=w".substringAfter("=") gives "v=w".
 */
public fun String.substringAfter(delimiter: String, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringAfter(this, delimiter, missingDelimiterValue)

public fun String.substringAfterLast(delimiter: Char, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringAfterLast(this, delimiter, missingDelimiterValue)

public fun String.substringAfterLast(delimiter: String, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringAfterLast(this, delimiter, missingDelimiterValue)

public fun String.substringBefore(delimiter: Char, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringBefore(this, delimiter, missingDelimiterValue)

public fun String.substringBefore(delimiter: String, missingDelimiterValue: String = this): String = StringsKt__StringsKt.substringBefore(this, delimiter, missingDelimiterValue)

/**
 * Returns null both for non-numeric text and for values outside the Int range, such as
 * "2147483648".
 */
public fun String.toIntOrNull(): Int? = StringsKt__StringNumberConversionsKt.toIntOrNull(this)

public fun String.toLongOrNull(): Long? = StringsKt__StringNumberConversionsKt.toLongOrNull(this)

public fun CharSequence.trim(): CharSequence = StringsKt__StringsKt.trim(this)

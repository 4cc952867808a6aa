@file:JvmName("CollectionsKt")

package kotlin.collections

/**
 * The Nothing return type tells callers' flow analysis that this call never returns.
 */
public fun throwIndexOverflow(): Nothing {
  CollectionsKt__CollectionsKt.throwIndexOverflow()
}

public fun <T> MutableCollection<in T>.addAll(elements: Iterable<T>): Boolean = CollectionsKt__MutableCollectionsKt.addAll(this, elements)

/**
 * Gives the real size for collections and default for other iterables, for presizing.
 */
public fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int = CollectionsKt__IterablesKt.collectionSizeOrDefault(this, default)

public fun <T> emptyList(): List<T> = CollectionsKt__CollectionsKt.emptyList()

public fun <T> Iterable<T?>.filterNotNull(): List<T> = CollectionsKt___CollectionsKt.filterNotNull(this)

public fun <T> Iterable<T>.firstOrNull(): T? = CollectionsKt___CollectionsKt.firstOrNull(this)

/**
 * limit -1 means no limit; listOf(1, 2, 3).joinToString(limit = 2) gives "1, 2, ...".
 */
public fun <T> Iterable<T>.joinToString(separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...", transform: ((T) -> CharSequence)? = null): String = CollectionsKt___CollectionsKt.joinToString(this, separator, prefix, postfix, limit, truncated, transform)

public fun <T> listOf(element: T): List<T> = CollectionsKt__CollectionsJVMKt.listOf(element)

public fun <T> listOf(vararg elements: T): List<T> = CollectionsKt__CollectionsKt.listOf(elements)

/**
 * An empty list becomes emptyList() and a one-element list becomes listOf(element).
 */
public fun <T> List<T>.optimizeReadOnlyList(): List<T> = CollectionsKt__CollectionsKt.optimizeReadOnlyList(this)

/**
 * Throws when the iterable is empty or holds more than one element.
 */
public fun <T> Iterable<T>.single(): T = CollectionsKt___CollectionsKt.single(this)

public fun <T> Iterable<T>.toList(): List<T> = CollectionsKt___CollectionsKt.toList(this)

public fun <T> Iterable<T>.toSet(): Set<T> = CollectionsKt___CollectionsKt.toSet(this)

// Stand-in for Anko (org.jetbrains.anko:anko-commons), which is deprecated and not served by the
// registry: the exception its write-only property helpers throw.
package org.jetbrains.anko

open class AnkoException(message: String = "") : RuntimeException(message)

/*
 * Pairs an ETag string with a byte array and is Serializable. Equality and hashing compare the
 * array by content.
 */
package ru.pelraro.libverify.cache

import java.io.Serializable

internal data class CachedResponse(
    val eTag: String,
    val byteArray: ByteArray
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CachedResponse

        if (eTag != other.eTag) return false
        // Arrays compare by identity by default, so contentEquals lets two equal payloads match.
        if (!byteArray.contentEquals(other.byteArray)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eTag.hashCode()
        result = 31 * result + byteArray.contentHashCode()
        return result
    }
}

@file:JvmName("GzipDecompressionKt")

package com.google.android.gms.internal.home

import com.google.home.HomeException
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPInputStream

/**
 * Decompresses a GZIP-compressed byte array.
 *
 * @param compressedBytes The GZIP-compressed data.
 * @return The decompressed data.
 * @throws HomeException if decompression fails.
 */
internal fun zza(compressedBytes: ByteArray): ByteArray =
  try {
    val outputStream = ByteArrayOutputStream()
    outputStream.use { output ->
      GZIPInputStream(ByteArrayInputStream(compressedBytes)).use { input ->
        val buffer = ByteArray(1024)
        // read returns -1 at end of stream. Only the first length bytes of buffer hold data.
        var length = input.read(buffer)
        while (length != -1) {
          output.write(buffer, 0, length)
          length = input.read(buffer)
        }
      }
    }
    // Closing a ByteArrayOutputStream has no effect, so its bytes are still readable after use.
    outputStream.toByteArray()
  } catch (ex: Exception) {
    // Any failure, including a bad GZIP header or truncated data, becomes invalidArgument. Only
    // the message is kept, not the cause.
    throw HomeException.invalidArgument("Failed to decompress data: ${ex.message}")
  }

package com.google.android.gms.internal.home

import java.util.zip.GZIPInputStream

/** The discovered candidates, or in its metadata a gzip-compressed report of them. */
class FeedbackReport : AutomationMessage<FeedbackReport>() {
  fun hasMetadata(): Boolean = fields["metadata"] != null

  fun getMetadata(): FeedbackReport = field("metadata", FeedbackReport())

  fun getData(): ByteData = ByteData(field("data", ByteArray(0)))

  fun getAutomationCandidateNodesList(): List<FeedbackItem> = field("candidates", emptyList())

  companion object {
    fun parseFrom(bytes: ByteArray) = AutomationWire.read(bytes, FeedbackReport())
  }
}

/** Bytes as a message field hands them out. */
class ByteData(private val bytes: ByteArray) {
  fun toByteArray(): ByteArray = bytes.copyOf()
}

object GzipDecompress {
  fun decompress(bytes: ByteArray): ByteArray = GZIPInputStream(bytes.inputStream()).use { it.readBytes() }
}

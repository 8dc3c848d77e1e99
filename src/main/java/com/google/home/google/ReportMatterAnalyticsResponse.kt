/*
 * Represents a Matter analytics report reply with no fields and converts it to and from its
 * protocol message, so neither direction reads or writes any data.
 */
package com.google.home.google

internal class ReportMatterAnalyticsResponse() {
  companion object {
    fun com.google.android.gms.internal.home.ReportMatterAnalyticsResponseProto.toObject(): ReportMatterAnalyticsResponse =
      ReportMatterAnalyticsResponse()
  }

  fun toProto(): com.google.android.gms.internal.home.ReportMatterAnalyticsResponseProto =
    with(com.google.android.gms.internal.home.ReportMatterAnalyticsResponseProto.zza()){ this }

  // All instances are equal: the message carries no fields.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportMatterAnalyticsResponse) return false
    return true
  }

  /**
   * A constant hash keeps hashCode consistent with equals, which treats every instance as equal.
   */
  override fun hashCode(): Int = 1
}

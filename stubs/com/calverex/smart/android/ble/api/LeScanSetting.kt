// Stand-in for the BLE SDK's scan settings: how long to scan, which kinds, repeat filtering.
package com.calverex.smart.android.ble.api

class LeScanSetting private constructor(
  val timeout: Long,
  val scanTypes: List<ScanType>,
  val repeatFilter: Boolean
) {
  class Builder {
    private var timeout = 0L
    private val types = mutableListOf<ScanType>()
    private var repeatFilter = true

    fun setTimeout(ms: Long) = apply { timeout = ms }

    fun addScanType(type: ScanType) = apply { types += type }

    fun setRepeatFilter(filter: Boolean) = apply { repeatFilter = filter }

    fun build() = LeScanSetting(timeout, types.toList(), repeatFilter)
  }
}

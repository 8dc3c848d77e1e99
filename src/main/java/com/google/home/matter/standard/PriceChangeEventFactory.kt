/*
 * Builds a CommodityPrice.PriceChangeEvent from an event name, a timestamp, an importance, a
 * device timestamp and a PriceChange payload, passing each value through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal class PriceChangeEventFactory private constructor()
  : (
  String,
  Long,
  EventImportance,
  ULong,
  CommodityPriceTrait.PriceChange
) -> CommodityPrice.PriceChangeEvent {
  /**
   * The host timestamp is a signed Long while the device timestamp is an unsigned ULong. Both are
   * forwarded in the same order they arrive.
   */
  override fun invoke(
    name: String,
    timestampEpochMillis: Long,
    importance: EventImportance,
    deviceTimestampEpochMillis: ULong,
    payload: CommodityPriceTrait.PriceChange
  ): CommodityPrice.PriceChangeEvent {
    return  CommodityPrice.PriceChangeEvent(
      name,
      timestampEpochMillis,
      importance,
      deviceTimestampEpochMillis,
      payload
    )
  }

  companion object {
    /**
     * Shared instance, visible only inside the module; the private constructor makes this the only
     * way to get the factory.
     */
    internal val instance = PriceChangeEventFactory()
  }
}

/*
 * Holds one device history entry and derives its event and device types lazily, so the parse and
 * the registry lookups run at most once for each item.
 */
package com.google.android.gms.internal.home

import com.google.home.DeviceHistoryItem
import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Event
import com.google.home.Id
import com.google.home.automation.UnknownDeviceType

import java.time.Instant

internal class DeviceHistoryItemImpl(
  override val id: Id,
  override val timestamp: Instant,
  override val entityId: Id,
  override val entityName: String,
  override val eventId: Id,
  override val structureId: Id?,
  override val originalStructureName: String,
  override val roomId: Id?,
  override val originalRoomName: String,
  private val eventData: EventData?,
  private val deviceTypeIds: Set<String>,
  private val parseEvent: (Instant, EventData?) -> Event?,
  private val homeManager: HomeSdkComponent,
) : DeviceHistoryItem {
  /**
   * Built on first read from the timestamp and raw event data by the supplied parser, and may be
   * null.
   */
  override val event: Event? by lazy { parseEvent(timestamp, eventData) }

  override val types: Set<DeviceTypeFactory<out DeviceType>> by lazy {
    // Ids with the internal types prefix are dropped, and an id the registry doesn't resolve
    // becomes an UnknownDeviceTypeFactory rather than being lost.
    deviceTypeIds
      .filter { !it.startsWith("home.internal.types") }
      .map {
        homeManager.homeConfig.factoryRegistryProvider.invoke().getTypeOrNull(it)
          ?: UnknownDeviceType.UnknownDeviceTypeFactory(it)
      }
      .toSet()
  }
}

/*
 * Gathers every trait factory and device-type factory into two combined lists and builds a single
 * factory registry from them. The trait list joins the standard, Google and synthetic registry
 * lists with a local list of trait companions, and the type list joins the standard and Google
 * type registries. The lists and the registry are all computed lazily, once, on first access.
 */
package com.google.home

import com.google.home.google.AreaAttendanceState
import com.google.home.google.AreaPresenceState
import com.google.home.google.AssistantBroadcast
import com.google.home.google.AssistantFulfillment
import com.google.home.google.DeviceManagement
import com.google.home.google.FaceLibrary
import com.google.home.google.GoogleDeviceTypeRegistry
import com.google.home.google.GoogleTraitRegistry
import com.google.home.google.HomeBriefs
import com.google.home.google.HubManagement
import com.google.home.google.Notification
import com.google.home.google.RoomManagement
import com.google.home.google.SearchableHome
import com.google.home.google.SyntheticTraitRegistry
import com.google.home.google.Time
import com.google.home.google.VideoAnalysis
import com.google.home.google.VoiceStarter
import com.google.home.google.Weather
import com.google.home.matter.standard.StandardDeviceTypeRegistry
import com.google.home.matter.standard.StandardTraitRegistry

/** Public supported factory constants. */
public object FactoryConstants {
  /**
   * Companion objects used as trait factories; they are appended after the three registry lists in
   * the combined trait list.
   */
  private val traitFactories: List<TraitFactory<out Trait>> =
    listOf(
      AreaAttendanceState.Companion,
      AreaPresenceState.Companion,
      AssistantBroadcast.Companion,
      AssistantFulfillment.Companion,
      DeviceManagement.Companion,
      FaceLibrary.Companion,
      HomeBriefs.Companion,
      Notification.Companion,
      RoomManagement.Companion,
      SearchableHome.Companion,
      Time.Companion,
      HubManagement.Companion,
      VoiceStarter.Companion,
      VideoAnalysis.Companion,
      Weather.Companion,
    )

  /**
   * Built once on first read and reused after that; the default lazy mode synchronizes, so
   * concurrent first reads still build it only once.
   */
  val allTraits: List<TraitFactory<out Trait>> by lazy { buildAllTraits() }

  val allTypes: List<DeviceTypeFactory<out DeviceType>> by lazy { buildAllTypes() }

  /**
   * The order is standard, Google, synthetic, then the local factories, and `+` concatenates
   * without removing duplicates.
   */
  private fun buildAllTraits(): List<TraitFactory<out Trait>> =
    StandardTraitRegistry.traits +
      GoogleTraitRegistry.traits +
      SyntheticTraitRegistry.traits +
      traitFactories

  private fun buildAllTypes(): List<DeviceTypeFactory<out DeviceType>> =
    StandardDeviceTypeRegistry.types + GoogleDeviceTypeRegistry.types

  /**
   * Built on first access from allTraits and allTypes, so reading it forces both lists to be built
   * first.
   */
  val factoryRegistryAllTraitsAllTypes: FactoryRegistry by
    lazy { FactoryProviders.factoryRegistry(allTraits, allTypes) }
}

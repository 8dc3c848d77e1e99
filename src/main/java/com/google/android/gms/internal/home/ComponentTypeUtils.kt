package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.Id
import com.google.home.Tag
import com.google.home.Trait
import com.google.home.TraitFactory

/** Builds the traits and device types of a [ComponentImpl] from its object data. */
internal object ComponentTypeUtils {

  /** The [factory] trait of [component], or null when the component doesn't carry it. */
  @JvmStatic
  fun <T : Trait> createTrait(component: ComponentImpl, factory: TraitFactory<T>, homeManager: HomeSdkComponent): T? =
    MetadataTraitProvider(component.objectData, homeManager.stateFlow).trait(factory)

  /**
   * The device type [factory] of [component] with its traits, events and parts, or null when the
   * component doesn't have that type.
   */
  fun <T : DeviceType> createDeviceType(
    component: ComponentImpl,
    factory: DeviceTypeFactory<T>,
    isPrimary: Boolean,
    tags: List<Tag> = emptyList(),
    devices: Set<*> = emptySet<Any>(),
  ): T? {
    if (!component.has(factory) || !TagMatcher.containsAllTags(component.schema.tags, tags)) return null
    val homeManager = component.homeManager
    val traits =
      MetadataTraitProvider(component.objectData, homeManager.stateFlow, factory.factory.traits.toSet())
    @Suppress("UNCHECKED_CAST")
    return factory.factory.createType(
      { DeviceType.Metadata(isPrimary, component.sourceConnectivity) },
      traits,
      ComponentEvents(component.objectData, homeManager.deviceProvider, homeManager.homeConfig),
      DeviceParts(component, devices.filterIsInstance<Id>().toSet()),
    ) as T
  }

  /** Every device type of [component] that the client's factory registry knows. */
  fun createDeviceTypes(
    component: ComponentImpl,
    isPrimary: Boolean = false,
    traversingChildren: Boolean = true,
    devices: Set<*> = emptySet<Any>(),
  ): Set<DeviceType> {
    val registry = component.homeManager.homeConfig.factoryRegistry
    val own =
      component.schema.supportedTypes.mapNotNull { typeId ->
        registry.getTypeOrNull(typeId.id)?.let { createDeviceType(component, it, isPrimary, devices = devices) }
      }
    return if (traversingChildren) (own + component.collectDevices(devices)).toSet() else own.toSet()
  }

  /**
   * True when [component] is the primary one among [primaryComponents] (the components of its
   * device): the one without a parent component, else the first by id.
   */
  fun isPrimaryComponent(component: ComponentImpl, primaryComponents: Set<ComponentImpl>): Boolean {
    val primary =
      primaryComponents.firstOrNull { it.parentComponentId == null }
        ?: primaryComponents.minByOrNull { it.schema.componentId.id }
    return primary == null || primary.schema.componentId == component.schema.componentId
  }
}

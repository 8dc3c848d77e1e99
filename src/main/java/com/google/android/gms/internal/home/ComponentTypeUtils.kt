package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HomeDevice
import com.google.home.Tag
import com.google.home.Trait
import com.google.home.TraitFactory

/** Builds the traits and device types of a [ComponentImpl] from its object data, through [ComponentTraitTypeUtils]. */
internal object ComponentTypeUtils {

  /** The [factory] trait of [component], or null when the component doesn't carry it. */
  @JvmStatic
  @Suppress("UNCHECKED_CAST")
  fun <T : Trait> createTrait(component: ComponentImpl, factory: TraitFactory<T>, homeManager: HomeSdkComponent): T? =
    ComponentTraitTypeUtils.zzg(component, factory, homeManager) as T?

  /**
   * The device type [factory] of [component] with its traits, events and parts, or null when the
   * component doesn't have that type or lacks one of [tags]. [devices] are the home's devices.
   */
  @Suppress("UNCHECKED_CAST")
  fun <T : DeviceType> createDeviceType(
    component: ComponentImpl,
    factory: DeviceTypeFactory<T>,
    isPrimary: Boolean,
    tags: List<Tag> = emptyList(),
    devices: Set<*> = emptySet<Any>(),
  ): T? =
    if (!TagMatcher.containsAllTags(component.schema.tags, tags)) null
    else ComponentTraitTypeUtils.zzh(component, factory, isPrimary, allDevices = devices.filterIsInstance<HomeDevice>().toSet()) as T?

  /** Every device type of [component] that the client's factory registry knows. */
  fun createDeviceTypes(
    component: ComponentImpl,
    isPrimary: Boolean = false,
    traversingChildren: Boolean = true,
    devices: Set<*> = emptySet<Any>(),
  ): Set<DeviceType> {
    val own = ComponentTraitTypeUtils.zzi(component, isPrimary, devices.filterIsInstance<HomeDevice>().toSet())
    return if (traversingChildren) own + component.collectDevices(devices) else own
  }

  /** True when [component] is the primary one among [primaryComponents] (the components of its device). */
  fun isPrimaryComponent(component: ComponentImpl, primaryComponents: Set<ComponentImpl>): Boolean =
    ComponentTraitTypeUtils.zzf(component, primaryComponents)
}

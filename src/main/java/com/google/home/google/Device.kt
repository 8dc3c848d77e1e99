/*
 * Holds a device's attributes in a platform trait and lets callers change them. update copies the
 * current attributes into DeviceTrait.MutableAttributes, applies the caller's changes, hands the
 * new Device to optimisticReturn, then writes through the base class. The Attribute entries list
 * name (tag 1), structureObjectId (2) and roomObjectId (3), and the companion searches them by tag
 * or field name.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable

/** The internal Device trait of a device: its name, structure and room. */
public class Device private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: DeviceTrait.Attributes,
) :
  PlatformTrait(metadata, client),
  DeviceTrait.Attributes by attributes,
  Updatable<Device, DeviceTrait.MutableAttributes> {

  /**
   * Every instance shares the companion as its factory.
   */
  override val factory: TraitFactory<Device> = Companion

  /**
   * optimisticReturn runs before write, so the caller already holds the new Device if the write
   * then throws. The current Device is not changed.
   */
  override suspend fun update(
    optimisticReturn: (Device) -> Unit,
    init: DeviceTrait.MutableAttributes.() -> Unit,
  ): Device {
    // Starts from a copy of the current attributes, so fields that init leaves alone keep their
    // values.
    val newAttributes = DeviceTrait.MutableAttributes(attributes).apply { init() }
    val newTrait = Device(metadata, traitClient, newAttributes)
    optimisticReturn(newTrait)
    // Sends the whole new attribute set, not only the changed fields.
    write(DeviceTrait.Attributes, newAttributes, true)
    return newTrait
  }

  /**
   * Two Devices are equal when both metadata and attributes match.
   */
  override fun equals(other: Any?): Boolean =
    other is Device && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    Name("name", 1u, "String", Type.String),
    structureObjectId("structureObjectId", 2u, "String", Type.String),
    roomObjectId("roomObjectId", 3u, "String", Type.String),
  }

  public companion object :
    TraitFactory<Device>(
      PlatformTraitFactory(DeviceTrait.ID, DeviceTrait.Attributes, emptyMap(), ::Device, emptyMap(), emptyMap())
    ) {
    /**
     * An unknown tag, such as 4, gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches fieldName, so "name" finds the Name entry and "Name" finds nothing.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.fieldName == name }

    override fun toString(): String = "Device"
  }
}

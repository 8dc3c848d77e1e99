/*
 * Declares the Identify trait. Attribute values are read through IdentifyTrait.Attributes. The two
 * commands each come in two forms: a suspend call and a BatchableCommand builder. The Attribute
 * enum maps each field to its numeric tag, which supports() and the factory's by-id lookup use.
 * Its structDescriptor turns a field map back into an AttributesImpl. The companion registers the
 * cluster id, the attribute adapter, the descriptor, the enum adapters and both command
 * descriptors with MatterTraitFactory, and it builds instances through IdentifyFactory.instance.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** Puts a device into identification mode (a blink, a beep) and runs effects. */
interface Identify :
  IdentifyTrait.Attributes, MatterTrait, Updatable<Identify, IdentifyTrait.MutableAttributes> {
  /**
   * Every instance returns the same companion object as its factory.
   */
  override val factory: TraitFactory<Identify>
    get() = Companion

  /**
   * IdentifyImpl answers this by checking the attribute's tag against the snapshot's
   * attributeList, so the answer reflects the device state the instance was built from.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /** Identifies for [identifyTime] seconds; 0 stops. */
  suspend fun identify(identifyTime: UShort)

  /**
   * Builds the same request that identify sends, but wraps it in a BatchableCommand instead of
   * calling sendCommand.
   */
  fun identifyBatchable(identifyTime: UShort): BatchableCommand<Unit>

  suspend fun triggerEffect(
    effectIdentifier: IdentifyTrait.EffectIdentifierEnum,
    effectVariant: IdentifyTrait.EffectVariantEnum,
  )

  fun triggerEffectBatchable(
    effectIdentifier: IdentifyTrait.EffectIdentifierEnum,
    effectVariant: IdentifyTrait.EffectVariantEnum,
  ): BatchableCommand<Unit>

  /**
   * Tags 0 and 1 are cluster attributes, and tags from 65528 up are the global list, map and
   * revision attributes. Only identifyType carries an enum descriptor.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    identifyTime("identifyTime", 0u, "UShort", Type.UShort, false),
    identifyType("identifyType", 1u, "IdentifyTypeEnum", Type.Enum, false, IdentifyTrait.IdentifyTypeEnum.enumDescriptor),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false);

    companion object {
      /**
       * toStruct casts each value without checking its type. A key missing from the map yields
       * null, and casting null to a non-null type such as UShort throws.
       */
      @Suppress("UNCHECKED_CAST")
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // The map is built from all seven entries and keyed by UInt.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            IdentifyTrait.AttributesImpl(
              fields[identifyTime] as UShort,
              fields[identifyType] as IdentifyTrait.IdentifyTypeEnum,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * These tags equal the command ids in IdentifyCommand (0x00) and TriggerEffectCommand (0x40).
   * IdentifyImpl checks them against acceptedCommandList.
   */
  enum class Command(val tag: UInt) {
    Identify(0x00u),
    TriggerEffect(0x40u),
  }

  /**
   * Commands are keyed by requestId.toString(), the same string that each descriptor's commandId
   * getter returns. Both empty maps take no bitmap adapters and no further entries.
   */
  companion object :
    TraitFactory<Identify>(
      MatterTraitFactory(
        IdentifyTrait.id,
        IdentifyTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "IdentifyTypeEnum" to IdentifyTrait.IdentifyTypeEnum.adapter,
          "EffectIdentifierEnum" to IdentifyTrait.EffectIdentifierEnum.adapter,
          "EffectVariantEnum" to IdentifyTrait.EffectVariantEnum.adapter,
        ),
        emptyMap(),
        IdentifyFactory.instance,
        emptyMap(),
        mapOf(
          IdentifyTrait.IdentifyCommand.requestId.toString() to IdentifyTrait.IdentifyCommand,
          IdentifyTrait.TriggerEffectCommand.requestId.toString() to IdentifyTrait.TriggerEffectCommand,
        ),
      )
    ) {
    override fun toString(): String = "Identify"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which here is the same as fieldName. For example,
     * "identifyTime" finds the entry, and an unknown name returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

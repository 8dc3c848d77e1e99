/*
 * Declares the KeypadInput trait. Attribute values are read through KeypadInputTrait.Attributes.
 * SendKey is its only command and, unlike the Identify commands, returns a typed Response. The
 * Attribute enum holds only the global attributes, with featureMap typed as a Feature bitmap. The
 * companion registers enum adapters, the Feature bitmap adapter and the SendKey descriptor with
 * MatterTraitFactory, using ::KeypadInputImpl as the constructor. It can also build automation
 * Commands without a device instance.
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
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

/** The KeypadInput cluster as a trait. */
public interface KeypadInput : KeypadInputTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<KeypadInput>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun sendKey(keyCode: KeypadInputTrait.CecKeyCodeEnum): KeypadInputTrait.SendKeyCommand.Response

  public fun sendKeyBatchable(keyCode: KeypadInputTrait.CecKeyCodeEnum): BatchableCommand<KeypadInputTrait.SendKeyCommand.Response>

  /**
   * Defaults keep most entries short: no descriptor, not a list, not nullable and no wireName.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, KeypadInputTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // Every entry leaves wireName null, so fieldName is the constant name; for example, featureMap
    // gives "featureMap".
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Casts each value without checking it; a missing key casts null to a non-null type and
        // throws.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          KeypadInputTrait.AttributesImpl(fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as KeypadInputTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Tag 0, matching the SendKey command id.
   */
  public enum class Command(public val tag: UInt) {
    SendKey(0u),
  }

  /**
   * The first map holds the enum adapters and the second the Feature bitmap adapter. The command
   * map is keyed by SendKeyCommand.commandId.
   */
  public companion object : TraitFactory<KeypadInput>(
    MatterTraitFactory(
      KeypadInputTrait.id,
      KeypadInputTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("StatusEnum" to KeypadInputTrait.StatusEnum.adapter, "CecKeyCodeEnum" to KeypadInputTrait.CecKeyCodeEnum.adapter),
      mapOf("Feature" to KeypadInputTrait.Feature.adapter),
      ::KeypadInputImpl,
      mapOf(),
      mapOf(KeypadInputTrait.SendKeyCommand.commandId to KeypadInputTrait.SendKeyCommand),
    )
  ) {
    override fun toString(): String = "KeypadInput"

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds a description of the command rather than sending it. The argument map holds only the
     * keyCode request field, and it is paired with this factory and the command id.
     */
    public fun sendKey(keyCode: KeypadInputTrait.CecKeyCodeEnum): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(KeypadInputTrait.SendKeyCommand.Request.CommandFields.keyCode to keyCode)
      return com.google.home.automation.Command(this, KeypadInputTrait.SendKeyCommand.commandId, args)
    }
  }
}

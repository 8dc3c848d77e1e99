/*
 * Defines the AudioOutput trait API. Attribute reads come from AudioOutputTrait.Attributes, and
 * the interface adds support checks plus suspend and batchable forms of the SelectOutput and
 * RenameOutput commands. The Attribute enum maps each attribute tag to its type and descriptor,
 * and its structDescriptor rebuilds an attribute snapshot from a field map. The companion is the
 * factory: it wires the cluster id, the attribute adapter, the enum and bitmap adapters, the
 * AudioOutputImpl constructor and both command descriptors into a MatterTraitFactory. It also
 * builds automation commands keyed by command id.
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

/** The AudioOutput cluster as a trait. */
public interface AudioOutput : AudioOutputTrait.Attributes, MatterTrait {
  /**
   * The companion object serves as this trait's factory, so every AudioOutput reports the same
   * factory instance.
   */
  override val factory: TraitFactory<AudioOutput>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  public suspend fun selectOutput(index: UByte)

  public fun selectOutputBatchable(index: UByte): BatchableCommand<Unit>

  public suspend fun renameOutput(index: UByte, name: String)

  public fun renameOutputBatchable(index: UByte, name: String): BatchableCommand<Unit>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Tags 0 and 1 are the cluster's own attributes; 65528 to 65533 are the global command lists,
    // attribute list, feature map and revision, and 65530 is not among them.
    outputList(0u, "OutputInfoStruct", Type.Struct, AudioOutputTrait.OutputInfoStruct.Adapter, isList = true),
    currentOutput(1u, "UByte", Type.UByte),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, AudioOutputTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry here passes a wireName, so fieldName is always the enum constant's name.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The casts assume each value has its attribute's type. The command lists, attributeList,
        // featureMap and clusterRevision are cast as non-null, so a map missing any of them
        // throws, while outputList and currentOutput may be absent and become null.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          AudioOutputTrait.AttributesImpl(fields[outputList] as List<AudioOutputTrait.OutputInfoStruct>?, fields[currentOutput] as UByte?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as AudioOutputTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  public enum class Command(public val tag: UInt) {
    SelectOutput(0u),
    RenameOutput(1u),
  }

  public companion object : TraitFactory<AudioOutput>(
    MatterTraitFactory(
      AudioOutputTrait.id,
      AudioOutputTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("OutputTypeEnum" to AudioOutputTrait.OutputTypeEnum.adapter),
      mapOf("Feature" to AudioOutputTrait.Feature.adapter),
      ::AudioOutputImpl,
      mapOf(),
      mapOf(AudioOutputTrait.SelectOutputCommand.commandId to AudioOutputTrait.SelectOutputCommand, AudioOutputTrait.RenameOutputCommand.commandId to AudioOutputTrait.RenameOutputCommand),
    )
  ) {
    override fun toString(): String = "AudioOutput"

    /**
     * Both lookups scan the entries in order. getAttributeByName matches the Kotlin constant name,
     * such as "currentOutput", which equals fieldName here because no wireName is set.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation command rather than sending anything to a device; the argument map is
     * keyed by the request's CommandFields entries.
     */
    public fun selectOutput(index: UByte): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(AudioOutputTrait.SelectOutputCommand.Request.CommandFields.index to index)
      return com.google.home.automation.Command(this, AudioOutputTrait.SelectOutputCommand.commandId, args)
    }

    public fun renameOutput(index: UByte, name: String): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(AudioOutputTrait.RenameOutputCommand.Request.CommandFields.index to index, AudioOutputTrait.RenameOutputCommand.Request.CommandFields.Name to name)
      return com.google.home.automation.Command(this, AudioOutputTrait.RenameOutputCommand.commandId, args)
    }
  }
}

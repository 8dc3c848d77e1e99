/*
 * Exposes the MediaInput cluster as a trait with two cluster attributes, inputList and
 * currentInput, alongside the five global ones. It also offers four commands that select, show,
 * hide and rename inputs. The Attribute enum carries each field's wire name, tag, type and
 * nullability, and supplies a StructDescriptor that rebuilds MediaInputTrait.AttributesImpl from a
 * field map. The companion registers the cluster id, attribute adapter, descriptor, implementation
 * constructor and the four command descriptors with a MatterTraitFactory, and it also builds
 * automation attribute references and commands. Each command has a suspending form that sends it
 * and a batchable form that only builds it.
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
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The MediaInput cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface MediaInput : MediaInputTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<MediaInput>
    get() = Companion

  /**
   * True when the device's attributeList contains the attribute's tag.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * The index is sent as given; no range check happens here.
   */
  suspend fun selectInput(index: UByte): Unit

  fun selectInputBatchable(index: UByte): BatchableCommand<Unit>

  suspend fun showInputStatus(): Unit

  fun showInputStatusBatchable(): BatchableCommand<Unit>

  suspend fun hideInputStatus(): Unit

  fun hideInputStatusBatchable(): BatchableCommand<Unit>

  /**
   * Sends the index and the new name together in one RenameInput request.
   */
  suspend fun renameInput(index: UByte, name: String): Unit

  fun renameInputBatchable(index: UByte, name: String): BatchableCommand<Unit>

  /**
   * Every parameter here is passed explicitly, including fieldName. The descriptor is the nested
   * struct adapter only for inputList, whose elements are structs.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // inputList and currentInput are nullable; the five global attributes are not.
    inputList("inputList", 0u, "InputInfoStruct", Type.Struct, true, MediaInputTrait.InputInfoStruct.Adapter, true),
    currentInput("currentInput", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The first two casts allow null, so a map missing inputList or currentInput yields null
          // for them. The last five casts throw if their value is absent.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            MediaInputTrait.AttributesImpl(
              fields[inputList] as List<MediaInputTrait.InputInfoStruct>?,
              fields[currentInput] as UByte?,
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
   * The tag is the command id checked against acceptedCommandList, and commandName matches the
   * name given to each command descriptor.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    SelectInput("SelectInput", 0u),
    ShowInputStatus("ShowInputStatus", 1u),
    HideInputStatus("HideInputStatus", 2u),
    RenameInput("RenameInput", 3u);
  }

  /**
   * Only the last map is non-empty: it registers the four command descriptors, each keyed by its
   * commandId.
   */
  companion object :
    TraitFactory<MediaInput>(
      MatterTraitFactory(
        MediaInputTrait.id,
        MediaInputTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        MediaInputImplConstructor,
        emptyMap(),
        mapOf(MediaInputTrait.SelectInputCommand.commandId to MediaInputTrait.SelectInputCommand, MediaInputTrait.ShowInputStatusCommand.commandId to MediaInputTrait.ShowInputStatusCommand, MediaInputTrait.HideInputStatusCommand.commandId to MediaInputTrait.HideInputStatusCommand, MediaInputTrait.RenameInputCommand.commandId to MediaInputTrait.RenameInputCommand),
      )
    ) {
    override fun toString(): String = "MediaInput"

    /**
     * Each of these properties builds a new automation Attribute from the cluster's traitId and
     * the attribute's tag on every read.
     */
    val inputList: com.google.home.automation.Attribute<List<MediaInputTrait.InputInfoStruct>?>
      get() = com.google.home.automation.Attribute(MediaInputTrait.id.traitId, Attribute.inputList.tag)

    val currentInput: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(MediaInputTrait.id.traitId, Attribute.currentInput.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MediaInputTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MediaInputTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(MediaInputTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(MediaInputTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(MediaInputTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The SelectInput command as an automation action. */
    fun selectInput(index: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaInputTrait.SelectInputCommand.commandId, mapOf(MediaInputTrait.SelectInputCommand.Request.CommandFields.index to index))

    /** The ShowInputStatus command as an automation action. */
    fun showInputStatus(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaInputTrait.ShowInputStatusCommand.commandId, mapOf())

    /** The HideInputStatus command as an automation action. */
    fun hideInputStatus(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaInputTrait.HideInputStatusCommand.commandId, mapOf())

    /** The RenameInput command as an automation action. */
    fun renameInput(index: UByte, name: String): com.google.home.automation.Command =
      com.google.home.automation.Command(this, MediaInputTrait.RenameInputCommand.commandId, mapOf(MediaInputTrait.RenameInputCommand.Request.CommandFields.index to index, MediaInputTrait.RenameInputCommand.Request.CommandFields.Name to name))

    /**
     * Returns null for a tag not in the enum, such as 2u.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, so the lookup is case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

/*
 * Models the Channel cluster as a trait with three cluster attributes, the shared list, bitmap and
 * revision attributes, and six commands. Each command appears on the interface twice: a suspend
 * form that yields its result, and a Batchable form that returns a BatchableCommand. ChannelImpl
 * implements both forms through one shared request builder per command. The companion is the trait
 * factory, whose final map keys each command object by its commandId. It also builds automation
 * Command objects that only pack arguments into a Field-keyed map beside the command id, without
 * sending anything.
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

/** The Channel cluster as a trait. */
public interface Channel : ChannelTrait.Attributes, MatterTrait {
  /**
   * Returns the companion, so every Channel reports one shared factory.
   */
  override val factory: TraitFactory<Channel>
    get() = Companion

  /**
   * ChannelImpl answers this by looking for the tag in the snapshot's attributeList.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Checks acceptedCommandList rather than attributeList, using the tags listed in Command.
   */
  public fun supports(command: Command): Boolean

  /**
   * Only changeChannel and getProgramGuide return a Response; the other four commands complete
   * with Unit.
   */
  public suspend fun changeChannel(match: String): ChannelTrait.ChangeChannelCommand.Response

  public fun changeChannelBatchable(match: String): BatchableCommand<ChannelTrait.ChangeChannelCommand.Response>

  public suspend fun changeChannelByNumber(majorNumber: UShort, minorNumber: UShort)

  public fun changeChannelByNumberBatchable(majorNumber: UShort, minorNumber: UShort): BatchableCommand<Unit>

  public suspend fun skipChannel(count: Short)

  public fun skipChannelBatchable(count: Short): BatchableCommand<Unit>

  /**
   * The lambda sets only the optional request fields the caller wants; the default empty lambda
   * sets none.
   */
  public suspend fun getProgramGuide(optionalArgs: ChannelTrait.GetProgramGuideCommand.OptionalArgs.() -> Unit = {}): ChannelTrait.GetProgramGuideCommand.Response

  public fun getProgramGuideBatchable(optionalArgs: ChannelTrait.GetProgramGuideCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<ChannelTrait.GetProgramGuideCommand.Response>

  /**
   * recordProgram and cancelRecordProgram take identical parameters and differ only in the command
   * they encode.
   */
  public suspend fun recordProgram(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray)

  public fun recordProgramBatchable(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray): BatchableCommand<Unit>

  public suspend fun cancelRecordProgram(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray)

  public fun cancelRecordProgramBatchable(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray): BatchableCommand<Unit>

  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // channelList holds many ChannelInfoStruct values and currentChannel one; both use that
    // struct's Adapter as descriptor. lineup and currentChannel are marked nullable.
    channelList(0u, "ChannelInfoStruct", Type.Struct, ChannelTrait.ChannelInfoStruct.Adapter, isList = true),
    lineup(1u, "LineupInfoStruct", Type.Struct, ChannelTrait.LineupInfoStruct.Adapter, isNullable = true),
    currentChannel(2u, "ChannelInfoStruct", Type.Struct, ChannelTrait.ChannelInfoStruct.Adapter, isNullable = true),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, ChannelTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry sets wireName, so this is always the constant name, for example currentChannel.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Eight entries keyed by UInt through toDescriptorMap.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Positional casts into AttributesImpl. The first three values, channelList included,
        // accept null, while the command lists, Feature and clusterRevision must be present or the
        // cast throws. List element types are unchecked.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          ChannelTrait.AttributesImpl(fields[channelList] as List<ChannelTrait.ChannelInfoStruct>?, fields[lineup] as ChannelTrait.LineupInfoStruct?, fields[currentChannel] as ChannelTrait.ChannelInfoStruct?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as ChannelTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * These tags are compared against acceptedCommandList; no entry uses 1 or 5.
   */
  public enum class Command(public val tag: UInt) {
    ChangeChannel(0u),
    ChangeChannelByNumber(2u),
    SkipChannel(3u),
    GetProgramGuide(4u),
    RecordProgram(6u),
    CancelRecordProgram(7u),
  }

  /**
   * Besides the enum types used by attributes, the adapter maps also register StatusEnum and
   * RecordingFlagBitmap, which no Attribute names. The last map lets a command object be found
   * from its commandId.
   */
  public companion object : TraitFactory<Channel>(
    MatterTraitFactory(
      ChannelTrait.id,
      ChannelTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ChannelTypeEnum" to ChannelTrait.ChannelTypeEnum.adapter, "LineupInfoTypeEnum" to ChannelTrait.LineupInfoTypeEnum.adapter, "StatusEnum" to ChannelTrait.StatusEnum.adapter),
      mapOf("Feature" to ChannelTrait.Feature.adapter, "RecordingFlagBitmap" to ChannelTrait.RecordingFlagBitmap.adapter),
      ::ChannelImpl,
      mapOf(),
      mapOf(ChannelTrait.ChangeChannelCommand.commandId to ChannelTrait.ChangeChannelCommand, ChannelTrait.ChangeChannelByNumberCommand.commandId to ChannelTrait.ChangeChannelByNumberCommand, ChannelTrait.SkipChannelCommand.commandId to ChannelTrait.SkipChannelCommand, ChannelTrait.GetProgramGuideCommand.commandId to ChannelTrait.GetProgramGuideCommand, ChannelTrait.RecordProgramCommand.commandId to ChannelTrait.RecordProgramCommand, ChannelTrait.CancelRecordProgramCommand.commandId to ChannelTrait.CancelRecordProgramCommand),
    )
  ) {
    override fun toString(): String = "Channel"

    /**
     * Linear scan: 2u gives currentChannel, while 3u or 65530u give null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name case-sensitively.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds, but does not send, an automation Command whose arguments hold only the match field.
     */
    public fun changeChannel(match: String): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ChannelTrait.ChangeChannelCommand.Request.CommandFields.match to match)
      return com.google.home.automation.Command(this, ChannelTrait.ChangeChannelCommand.commandId, args)
    }

    public fun changeChannelByNumber(majorNumber: UShort, minorNumber: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ChannelTrait.ChangeChannelByNumberCommand.Request.CommandFields.majorNumber to majorNumber, ChannelTrait.ChangeChannelByNumberCommand.Request.CommandFields.minorNumber to minorNumber)
      return com.google.home.automation.Command(this, ChannelTrait.ChangeChannelByNumberCommand.commandId, args)
    }

    public fun skipChannel(count: Short): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ChannelTrait.SkipChannelCommand.Request.CommandFields.count to count)
      return com.google.home.automation.Command(this, ChannelTrait.SkipChannelCommand.commandId, args)
    }

    /**
     * Starts from an empty map and copies in the values the OptionalValues holds after the lambda
     * has run on it.
     */
    public fun getProgramGuide(optionalArgs: ChannelTrait.GetProgramGuideCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(ChannelTrait.GetProgramGuideCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, ChannelTrait.GetProgramGuideCommand.commandId, args)
    }

    /**
     * The backticked data field holds the caller's ByteArray reference as passed.
     * cancelRecordProgram builds the same four-field map and differs only in commandId.
     */
    public fun recordProgram(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ChannelTrait.RecordProgramCommand.Request.CommandFields.programIdentifier to programIdentifier, ChannelTrait.RecordProgramCommand.Request.CommandFields.shouldRecordSeries to shouldRecordSeries, ChannelTrait.RecordProgramCommand.Request.CommandFields.externalIdList to externalIdList, ChannelTrait.RecordProgramCommand.Request.CommandFields.`data` to data)
      return com.google.home.automation.Command(this, ChannelTrait.RecordProgramCommand.commandId, args)
    }

    public fun cancelRecordProgram(programIdentifier: String, shouldRecordSeries: Boolean, externalIdList: List<ChannelTrait.AdditionalInfoStruct>, data: ByteArray): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(ChannelTrait.CancelRecordProgramCommand.Request.CommandFields.programIdentifier to programIdentifier, ChannelTrait.CancelRecordProgramCommand.Request.CommandFields.shouldRecordSeries to shouldRecordSeries, ChannelTrait.CancelRecordProgramCommand.Request.CommandFields.externalIdList to externalIdList, ChannelTrait.CancelRecordProgramCommand.Request.CommandFields.`data` to data)
      return com.google.home.automation.Command(this, ChannelTrait.CancelRecordProgramCommand.commandId, args)
    }
  }
}

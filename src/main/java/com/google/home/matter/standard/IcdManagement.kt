/*
 * Declares the IcdManagement trait: attribute reads from IcdManagementTrait.Attributes, support
 * checks, and three commands, each callable directly or as a batchable command. The interface is
 * not Updatable, so it offers no attribute writes. The Attribute enum maps tags to types and
 * descriptors and backs a StructDescriptor that rebuilds an AttributesImpl from a field map. The
 * companion registers the cluster with a MatterTraitFactory and builds automation commands from
 * required arguments plus whatever the caller's optional-argument block sets.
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

/** The IcdManagement cluster as a trait. */
public interface IcdManagement : IcdManagementTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<IcdManagement>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Required fields are positional. Optional ones are set inside the OptionalArgs block, whose
   * default sets nothing. The call suspends until the device's Response is returned.
   */
  public suspend fun registerClient(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit = {}): IcdManagementTrait.RegisterClientCommand.Response

  /**
   * Takes the same arguments as registerClient, but returns a BatchableCommand so the call can be
   * sent together with others.
   */
  public fun registerClientBatchable(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<IcdManagementTrait.RegisterClientCommand.Response>

  /**
   * Returns nothing, unlike registerClient and stayActiveRequest, which return a Response.
   */
  public suspend fun unregisterClient(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit = {})

  public fun unregisterClientBatchable(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * stayActiveDuration is the only argument; this command has no optional-argument block.
   */
  public suspend fun stayActiveRequest(stayActiveDuration: UInt): IcdManagementTrait.StayActiveRequestCommand.Response

  public fun stayActiveRequestBatchable(stayActiveDuration: UInt): BatchableCommand<IcdManagementTrait.StayActiveRequestCommand.Response>

  /**
   * For Enum and Bitmap entries, typeName is the key under which the companion registers the
   * matching adapter, e.g. "OperatingModeEnum".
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
    idleModeDuration(0u, "UInt", Type.UInt),
    activeModeDuration(1u, "UInt", Type.UInt),
    activeModeThreshold(2u, "UShort", Type.UShort),
    registeredClients(3u, "MonitoringRegistrationStruct", Type.Struct, IcdManagementTrait.MonitoringRegistrationStruct.Adapter, isList = true),
    icdCounter(4u, "UInt", Type.UInt),
    clientsSupportedPerFabric(5u, "UShort", Type.UShort),
    userActiveModeTriggerHint(6u, "UserActiveModeTriggerBitmap", Type.Bitmap, IcdManagementTrait.UserActiveModeTriggerBitmap.bitmapDescriptor),
    userActiveModeTriggerInstruction(7u, "String", Type.String),
    operatingMode(8u, "OperatingModeEnum", Type.Enum, IcdManagementTrait.OperatingModeEnum.enumDescriptor),
    maximumCheckInBackOff(9u, "UInt", Type.UInt),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, IcdManagementTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    override val fieldName: String get() = wireName ?: name

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The ten cluster attributes are cast to nullable types and may be missing from the map.
        // The five global ones are cast to non-null types, so they must be present.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          IcdManagementTrait.AttributesImpl(fields[idleModeDuration] as UInt?, fields[activeModeDuration] as UInt?, fields[activeModeThreshold] as UShort?, fields[registeredClients] as List<IcdManagementTrait.MonitoringRegistrationStruct>?, fields[icdCounter] as UInt?, fields[clientsSupportedPerFabric] as UShort?, fields[userActiveModeTriggerHint] as IcdManagementTrait.UserActiveModeTriggerBitmap?, fields[userActiveModeTriggerInstruction] as String?, fields[operatingMode] as IcdManagementTrait.OperatingModeEnum?, fields[maximumCheckInBackOff] as UInt?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as IcdManagementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * The tags are 0, 2 and 3; no command here uses tag 1.
   */
  public enum class Command(public val tag: UInt) {
    RegisterClient(0u),
    UnregisterClient(2u),
    StayActiveRequest(3u),
  }

  public companion object : TraitFactory<IcdManagement>(
    MatterTraitFactory(
      IcdManagementTrait.id,
      IcdManagementTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("ClientTypeEnum" to IcdManagementTrait.ClientTypeEnum.adapter, "OperatingModeEnum" to IcdManagementTrait.OperatingModeEnum.adapter),
      mapOf("Feature" to IcdManagementTrait.Feature.adapter, "UserActiveModeTriggerBitmap" to IcdManagementTrait.UserActiveModeTriggerBitmap.adapter),
      ::IcdManagementImpl,
      mapOf(),
      mapOf(IcdManagementTrait.RegisterClientCommand.commandId to IcdManagementTrait.RegisterClientCommand, IcdManagementTrait.UnregisterClientCommand.commandId to IcdManagementTrait.UnregisterClientCommand, IcdManagementTrait.StayActiveRequestCommand.commandId to IcdManagementTrait.StayActiveRequestCommand),
    )
  ) {
    override fun toString(): String = "IcdManagement"

    /**
     * Linear scan over the fifteen Attribute entries; an unmatched tag returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, e.g. "icdCounter". No entry passes wireName, so this is also
     * the fieldName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public fun registerClient(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      // The four required arguments are keyed by their CommandFields entries, so the map lines up
      // with the request's field tags.
      val args = mutableMapOf<Field, Any?>(IcdManagementTrait.RegisterClientCommand.Request.CommandFields.checkInNodeId to checkInNodeId, IcdManagementTrait.RegisterClientCommand.Request.CommandFields.monitoredSubject to monitoredSubject, IcdManagementTrait.RegisterClientCommand.Request.CommandFields.key to key, IcdManagementTrait.RegisterClientCommand.Request.CommandFields.clientType to clientType)
      // The block runs against a fresh OptionalValues, and its values map is then merged in with
      // putAll, which replaces any key already present.
      args.putAll(IcdManagementTrait.RegisterClientCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, IcdManagementTrait.RegisterClientCommand.commandId, args)
    }

    public fun unregisterClient(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(IcdManagementTrait.UnregisterClientCommand.Request.CommandFields.checkInNodeId to checkInNodeId)
      // Same merge as in registerClient, on top of the single required checkInNodeId.
      args.putAll(IcdManagementTrait.UnregisterClientCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, IcdManagementTrait.UnregisterClientCommand.commandId, args)
    }

    /**
     * There are no optional arguments, so args holds exactly the duration under its field key.
     */
    public fun stayActiveRequest(stayActiveDuration: UInt): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(IcdManagementTrait.StayActiveRequestCommand.Request.CommandFields.stayActiveDuration to stayActiveDuration)
      return com.google.home.automation.Command(this, IcdManagementTrait.StayActiveRequestCommand.commandId, args)
    }
  }
}

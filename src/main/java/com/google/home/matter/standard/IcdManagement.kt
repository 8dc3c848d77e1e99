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

  public suspend fun registerClient(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit = {}): IcdManagementTrait.RegisterClientCommand.Response

  public fun registerClientBatchable(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<IcdManagementTrait.RegisterClientCommand.Response>

  public suspend fun unregisterClient(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit = {})

  public fun unregisterClientBatchable(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  public suspend fun stayActiveRequest(stayActiveDuration: UInt): IcdManagementTrait.StayActiveRequestCommand.Response

  public fun stayActiveRequestBatchable(stayActiveDuration: UInt): BatchableCommand<IcdManagementTrait.StayActiveRequestCommand.Response>

  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    idleModeDuration("idleModeDuration", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    activeModeDuration("activeModeDuration", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    activeModeThreshold("activeModeThreshold", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    registeredClients("registeredClients", 3u, "MonitoringRegistrationStruct", Type.Struct, true, IcdManagementTrait.MonitoringRegistrationStruct.Adapter, false),
    icdCounter("icdCounter", 4u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clientsSupportedPerFabric("clientsSupportedPerFabric", 5u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    userActiveModeTriggerHint("userActiveModeTriggerHint", 6u, "UserActiveModeTriggerBitmap", Type.Bitmap, false, IcdManagementTrait.UserActiveModeTriggerBitmap.bitmapDescriptor, false),
    userActiveModeTriggerInstruction("userActiveModeTriggerInstruction", 7u, "String", Type.String, false, NoOpDescriptor, false),
    operatingMode("operatingMode", 8u, "OperatingModeEnum", Type.Enum, false, IcdManagementTrait.OperatingModeEnum.enumDescriptor, false),
    maximumCheckInBackOff("maximumCheckInBackOff", 9u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "Feature", Type.Bitmap, false, IcdManagementTrait.Feature.bitmapDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    ;

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          IcdManagementTrait.AttributesImpl(fields[idleModeDuration] as UInt?, fields[activeModeDuration] as UInt?, fields[activeModeThreshold] as UShort?, fields[registeredClients] as List<IcdManagementTrait.MonitoringRegistrationStruct>?, fields[icdCounter] as UInt?, fields[clientsSupportedPerFabric] as UShort?, fields[userActiveModeTriggerHint] as IcdManagementTrait.UserActiveModeTriggerBitmap?, fields[userActiveModeTriggerInstruction] as String?, fields[operatingMode] as IcdManagementTrait.OperatingModeEnum?, fields[maximumCheckInBackOff] as UInt?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as IcdManagementTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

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

    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    public val idleModeDuration: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.idleModeDuration.tag, "idleModeDuration")

    public val activeModeDuration: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.activeModeDuration.tag, "activeModeDuration")

    public val activeModeThreshold: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.activeModeThreshold.tag, "activeModeThreshold")

    public val registeredClients: com.google.home.automation.Attribute<List<IcdManagementTrait.MonitoringRegistrationStruct>>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.registeredClients.tag, "registeredClients")

    public val icdCounter: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.icdCounter.tag, "icdCounter")

    public val clientsSupportedPerFabric: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.clientsSupportedPerFabric.tag, "clientsSupportedPerFabric")

    public val userActiveModeTriggerHint: com.google.home.automation.Attribute<IcdManagementTrait.UserActiveModeTriggerBitmap>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.userActiveModeTriggerHint.tag, "userActiveModeTriggerHint")

    public val userActiveModeTriggerInstruction: com.google.home.automation.Attribute<String>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.userActiveModeTriggerInstruction.tag, "userActiveModeTriggerInstruction")

    public val operatingMode: com.google.home.automation.Attribute<IcdManagementTrait.OperatingModeEnum>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.operatingMode.tag, "operatingMode")

    public val maximumCheckInBackOff: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.maximumCheckInBackOff.tag, "maximumCheckInBackOff")

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.generatedCommandList.tag, "generatedCommandList")

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.acceptedCommandList.tag, "acceptedCommandList")

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.attributeList.tag, "attributeList")

    public val featureMap: com.google.home.automation.Attribute<IcdManagementTrait.Feature>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.featureMap.tag, "featureMap")

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(IcdManagementTrait.id.traitId, Attribute.clusterRevision.tag, "clusterRevision")

    public fun registerClient(checkInNodeId: ULong, monitoredSubject: ULong, key: ByteArray, clientType: IcdManagementTrait.ClientTypeEnum, optionalArgs: IcdManagementTrait.RegisterClientCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(IcdManagementTrait.RegisterClientCommand.Request.CommandFields.checkInNodeId to checkInNodeId, IcdManagementTrait.RegisterClientCommand.Request.CommandFields.monitoredSubject to monitoredSubject, IcdManagementTrait.RegisterClientCommand.Request.CommandFields.key to key, IcdManagementTrait.RegisterClientCommand.Request.CommandFields.clientType to clientType)
      args.putAll(IcdManagementTrait.RegisterClientCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, IcdManagementTrait.RegisterClientCommand.commandId, args)
    }

    public fun unregisterClient(checkInNodeId: ULong, optionalArgs: IcdManagementTrait.UnregisterClientCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(IcdManagementTrait.UnregisterClientCommand.Request.CommandFields.checkInNodeId to checkInNodeId)
      args.putAll(IcdManagementTrait.UnregisterClientCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, IcdManagementTrait.UnregisterClientCommand.commandId, args)
    }

    public fun stayActiveRequest(stayActiveDuration: UInt): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(IcdManagementTrait.StayActiveRequestCommand.Request.CommandFields.stayActiveDuration to stayActiveDuration)
      return com.google.home.automation.Command(this, IcdManagementTrait.StayActiveRequestCommand.commandId, args)
    }
  }
}

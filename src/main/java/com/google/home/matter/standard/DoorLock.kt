/*
 * Exposes the Matter door lock cluster as a typed trait. It is made of an interface of suspending
 * and batchable commands, an Attribute enum and a Command enum. The Attribute enum gives each
 * attribute's tag, type and decoding descriptor, and the Command enum gives each command's tag.
 * The companion object registers all of this with a MatterTraitFactory. That registration covers
 * the enum and bitmap adapters keyed by type name, the DoorLockImpl constructor, five event
 * factories keyed by scoped event id, and command descriptors keyed by command id. The companion's
 * builder functions turn arguments into Field-keyed maps wrapped in automation Command objects,
 * and five Event classes wrap decoded payloads and expose EventField handles through their
 * companions.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The DoorLock cluster as a trait. */
public interface DoorLock : DoorLockTrait.Attributes, MatterTrait, Updatable<DoorLock, DoorLockTrait.MutableAttributes> {
  /**
   * Every instance returns the one shared companion, so attribute, event and command lookups for
   * any door lock go through the same registration tables below.
   */
  override val factory: TraitFactory<DoorLock>
    get() = Companion

  /**
   * Abstract here; the answer for a given attribute or command comes from the implementing class
   * built by the factory.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each command appears twice: a suspending call and a Batchable twin returning BatchableCommand
   * with the same result type, Unit here. The optionalArgs lambda runs against an OptionalArgs
   * receiver, and its default empty lambda sets no optional field.
   */
  public suspend fun lockDoor(optionalArgs: DoorLockTrait.LockDoorCommand.OptionalArgs.() -> Unit = {})

  public fun lockDoorBatchable(optionalArgs: DoorLockTrait.LockDoorCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  public suspend fun unlockDoor(optionalArgs: DoorLockTrait.UnlockDoorCommand.OptionalArgs.() -> Unit = {})

  public fun unlockDoorBatchable(optionalArgs: DoorLockTrait.UnlockDoorCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * timeout is required and its UShort type alone bounds it to 0 through 65535.
   */
  public suspend fun unlockWithTimeout(timeout: UShort, optionalArgs: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs.() -> Unit = {})

  public fun unlockWithTimeoutBatchable(timeout: UShort, optionalArgs: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * The nullable parameters are plain arguments rather than an optional lambda, so callers must
   * pass null explicitly for every field they leave unset.
   */
  public suspend fun setUser(operationType: DoorLockTrait.DataOperationTypeEnum, userIndex: UShort, userName: String?, userUniqueId: UInt?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?, credentialRule: DoorLockTrait.CredentialRuleEnum?)

  public fun setUserBatchable(operationType: DoorLockTrait.DataOperationTypeEnum, userIndex: UShort, userName: String?, userUniqueId: UInt?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?, credentialRule: DoorLockTrait.CredentialRuleEnum?): BatchableCommand<Unit>

  /**
   * Unlike the Unit commands, getUser yields a typed Response, and its Batchable twin carries that
   * same Response type.
   */
  public suspend fun getUser(userIndex: UShort): DoorLockTrait.GetUserCommand.Response

  public fun getUserBatchable(userIndex: UShort): BatchableCommand<DoorLockTrait.GetUserCommand.Response>

  public suspend fun clearUser(userIndex: UShort)

  public fun clearUserBatchable(userIndex: UShort): BatchableCommand<Unit>

  /**
   * credentialData travels as a raw ByteArray beside the CredentialStruct, and the call returns a
   * SetCredentialCommand.Response rather than Unit.
   */
  public suspend fun setCredential(operationType: DoorLockTrait.DataOperationTypeEnum, credential: DoorLockTrait.CredentialStruct, credentialData: ByteArray, userIndex: UShort?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?): DoorLockTrait.SetCredentialCommand.Response

  public fun setCredentialBatchable(operationType: DoorLockTrait.DataOperationTypeEnum, credential: DoorLockTrait.CredentialStruct, credentialData: ByteArray, userIndex: UShort?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?): BatchableCommand<DoorLockTrait.SetCredentialCommand.Response>

  public suspend fun getCredentialStatus(credential: DoorLockTrait.CredentialStruct): DoorLockTrait.GetCredentialStatusCommand.Response

  public fun getCredentialStatusBatchable(credential: DoorLockTrait.CredentialStruct): BatchableCommand<DoorLockTrait.GetCredentialStatusCommand.Response>

  /**
   * credential is nullable here, unlike in getCredentialStatus, so null is an accepted argument
   * for this command.
   */
  public suspend fun clearCredential(credential: DoorLockTrait.CredentialStruct?)

  public fun clearCredentialBatchable(credential: DoorLockTrait.CredentialStruct?): BatchableCommand<Unit>

  public suspend fun unboltDoor(optionalArgs: DoorLockTrait.UnboltDoorCommand.OptionalArgs.() -> Unit = {})

  public fun unboltDoorBatchable(optionalArgs: DoorLockTrait.UnboltDoorCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * The three byte arrays are required, and any further fields come from the OptionalArgs lambda.
   */
  public suspend fun setAliroReaderConfig(signingKey: ByteArray, verificationKey: ByteArray, groupIdentifier: ByteArray, optionalArgs: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs.() -> Unit = {})

  public fun setAliroReaderConfigBatchable(signingKey: ByteArray, verificationKey: ByteArray, groupIdentifier: ByteArray, optionalArgs: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * Takes no arguments at all; the companion's clearAliroReaderConfig builds the matching request
   * from an empty map.
   */
  public suspend fun clearAliroReaderConfig()

  public fun clearAliroReaderConfigBatchable(): BatchableCommand<Unit>

  /**
   * Describes each attribute by its numeric tag, a type name string, a wire Type and, for enum and
   * bitmap attributes, the descriptor that decodes it. Each typeName string, such as
   * "LockStateEnum", must match a key in an adapter map passed to MatterTraitFactory below, so
   * renaming one side alone breaks that lookup. descriptor defaults to NoOpDescriptor for plain
   * scalar types.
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
    // Only lockState and doorState set isNullable. The three list attributes are the only entries
    // with isList true, and toStruct reads them as List<UInt>. Tags are not contiguous; for
    // example, openPeriod at 6 is followed by numberOfTotalUsersSupported at 17.
    lockState(0u, "LockStateEnum", Type.Enum, DoorLockTrait.LockStateEnum.enumDescriptor, isNullable = true),
    lockType(1u, "LockTypeEnum", Type.Enum, DoorLockTrait.LockTypeEnum.enumDescriptor),
    actuatorEnabled(2u, "Boolean", Type.Boolean),
    doorState(3u, "DoorStateEnum", Type.Enum, DoorLockTrait.DoorStateEnum.enumDescriptor, isNullable = true),
    doorOpenEvents(4u, "UInt", Type.UInt),
    doorClosedEvents(5u, "UInt", Type.UInt),
    openPeriod(6u, "UShort", Type.UShort),
    numberOfTotalUsersSupported(17u, "UShort", Type.UShort),
    numberOfPinUsersSupported(18u, "UShort", Type.UShort),
    numberOfRfidUsersSupported(19u, "UShort", Type.UShort),
    numberOfWeekDaySchedulesSupportedPerUser(20u, "UByte", Type.UByte),
    numberOfYearDaySchedulesSupportedPerUser(21u, "UByte", Type.UByte),
    numberOfHolidaySchedulesSupported(22u, "UByte", Type.UByte),
    maxPinCodeLength(23u, "UByte", Type.UByte),
    minPinCodeLength(24u, "UByte", Type.UByte),
    maxRfidCodeLength(25u, "UByte", Type.UByte),
    minRfidCodeLength(26u, "UByte", Type.UByte),
    credentialRulesSupport(27u, "CredentialRulesBitmap", Type.Bitmap, DoorLockTrait.CredentialRulesBitmap.bitmapDescriptor),
    numberOfCredentialsSupportedPerUser(28u, "UByte", Type.UByte),
    language(33u, "String", Type.String),
    ledSettings(34u, "LEDSettingEnum", Type.Enum, DoorLockTrait.LEDSettingEnum.enumDescriptor),
    autoRelockTime(35u, "UInt", Type.UInt),
    soundVolume(36u, "SoundVolumeEnum", Type.Enum, DoorLockTrait.SoundVolumeEnum.enumDescriptor),
    operatingMode(37u, "OperatingModeEnum", Type.Enum, DoorLockTrait.OperatingModeEnum.enumDescriptor),
    supportedOperatingModes(38u, "OperatingModesBitmap", Type.Bitmap, DoorLockTrait.OperatingModesBitmap.bitmapDescriptor),
    defaultConfigurationRegister(39u, "ConfigurationRegisterBitmap", Type.Bitmap, DoorLockTrait.ConfigurationRegisterBitmap.bitmapDescriptor),
    enableLocalProgramming(40u, "Boolean", Type.Boolean),
    enableOneTouchLocking(41u, "Boolean", Type.Boolean),
    enableInsideStatusLed(42u, "Boolean", Type.Boolean),
    enablePrivacyModeButton(43u, "Boolean", Type.Boolean),
    localProgrammingFeatures(44u, "LocalProgrammingFeaturesBitmap", Type.Bitmap, DoorLockTrait.LocalProgrammingFeaturesBitmap.bitmapDescriptor),
    wrongCodeEntryLimit(48u, "UByte", Type.UByte),
    userCodeTemporaryDisableTime(49u, "UByte", Type.UByte),
    sendPinOverTheAir(50u, "Boolean", Type.Boolean),
    requirePinForRemoteOperation(51u, "Boolean", Type.Boolean),
    expiringUserTimeout(53u, "UShort", Type.UShort),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "Feature", Type.Bitmap, DoorLockTrait.Feature.bitmapDescriptor),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so for every attribute fieldName equals the constant name, e.g.
    // "lockState"; a non-null wireName would replace it.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      /**
       * fields is a UInt-keyed map built from all entries by toDescriptorMap, and it is created
       * once with the companion.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // Builds AttributesImpl positionally, so the argument order must follow that constructor's
        // parameters. Every attribute up to expiringUserTimeout is cast to a nullable type, so a
        // missing key yields null. The three lists, featureMap and clusterRevision are cast to
        // non-null types, so a map lacking any of them makes the cast throw. The suppression
        // covers the List<UInt> casts, whose element type erasure leaves unchecked at runtime.
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          DoorLockTrait.AttributesImpl(fields[lockState] as DoorLockTrait.LockStateEnum?, fields[lockType] as DoorLockTrait.LockTypeEnum?, fields[actuatorEnabled] as Boolean?, fields[doorState] as DoorLockTrait.DoorStateEnum?, fields[doorOpenEvents] as UInt?, fields[doorClosedEvents] as UInt?, fields[openPeriod] as UShort?, fields[numberOfTotalUsersSupported] as UShort?, fields[numberOfPinUsersSupported] as UShort?, fields[numberOfRfidUsersSupported] as UShort?, fields[numberOfWeekDaySchedulesSupportedPerUser] as UByte?, fields[numberOfYearDaySchedulesSupportedPerUser] as UByte?, fields[numberOfHolidaySchedulesSupported] as UByte?, fields[maxPinCodeLength] as UByte?, fields[minPinCodeLength] as UByte?, fields[maxRfidCodeLength] as UByte?, fields[minRfidCodeLength] as UByte?, fields[credentialRulesSupport] as DoorLockTrait.CredentialRulesBitmap?, fields[numberOfCredentialsSupportedPerUser] as UByte?, fields[language] as String?, fields[ledSettings] as DoorLockTrait.LEDSettingEnum?, fields[autoRelockTime] as UInt?, fields[soundVolume] as DoorLockTrait.SoundVolumeEnum?, fields[operatingMode] as DoorLockTrait.OperatingModeEnum?, fields[supportedOperatingModes] as DoorLockTrait.OperatingModesBitmap?, fields[defaultConfigurationRegister] as DoorLockTrait.ConfigurationRegisterBitmap?, fields[enableLocalProgramming] as Boolean?, fields[enableOneTouchLocking] as Boolean?, fields[enableInsideStatusLed] as Boolean?, fields[enablePrivacyModeButton] as Boolean?, fields[localProgrammingFeatures] as DoorLockTrait.LocalProgrammingFeaturesBitmap?, fields[wrongCodeEntryLimit] as UByte?, fields[userCodeTemporaryDisableTime] as UByte?, fields[sendPinOverTheAir] as Boolean?, fields[requirePinForRemoteOperation] as Boolean?, fields[expiringUserTimeout] as UShort?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as DoorLockTrait.Feature, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Pairs each command with its numeric tag. The tags leave gaps, so ordinal and tag differ; for
   * example, UnlockWithTimeout has ordinal 2 but tag 3, and SetUser has ordinal 3 but tag 26.
   */
  public enum class Command(public val tag: UInt) {
    LockDoor(0u),
    UnlockDoor(1u),
    UnlockWithTimeout(3u),
    SetUser(26u),
    GetUser(27u),
    ClearUser(29u),
    SetCredential(34u),
    GetCredentialStatus(36u),
    ClearCredential(38u),
    UnboltDoor(39u),
    SetAliroReaderConfig(40u),
    ClearAliroReaderConfig(41u),
  }

  /**
   * Registers the trait in this order: the cluster id, the attribute Adapter and structDescriptor,
   * the enum adapters, the bitmap adapters, the ::DoorLockImpl constructor, the events and the
   * commands. Events are keyed by the string form of ScopedEventId with ids 0 to 4, and commands
   * are keyed by commandId. The enum map also holds types such as AlarmCodeEnum and
   * OperationErrorEnum, which no attribute here uses but which the event payloads below carry.
   */
  public companion object : TraitFactory<DoorLock>(
    MatterTraitFactory(
      DoorLockTrait.id,
      DoorLockTrait.Attributes.Adapter,
      Attribute.structDescriptor,
      mapOf("LockStateEnum" to DoorLockTrait.LockStateEnum.adapter, "LockTypeEnum" to DoorLockTrait.LockTypeEnum.adapter, "DoorStateEnum" to DoorLockTrait.DoorStateEnum.adapter, "AlarmCodeEnum" to DoorLockTrait.AlarmCodeEnum.adapter, "LockOperationTypeEnum" to DoorLockTrait.LockOperationTypeEnum.adapter, "OperationSourceEnum" to DoorLockTrait.OperationSourceEnum.adapter, "OperationErrorEnum" to DoorLockTrait.OperationErrorEnum.adapter, "LockDataTypeEnum" to DoorLockTrait.LockDataTypeEnum.adapter, "DataOperationTypeEnum" to DoorLockTrait.DataOperationTypeEnum.adapter, "CredentialTypeEnum" to DoorLockTrait.CredentialTypeEnum.adapter, "UserStatusEnum" to DoorLockTrait.UserStatusEnum.adapter, "UserTypeEnum" to DoorLockTrait.UserTypeEnum.adapter, "CredentialRuleEnum" to DoorLockTrait.CredentialRuleEnum.adapter, "LEDSettingEnum" to DoorLockTrait.LEDSettingEnum.adapter, "SoundVolumeEnum" to DoorLockTrait.SoundVolumeEnum.adapter, "OperatingModeEnum" to DoorLockTrait.OperatingModeEnum.adapter),
      mapOf("Feature" to DoorLockTrait.Feature.adapter, "CredentialRulesBitmap" to DoorLockTrait.CredentialRulesBitmap.adapter, "OperatingModesBitmap" to DoorLockTrait.OperatingModesBitmap.adapter, "ConfigurationRegisterBitmap" to DoorLockTrait.ConfigurationRegisterBitmap.adapter, "LocalProgrammingFeaturesBitmap" to DoorLockTrait.LocalProgrammingFeaturesBitmap.adapter),
      ::DoorLockImpl,
      mapOf(ScopedEventId(DoorLockTrait.id, 0u).toString() to DoorLockAlarmEvent, ScopedEventId(DoorLockTrait.id, 1u).toString() to DoorStateChangeEvent, ScopedEventId(DoorLockTrait.id, 2u).toString() to LockOperationEvent, ScopedEventId(DoorLockTrait.id, 3u).toString() to LockOperationErrorEvent, ScopedEventId(DoorLockTrait.id, 4u).toString() to LockUserChangeEvent),
      mapOf(DoorLockTrait.LockDoorCommand.commandId to DoorLockTrait.LockDoorCommand, DoorLockTrait.UnlockDoorCommand.commandId to DoorLockTrait.UnlockDoorCommand, DoorLockTrait.UnlockWithTimeoutCommand.commandId to DoorLockTrait.UnlockWithTimeoutCommand, DoorLockTrait.SetUserCommand.commandId to DoorLockTrait.SetUserCommand, DoorLockTrait.GetUserCommand.commandId to DoorLockTrait.GetUserCommand, DoorLockTrait.ClearUserCommand.commandId to DoorLockTrait.ClearUserCommand, DoorLockTrait.SetCredentialCommand.commandId to DoorLockTrait.SetCredentialCommand, DoorLockTrait.GetCredentialStatusCommand.commandId to DoorLockTrait.GetCredentialStatusCommand, DoorLockTrait.ClearCredentialCommand.commandId to DoorLockTrait.ClearCredentialCommand, DoorLockTrait.UnboltDoorCommand.commandId to DoorLockTrait.UnboltDoorCommand, DoorLockTrait.SetAliroReaderConfigCommand.commandId to DoorLockTrait.SetAliroReaderConfigCommand, DoorLockTrait.ClearAliroReaderConfigCommand.commandId to DoorLockTrait.ClearAliroReaderConfigCommand),
    )
  ) {
    override fun toString(): String = "DoorLock"

    // Scans the entries linearly and returns null for an unknown tag, such as 7u, which falls in
    // the gap between openPeriod at 6 and numberOfTotalUsersSupported at 17.
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    // Matches on the constant name, which equals fieldName here because no wireName is set; the
    // match is case-sensitive, so "LockState" returns null.
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    // These builders send nothing; each one returns an automation Command that holds this factory,
    // the command's commandId and a Field-keyed argument map. With the default lambda nothing is
    // set, so for lockDoor the map stays empty.
    public fun lockDoor(optionalArgs: DoorLockTrait.LockDoorCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      // apply runs the caller's lambda on a fresh OptionalValues, and the values it then holds are
      // copied into args.
      args.putAll(DoorLockTrait.LockDoorCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, DoorLockTrait.LockDoorCommand.commandId, args)
    }

    public fun unlockDoor(optionalArgs: DoorLockTrait.UnlockDoorCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(DoorLockTrait.UnlockDoorCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, DoorLockTrait.UnlockDoorCommand.commandId, args)
    }

    public fun unlockWithTimeout(timeout: UShort, optionalArgs: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      // Required fields go in first, and optional values are merged afterwards with putAll, so a
      // key present in both would end up holding the optional value.
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.UnlockWithTimeoutCommand.Request.CommandFields.timeout to timeout)
      args.putAll(DoorLockTrait.UnlockWithTimeoutCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, DoorLockTrait.UnlockWithTimeoutCommand.commandId, args)
    }

    public fun setUser(operationType: DoorLockTrait.DataOperationTypeEnum, userIndex: UShort, userName: String?, userUniqueId: UInt?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?, credentialRule: DoorLockTrait.CredentialRuleEnum?): com.google.home.automation.Command {
      // Nullable arguments are stored as entries with a null value rather than left out, so the
      // map always holds all seven SetUser fields; for example, userName = null still leaves a
      // userName key.
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.SetUserCommand.Request.CommandFields.operationType to operationType, DoorLockTrait.SetUserCommand.Request.CommandFields.userIndex to userIndex, DoorLockTrait.SetUserCommand.Request.CommandFields.userName to userName, DoorLockTrait.SetUserCommand.Request.CommandFields.userUniqueId to userUniqueId, DoorLockTrait.SetUserCommand.Request.CommandFields.userStatus to userStatus, DoorLockTrait.SetUserCommand.Request.CommandFields.userType to userType, DoorLockTrait.SetUserCommand.Request.CommandFields.credentialRule to credentialRule)
      return com.google.home.automation.Command(this, DoorLockTrait.SetUserCommand.commandId, args)
    }

    public fun getUser(userIndex: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.GetUserCommand.Request.CommandFields.userIndex to userIndex)
      return com.google.home.automation.Command(this, DoorLockTrait.GetUserCommand.commandId, args)
    }

    public fun clearUser(userIndex: UShort): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.ClearUserCommand.Request.CommandFields.userIndex to userIndex)
      return com.google.home.automation.Command(this, DoorLockTrait.ClearUserCommand.commandId, args)
    }

    public fun setCredential(operationType: DoorLockTrait.DataOperationTypeEnum, credential: DoorLockTrait.CredentialStruct, credentialData: ByteArray, userIndex: UShort?, userStatus: DoorLockTrait.UserStatusEnum?, userType: DoorLockTrait.UserTypeEnum?): com.google.home.automation.Command {
      // Six required fields, three of them nullable and kept as null entries. This command has no
      // optional lambda.
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.SetCredentialCommand.Request.CommandFields.operationType to operationType, DoorLockTrait.SetCredentialCommand.Request.CommandFields.credential to credential, DoorLockTrait.SetCredentialCommand.Request.CommandFields.credentialData to credentialData, DoorLockTrait.SetCredentialCommand.Request.CommandFields.userIndex to userIndex, DoorLockTrait.SetCredentialCommand.Request.CommandFields.userStatus to userStatus, DoorLockTrait.SetCredentialCommand.Request.CommandFields.userType to userType)
      return com.google.home.automation.Command(this, DoorLockTrait.SetCredentialCommand.commandId, args)
    }

    public fun getCredentialStatus(credential: DoorLockTrait.CredentialStruct): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.GetCredentialStatusCommand.Request.CommandFields.credential to credential)
      return com.google.home.automation.Command(this, DoorLockTrait.GetCredentialStatusCommand.commandId, args)
    }

    // A null credential stays as an explicit null entry, so this map always has exactly one key.
    public fun clearCredential(credential: DoorLockTrait.CredentialStruct?): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.ClearCredentialCommand.Request.CommandFields.credential to credential)
      return com.google.home.automation.Command(this, DoorLockTrait.ClearCredentialCommand.commandId, args)
    }

    public fun unboltDoor(optionalArgs: DoorLockTrait.UnboltDoorCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(DoorLockTrait.UnboltDoorCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, DoorLockTrait.UnboltDoorCommand.commandId, args)
    }

    public fun setAliroReaderConfig(signingKey: ByteArray, verificationKey: ByteArray, groupIdentifier: ByteArray, optionalArgs: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      // The three byte arrays form the required part, and whatever the lambda sets is merged on
      // top.
      val args = mutableMapOf<Field, Any?>(DoorLockTrait.SetAliroReaderConfigCommand.Request.CommandFields.signingKey to signingKey, DoorLockTrait.SetAliroReaderConfigCommand.Request.CommandFields.verificationKey to verificationKey, DoorLockTrait.SetAliroReaderConfigCommand.Request.CommandFields.groupIdentifier to groupIdentifier)
      args.putAll(DoorLockTrait.SetAliroReaderConfigCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, DoorLockTrait.SetAliroReaderConfigCommand.commandId, args)
    }

    // With no request fields and no optional lambda, the resulting Command carries an empty map.
    public fun clearAliroReaderConfig(): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      return com.google.home.automation.Command(this, DoorLockTrait.ClearAliroReaderConfigCommand.commandId, args)
    }
  }

  /**
   * Wraps a decoded DoorLockAlarm payload with its event metadata. The constructor's parameter
   * order matches the ::DoorLockAlarmEvent reference that the companion hands to
   * MatterEventFactory.
   */
  public class DoorLockAlarmEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DoorLockTrait.DoorLockAlarm,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Fixed at scoped id 0 of this cluster whatever the constructor receives, the same id under
     * which the trait's event map registers this class.
     */
    override val eventId: String = ScopedEventId(DoorLockTrait.id, 0u).toString()
    /**
     * The epoch millisecond count becomes an Instant; for example, 1500 gives 1.5 seconds past the
     * epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    /**
     * Reads through to the payload on every access rather than keeping a copy.
     */
    public val alarmCode: DoorLockTrait.AlarmCodeEnum
      get() = payload.alarmCode

    /**
     * Compares name, timestamp, importance, event number and payload. eventId needs no check,
     * because it is fixed per class and the is test already requires this class.
     */
    override fun equals(other: Any?): Boolean =
      other is DoorLockAlarmEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the same five values that equals compares, so equal events always produce equal hash
     * codes.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    /**
     * eventName and eventImportance are left out of the text even though equals compares them.
     */
    override fun toString(): String = "DoorLockAlarmEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    /**
     * The companion is both the factory registered for event id 0 and the source of typed
     * EventField handles for automations.
     */
    public companion object : EventFactory<DoorLockAlarmEvent>(
      MatterEventFactory(ScopedEventId(DoorLockTrait.id, 0u), "DoorLockAlarm", DoorLockTrait.DoorLockAlarm.Adapter, ::DoorLockAlarmEvent)
    ) {
      /**
       * Tag lookup is a direct read of the adapter's field map and yields null for an unknown tag.
       */
      override fun getEventFieldById(tagId: UInt): Field? = DoorLockTrait.DoorLockAlarm.Adapter.fields[tagId]

      /**
       * Name lookup instead scans the StructFields entries by fieldName, so it is linear in the
       * number of payload fields.
       */
      override fun getEventFieldByName(name: String): Field? =
        DoorLockTrait.DoorLockAlarm.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Handle for payload tag 0, alarmCode, scoped by the cluster's traitId; each access builds a
       * new EventField.
       */
      public val alarmCode: EventField<DoorLockTrait.AlarmCodeEnum>
        get() = EventField(DoorLockTrait.id.traitId, 0u, "alarmCode")
    }
  }

  /**
   * Same shape as DoorLockAlarmEvent, but bound to scoped id 1 and a DoorStateChange payload.
   */
  public class DoorStateChangeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DoorLockTrait.DoorStateChange,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(DoorLockTrait.id, 1u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val doorState: DoorLockTrait.DoorStateEnum
      get() = payload.doorState

    /**
     * As in every event class here, equality ignores eventId, since the class check already fixes
     * it.
     */
    override fun equals(other: Any?): Boolean =
      other is DoorStateChangeEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "DoorStateChangeEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<DoorStateChangeEvent>(
      MatterEventFactory(ScopedEventId(DoorLockTrait.id, 1u), "DoorStateChange", DoorLockTrait.DoorStateChange.Adapter, ::DoorStateChangeEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = DoorLockTrait.DoorStateChange.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DoorLockTrait.DoorStateChange.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * This event's only handle, payload tag 0, named doorState.
       */
      public val doorState: EventField<DoorLockTrait.DoorStateEnum>
        get() = EventField(DoorLockTrait.id.traitId, 0u, "doorState")
    }
  }

  /**
   * Wraps a LockOperation payload under scoped id 2; its getters expose six payload fields, four
   * of which may be absent.
   */
  public class LockOperationEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DoorLockTrait.LockOperation,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(DoorLockTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val lockOperationType: DoorLockTrait.LockOperationTypeEnum
      get() = payload.lockOperationType
    public val operationSource: DoorLockTrait.OperationSourceEnum
      get() = payload.operationSource
    /**
     * userIndex, fabricIndex and sourceNode are nullable, so each getter passes through whatever
     * null the payload holds.
     */
    public val userIndex: UShort?
      get() = payload.userIndex
    public val fabricIndex: UByte?
      get() = payload.fabricIndex
    public val sourceNode: ULong?
      get() = payload.sourceNode
    /**
     * credentials is an OptionalValue around a nullable list, so callers must unwrap it before
     * reading any CredentialStruct.
     */
    public val credentials: OptionalValue<List<DoorLockTrait.CredentialStruct>?>
      get() = payload.credentials

    override fun equals(other: Any?): Boolean =
      other is LockOperationEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "LockOperationEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<LockOperationEvent>(
      MatterEventFactory(ScopedEventId(DoorLockTrait.id, 2u), "LockOperation", DoorLockTrait.LockOperation.Adapter, ::LockOperationEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = DoorLockTrait.LockOperation.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DoorLockTrait.LockOperation.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * The six handles use tags 0 to 5 in payload order; for example, credentials is tag 5 in
       * this event.
       */
      public val lockOperationType: EventField<DoorLockTrait.LockOperationTypeEnum>
        get() = EventField(DoorLockTrait.id.traitId, 0u, "lockOperationType")

      public val operationSource: EventField<DoorLockTrait.OperationSourceEnum>
        get() = EventField(DoorLockTrait.id.traitId, 1u, "operationSource")

      public val userIndex: EventField<UShort?>
        get() = EventField(DoorLockTrait.id.traitId, 2u, "userIndex")

      public val fabricIndex: EventField<UByte?>
        get() = EventField(DoorLockTrait.id.traitId, 3u, "fabricIndex")

      public val sourceNode: EventField<ULong?>
        get() = EventField(DoorLockTrait.id.traitId, 4u, "sourceNode")

      public val credentials: EventField<OptionalValue<List<DoorLockTrait.CredentialStruct>?>>
        get() = EventField(DoorLockTrait.id.traitId, 5u, "credentials")
    }
  }

  /**
   * Carries the same fields as LockOperationEvent plus operationError, under scoped id 3.
   */
  public class LockOperationErrorEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DoorLockTrait.LockOperationError,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    override val eventId: String = ScopedEventId(DoorLockTrait.id, 3u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val lockOperationType: DoorLockTrait.LockOperationTypeEnum
      get() = payload.lockOperationType
    public val operationSource: DoorLockTrait.OperationSourceEnum
      get() = payload.operationSource
    public val operationError: DoorLockTrait.OperationErrorEnum
      get() = payload.operationError
    public val userIndex: UShort?
      get() = payload.userIndex
    public val fabricIndex: UByte?
      get() = payload.fabricIndex
    public val sourceNode: ULong?
      get() = payload.sourceNode
    public val credentials: OptionalValue<List<DoorLockTrait.CredentialStruct>?>
      get() = payload.credentials

    override fun equals(other: Any?): Boolean =
      other is LockOperationErrorEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "LockOperationErrorEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<LockOperationErrorEvent>(
      MatterEventFactory(ScopedEventId(DoorLockTrait.id, 3u), "LockOperationError", DoorLockTrait.LockOperationError.Adapter, ::LockOperationErrorEvent)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = DoorLockTrait.LockOperationError.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DoorLockTrait.LockOperationError.StructFields.entries.firstOrNull { it.fieldName == name }

      public val lockOperationType: EventField<DoorLockTrait.LockOperationTypeEnum>
        get() = EventField(DoorLockTrait.id.traitId, 0u, "lockOperationType")

      public val operationSource: EventField<DoorLockTrait.OperationSourceEnum>
        get() = EventField(DoorLockTrait.id.traitId, 1u, "operationSource")

      /**
       * Because operationError takes tag 2, every later field moves up by one. userIndex is tag 3
       * and credentials tag 6 here, against 2 and 5 in LockOperationEvent, so a tag taken from one
       * event names a different field in the other.
       */
      public val operationError: EventField<DoorLockTrait.OperationErrorEnum>
        get() = EventField(DoorLockTrait.id.traitId, 2u, "operationError")

      public val userIndex: EventField<UShort?>
        get() = EventField(DoorLockTrait.id.traitId, 3u, "userIndex")

      public val fabricIndex: EventField<UByte?>
        get() = EventField(DoorLockTrait.id.traitId, 4u, "fabricIndex")

      public val sourceNode: EventField<ULong?>
        get() = EventField(DoorLockTrait.id.traitId, 5u, "sourceNode")

      public val credentials: EventField<OptionalValue<List<DoorLockTrait.CredentialStruct>?>>
        get() = EventField(DoorLockTrait.id.traitId, 6u, "credentials")
    }
  }

  /**
   * Wraps a LockUserChange payload under scoped id 4; it exposes seven payload fields, four of
   * them nullable.
   */
  public class LockUserChangeEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: DoorLockTrait.LockUserChange,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Scoped id 4, the highest id in the trait's event map.
     */
    override val eventId: String = ScopedEventId(DoorLockTrait.id, 4u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val lockDataType: DoorLockTrait.LockDataTypeEnum
      get() = payload.lockDataType
    public val dataOperationType: DoorLockTrait.DataOperationTypeEnum
      get() = payload.dataOperationType
    public val operationSource: DoorLockTrait.OperationSourceEnum
      get() = payload.operationSource
    public val userIndex: UShort?
      get() = payload.userIndex
    public val fabricIndex: UByte?
      get() = payload.fabricIndex
    public val sourceNode: ULong?
      get() = payload.sourceNode
    public val dataIndex: UShort?
      get() = payload.dataIndex

    override fun equals(other: Any?): Boolean =
      other is LockUserChangeEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "LockUserChangeEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<LockUserChangeEvent>(
      MatterEventFactory(ScopedEventId(DoorLockTrait.id, 4u), "LockUserChange", DoorLockTrait.LockUserChange.Adapter, ::LockUserChangeEvent)
    ) {
      /**
       * Like the other event companions, tag lookup reads the adapter map and returns null for a
       * tag outside 0 to 6.
       */
      override fun getEventFieldById(tagId: UInt): Field? = DoorLockTrait.LockUserChange.Adapter.fields[tagId]

      override fun getEventFieldByName(name: String): Field? =
        DoorLockTrait.LockUserChange.StructFields.entries.firstOrNull { it.fieldName == name }

      public val lockDataType: EventField<DoorLockTrait.LockDataTypeEnum>
        get() = EventField(DoorLockTrait.id.traitId, 0u, "lockDataType")

      public val dataOperationType: EventField<DoorLockTrait.DataOperationTypeEnum>
        get() = EventField(DoorLockTrait.id.traitId, 1u, "dataOperationType")

      public val operationSource: EventField<DoorLockTrait.OperationSourceEnum>
        get() = EventField(DoorLockTrait.id.traitId, 2u, "operationSource")

      public val userIndex: EventField<UShort?>
        get() = EventField(DoorLockTrait.id.traitId, 3u, "userIndex")

      public val fabricIndex: EventField<UByte?>
        get() = EventField(DoorLockTrait.id.traitId, 4u, "fabricIndex")

      public val sourceNode: EventField<ULong?>
        get() = EventField(DoorLockTrait.id.traitId, 5u, "sourceNode")

      /**
       * dataIndex takes the last tag, 6, after sourceNode at 5, and is nullable like userIndex.
       */
      public val dataIndex: EventField<UShort?>
        get() = EventField(DoorLockTrait.id.traitId, 6u, "dataIndex")
    }
  }
}

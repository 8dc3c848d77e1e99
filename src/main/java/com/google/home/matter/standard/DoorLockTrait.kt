/*
 * Models the lock cluster as Kotlin types with payload codecs: the attribute set with a whole-set
 * adapter, and a mutable copy that tracks which writable attributes were set. It also holds enums
 * and bitmaps whose wire values are given per entry, event structs, and one descriptor object per
 * command with its Request and, where present, Response. Every adapter first wraps or unwraps the
 * payload under an id (the cluster id, a scoped event id, or the command's request or response
 * id), then reads or writes each field by numeric tag. The tags in getFieldValueById, the field
 * tables and the adapters must agree, because each path looks fields up separately.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The DoorLock cluster (0x0101): its attributes, commands, events and types. */
public object DoorLockTrait {
  /**
   * The same cluster id serves as the attribute payload wrapper, the base of every ScopedEventId
   * here, the first argument of each command descriptor, and the source of traitId for every enum
   * and bitmap. 0x0101 is 257 in decimal.
   */
  public val id: ClusterId = ClusterId(0x0101u, "DoorLock")

  /**
   * The 36 cluster attributes are nullable, so a device that omits one leaves it null. The five
   * global entries at the end are non-null and are always read and written.
   */
  public interface Attributes : ClusterStruct {
    public val lockState: LockStateEnum?
    public val lockType: LockTypeEnum?
    public val actuatorEnabled: Boolean?
    public val doorState: DoorStateEnum?
    public val doorOpenEvents: UInt?
    public val doorClosedEvents: UInt?
    public val openPeriod: UShort?
    public val numberOfTotalUsersSupported: UShort?
    public val numberOfPinUsersSupported: UShort?
    public val numberOfRfidUsersSupported: UShort?
    public val numberOfWeekDaySchedulesSupportedPerUser: UByte?
    public val numberOfYearDaySchedulesSupportedPerUser: UByte?
    public val numberOfHolidaySchedulesSupported: UByte?
    public val maxPinCodeLength: UByte?
    public val minPinCodeLength: UByte?
    public val maxRfidCodeLength: UByte?
    public val minRfidCodeLength: UByte?
    public val credentialRulesSupport: CredentialRulesBitmap?
    public val numberOfCredentialsSupportedPerUser: UByte?
    public val language: String?
    public val ledSettings: LEDSettingEnum?
    public val autoRelockTime: UInt?
    public val soundVolume: SoundVolumeEnum?
    public val operatingMode: OperatingModeEnum?
    public val supportedOperatingModes: OperatingModesBitmap?
    public val defaultConfigurationRegister: ConfigurationRegisterBitmap?
    public val enableLocalProgramming: Boolean?
    public val enableOneTouchLocking: Boolean?
    public val enableInsideStatusLed: Boolean?
    public val enablePrivacyModeButton: Boolean?
    public val localProgrammingFeatures: LocalProgrammingFeaturesBitmap?
    public val wrongCodeEntryLimit: UByte?
    public val userCodeTemporaryDisableTime: UByte?
    public val sendPinOverTheAir: Boolean?
    public val requirePinForRemoteOperation: Boolean?
    public val expiringUserTimeout: UShort?
    public val generatedCommandList: List<UInt>
    // DoorLockImpl.supports(command) checks a command's tag against this list.
    public val acceptedCommandList: List<UInt>
    // Drives DoorLockImpl.supports(attribute) and the strict-mode checks in both write adapters.
    // After a read it holds only the tags found plus the five globals.
    public val attributeList: List<UInt>
    // Decoded through Feature.adapter; bits without a named flag are dropped on read.
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Attribute field metadata comes from DoorLock.Attribute, not from this interface, so a tag
    // added here needs a matching entry there.
    override val descriptor: StructDescriptor
      get() = DoorLock.Attribute.structDescriptor

    // Unknown tags, such as 7 to 16, 29 to 32, 45 to 47, 52 and 65530, return null just as an
    // unreported attribute does. A null result therefore cannot tell the two cases apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> lockState
        1u -> lockType
        2u -> actuatorEnabled
        3u -> doorState
        4u -> doorOpenEvents
        5u -> doorClosedEvents
        6u -> openPeriod
        17u -> numberOfTotalUsersSupported
        18u -> numberOfPinUsersSupported
        19u -> numberOfRfidUsersSupported
        20u -> numberOfWeekDaySchedulesSupportedPerUser
        21u -> numberOfYearDaySchedulesSupportedPerUser
        22u -> numberOfHolidaySchedulesSupported
        23u -> maxPinCodeLength
        24u -> minPinCodeLength
        25u -> maxRfidCodeLength
        26u -> minRfidCodeLength
        27u -> credentialRulesSupport
        28u -> numberOfCredentialsSupportedPerUser
        33u -> language
        34u -> ledSettings
        35u -> autoRelockTime
        36u -> soundVolume
        37u -> operatingMode
        38u -> supportedOperatingModes
        39u -> defaultConfigurationRegister
        40u -> enableLocalProgramming
        41u -> enableOneTouchLocking
        42u -> enableInsideStatusLed
        43u -> enablePrivacyModeButton
        44u -> localProgrammingFeatures
        48u -> wrongCodeEntryLimit
        49u -> userCodeTemporaryDisableTime
        50u -> sendPinOverTheAir
        51u -> requirePinForRemoteOperation
        53u -> expiringUserTimeout
        // 65528, 65529, 65531, 65532 and 65533 equal 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD,
        // the same ids the reader appends to attributeList.
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Reads each cluster attribute in ascending tag order, records in found which tags were
       * present, then builds an AttributesImpl. That object's attributeList comes from found, not
       * from the payload's own list.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload must be unwrapped under the cluster id before readPayload, since the
        // attribute set arrives wrapped in that id.
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        // Collects tags in read order, so the final attributeList is sorted: cluster tags first,
        // then the five global ids.
        val found = mutableListOf<UInt>()
        // getOptionalNullable keeps apart a tag that was absent and one present with a null value;
        // isPresent is true for the second. getOrNull later turns both into null, so found is the
        // only place the difference survives.
        val lockState = p.enum(LockStateEnum.adapter).getOptionalNullable(0u, "LockState")
        // Example: a payload holding tag 0 with a null value still adds 0 to found, so supports()
        // reports lockState as supported while its value is null.
        if (lockState.isPresent) found.add(0u)
        val lockType = p.enum(LockTypeEnum.adapter).getOptionalNullable(1u, "LockType")
        if (lockType.isPresent) found.add(1u)
        val actuatorEnabled = p.boolean.getOptionalNullable(2u, "ActuatorEnabled")
        if (actuatorEnabled.isPresent) found.add(2u)
        val doorState = p.enum(DoorStateEnum.adapter).getOptionalNullable(3u, "DoorState")
        if (doorState.isPresent) found.add(3u)
        val doorOpenEvents = p.uint.getOptionalNullable(4u, "DoorOpenEvents")
        if (doorOpenEvents.isPresent) found.add(4u)
        val doorClosedEvents = p.uint.getOptionalNullable(5u, "DoorClosedEvents")
        if (doorClosedEvents.isPresent) found.add(5u)
        val openPeriod = p.ushort.getOptionalNullable(6u, "OpenPeriod")
        if (openPeriod.isPresent) found.add(6u)
        val numberOfTotalUsersSupported = p.ushort.getOptionalNullable(17u, "NumberOfTotalUsersSupported")
        if (numberOfTotalUsersSupported.isPresent) found.add(17u)
        val numberOfPinUsersSupported = p.ushort.getOptionalNullable(18u, "NumberOfPinUsersSupported")
        if (numberOfPinUsersSupported.isPresent) found.add(18u)
        val numberOfRfidUsersSupported = p.ushort.getOptionalNullable(19u, "NumberOfRfidUsersSupported")
        if (numberOfRfidUsersSupported.isPresent) found.add(19u)
        val numberOfWeekDaySchedulesSupportedPerUser = p.ubyte.getOptionalNullable(20u, "NumberOfWeekDaySchedulesSupportedPerUser")
        if (numberOfWeekDaySchedulesSupportedPerUser.isPresent) found.add(20u)
        val numberOfYearDaySchedulesSupportedPerUser = p.ubyte.getOptionalNullable(21u, "NumberOfYearDaySchedulesSupportedPerUser")
        if (numberOfYearDaySchedulesSupportedPerUser.isPresent) found.add(21u)
        val numberOfHolidaySchedulesSupported = p.ubyte.getOptionalNullable(22u, "NumberOfHolidaySchedulesSupported")
        if (numberOfHolidaySchedulesSupported.isPresent) found.add(22u)
        val maxPinCodeLength = p.ubyte.getOptionalNullable(23u, "MaxPinCodeLength")
        if (maxPinCodeLength.isPresent) found.add(23u)
        val minPinCodeLength = p.ubyte.getOptionalNullable(24u, "MinPinCodeLength")
        if (minPinCodeLength.isPresent) found.add(24u)
        val maxRfidCodeLength = p.ubyte.getOptionalNullable(25u, "MaxRfidCodeLength")
        if (maxRfidCodeLength.isPresent) found.add(25u)
        val minRfidCodeLength = p.ubyte.getOptionalNullable(26u, "MinRfidCodeLength")
        if (minRfidCodeLength.isPresent) found.add(26u)
        // Bitmap attributes are decoded through their own adapter; bits the adapter does not name
        // are dropped at this point.
        val credentialRulesSupport = p.bitmap(CredentialRulesBitmap.adapter).getOptionalNullable(27u, "CredentialRulesSupport")
        if (credentialRulesSupport.isPresent) found.add(27u)
        val numberOfCredentialsSupportedPerUser = p.ubyte.getOptionalNullable(28u, "NumberOfCredentialsSupportedPerUser")
        if (numberOfCredentialsSupportedPerUser.isPresent) found.add(28u)
        // Strings have no length check here; any value the reader returns is kept.
        val language = p.string.getOptionalNullable(33u, "Language")
        if (language.isPresent) found.add(33u)
        // Enum attributes go through the enum's adapter, so the wire code, not the ordinal,
        // selects the entry.
        val ledSettings = p.enum(LEDSettingEnum.adapter).getOptionalNullable(34u, "LedSettings")
        if (ledSettings.isPresent) found.add(34u)
        val autoRelockTime = p.uint.getOptionalNullable(35u, "AutoRelockTime")
        if (autoRelockTime.isPresent) found.add(35u)
        val soundVolume = p.enum(SoundVolumeEnum.adapter).getOptionalNullable(36u, "SoundVolume")
        if (soundVolume.isPresent) found.add(36u)
        val operatingMode = p.enum(OperatingModeEnum.adapter).getOptionalNullable(37u, "OperatingMode")
        if (operatingMode.isPresent) found.add(37u)
        val supportedOperatingModes = p.bitmap(OperatingModesBitmap.adapter).getOptionalNullable(38u, "SupportedOperatingModes")
        if (supportedOperatingModes.isPresent) found.add(38u)
        val defaultConfigurationRegister = p.bitmap(ConfigurationRegisterBitmap.adapter).getOptionalNullable(39u, "DefaultConfigurationRegister")
        if (defaultConfigurationRegister.isPresent) found.add(39u)
        val enableLocalProgramming = p.boolean.getOptionalNullable(40u, "EnableLocalProgramming")
        if (enableLocalProgramming.isPresent) found.add(40u)
        val enableOneTouchLocking = p.boolean.getOptionalNullable(41u, "EnableOneTouchLocking")
        if (enableOneTouchLocking.isPresent) found.add(41u)
        val enableInsideStatusLed = p.boolean.getOptionalNullable(42u, "EnableInsideStatusLed")
        if (enableInsideStatusLed.isPresent) found.add(42u)
        val enablePrivacyModeButton = p.boolean.getOptionalNullable(43u, "EnablePrivacyModeButton")
        if (enablePrivacyModeButton.isPresent) found.add(43u)
        val localProgrammingFeatures = p.bitmap(LocalProgrammingFeaturesBitmap.adapter).getOptionalNullable(44u, "LocalProgrammingFeatures")
        if (localProgrammingFeatures.isPresent) found.add(44u)
        val wrongCodeEntryLimit = p.ubyte.getOptionalNullable(48u, "WrongCodeEntryLimit")
        if (wrongCodeEntryLimit.isPresent) found.add(48u)
        val userCodeTemporaryDisableTime = p.ubyte.getOptionalNullable(49u, "UserCodeTemporaryDisableTime")
        if (userCodeTemporaryDisableTime.isPresent) found.add(49u)
        val sendPinOverTheAir = p.boolean.getOptionalNullable(50u, "SendPinOverTheAir")
        if (sendPinOverTheAir.isPresent) found.add(50u)
        val requirePinForRemoteOperation = p.boolean.getOptionalNullable(51u, "RequirePinForRemoteOperation")
        if (requirePinForRemoteOperation.isPresent) found.add(51u)
        // The last cluster attribute read; tags beyond 53 in the payload other than the global
        // ones are never looked at.
        val expiringUserTimeout = p.ushort.getOptionalNullable(53u, "ExpiringUserTimeout")
        if (expiringUserTimeout.isPresent) found.add(53u)
        // Arguments are positional and must follow the AttributesImpl constructor order exactly.
        // The global lists and revision use get and getList, not the optional readers. `also`
        // appends the five global ids to found and passes that same list on, so the payload's own
        // AttributeList entry is never read. Example: a payload with tags 0, 3 and 35 gives
        // attributeList [0, 3, 35, 65528, 65529, 65531, 65532, 65533].
        return AttributesImpl(
          lockState.getOrNull(),
          lockType.getOrNull(),
          actuatorEnabled.getOrNull(),
          doorState.getOrNull(),
          doorOpenEvents.getOrNull(),
          doorClosedEvents.getOrNull(),
          openPeriod.getOrNull(),
          numberOfTotalUsersSupported.getOrNull(),
          numberOfPinUsersSupported.getOrNull(),
          numberOfRfidUsersSupported.getOrNull(),
          numberOfWeekDaySchedulesSupportedPerUser.getOrNull(),
          numberOfYearDaySchedulesSupportedPerUser.getOrNull(),
          numberOfHolidaySchedulesSupported.getOrNull(),
          maxPinCodeLength.getOrNull(),
          minPinCodeLength.getOrNull(),
          maxRfidCodeLength.getOrNull(),
          minRfidCodeLength.getOrNull(),
          credentialRulesSupport.getOrNull(),
          numberOfCredentialsSupportedPerUser.getOrNull(),
          language.getOrNull(),
          ledSettings.getOrNull(),
          autoRelockTime.getOrNull(),
          soundVolume.getOrNull(),
          operatingMode.getOrNull(),
          supportedOperatingModes.getOrNull(),
          defaultConfigurationRegister.getOrNull(),
          enableLocalProgramming.getOrNull(),
          enableOneTouchLocking.getOrNull(),
          enableInsideStatusLed.getOrNull(),
          enablePrivacyModeButton.getOrNull(),
          localProgrammingFeatures.getOrNull(),
          wrongCodeEntryLimit.getOrNull(),
          userCodeTemporaryDisableTime.getOrNull(),
          sendPinOverTheAir.getOrNull(),
          requirePinForRemoteOperation.getOrNull(),
          expiringUserTimeout.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes the whole attribute set, unless the value is a MutableAttributes, which goes to its
       * own adapter so only set fields are written.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // The check must come before wrapPayload, because MutableAttributes.Adapter.write calls
        // wrapPayload itself.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strictOperationValidation off, every attribute is written, null or not. With it on,
        // only tags in attributeList are written. Example: attributeList [0, 65528, 65529, 65531,
        // 65532, 65533] writes lockState and no other cluster attribute.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(LockStateEnum.adapter).write(0u, value.lockState)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(LockTypeEnum.adapter).write(1u, value.lockType)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.boolean.write(2u, value.actuatorEnabled)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          // Enum attributes are written through the same adapters the reader uses, so a round trip
          // keeps the wire code.
          writer.enum(DoorStateEnum.adapter).write(3u, value.doorState)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.uint.write(4u, value.doorOpenEvents)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.uint.write(5u, value.doorClosedEvents)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.ushort.write(6u, value.openPeriod)
        }
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.ushort.write(17u, value.numberOfTotalUsersSupported)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.ushort.write(18u, value.numberOfPinUsersSupported)
        }
        if (!writer.strictOperationValidation || 19u in value.attributeList) {
          writer.ushort.write(19u, value.numberOfRfidUsersSupported)
        }
        if (!writer.strictOperationValidation || 20u in value.attributeList) {
          writer.ubyte.write(20u, value.numberOfWeekDaySchedulesSupportedPerUser)
        }
        if (!writer.strictOperationValidation || 21u in value.attributeList) {
          writer.ubyte.write(21u, value.numberOfYearDaySchedulesSupportedPerUser)
        }
        if (!writer.strictOperationValidation || 22u in value.attributeList) {
          writer.ubyte.write(22u, value.numberOfHolidaySchedulesSupported)
        }
        if (!writer.strictOperationValidation || 23u in value.attributeList) {
          writer.ubyte.write(23u, value.maxPinCodeLength)
        }
        if (!writer.strictOperationValidation || 24u in value.attributeList) {
          writer.ubyte.write(24u, value.minPinCodeLength)
        }
        if (!writer.strictOperationValidation || 25u in value.attributeList) {
          writer.ubyte.write(25u, value.maxRfidCodeLength)
        }
        if (!writer.strictOperationValidation || 26u in value.attributeList) {
          writer.ubyte.write(26u, value.minRfidCodeLength)
        }
        if (!writer.strictOperationValidation || 27u in value.attributeList) {
          // Bitmaps are written through their adapter, which emits only the named bits.
          writer.bitmap(CredentialRulesBitmap.adapter).write(27u, value.credentialRulesSupport)
        }
        if (!writer.strictOperationValidation || 28u in value.attributeList) {
          writer.ubyte.write(28u, value.numberOfCredentialsSupportedPerUser)
        }
        if (!writer.strictOperationValidation || 33u in value.attributeList) {
          // language is the only string attribute; it is subject to the same strict check as the
          // rest.
          writer.string.write(33u, value.language)
        }
        if (!writer.strictOperationValidation || 34u in value.attributeList) {
          writer.enum(LEDSettingEnum.adapter).write(34u, value.ledSettings)
        }
        if (!writer.strictOperationValidation || 35u in value.attributeList) {
          writer.uint.write(35u, value.autoRelockTime)
        }
        if (!writer.strictOperationValidation || 36u in value.attributeList) {
          writer.enum(SoundVolumeEnum.adapter).write(36u, value.soundVolume)
        }
        if (!writer.strictOperationValidation || 37u in value.attributeList) {
          writer.enum(OperatingModeEnum.adapter).write(37u, value.operatingMode)
        }
        if (!writer.strictOperationValidation || 38u in value.attributeList) {
          // supportedOperatingModes uses OperatingModesBitmap, while operatingMode above uses the
          // matching enum; the two encode the same names differently.
          writer.bitmap(OperatingModesBitmap.adapter).write(38u, value.supportedOperatingModes)
        }
        if (!writer.strictOperationValidation || 39u in value.attributeList) {
          writer.bitmap(ConfigurationRegisterBitmap.adapter).write(39u, value.defaultConfigurationRegister)
        }
        if (!writer.strictOperationValidation || 40u in value.attributeList) {
          writer.boolean.write(40u, value.enableLocalProgramming)
        }
        if (!writer.strictOperationValidation || 41u in value.attributeList) {
          writer.boolean.write(41u, value.enableOneTouchLocking)
        }
        if (!writer.strictOperationValidation || 42u in value.attributeList) {
          writer.boolean.write(42u, value.enableInsideStatusLed)
        }
        if (!writer.strictOperationValidation || 43u in value.attributeList) {
          writer.boolean.write(43u, value.enablePrivacyModeButton)
        }
        if (!writer.strictOperationValidation || 44u in value.attributeList) {
          writer.bitmap(LocalProgrammingFeaturesBitmap.adapter).write(44u, value.localProgrammingFeatures)
        }
        if (!writer.strictOperationValidation || 48u in value.attributeList) {
          writer.ubyte.write(48u, value.wrongCodeEntryLimit)
        }
        if (!writer.strictOperationValidation || 49u in value.attributeList) {
          writer.ubyte.write(49u, value.userCodeTemporaryDisableTime)
        }
        if (!writer.strictOperationValidation || 50u in value.attributeList) {
          writer.boolean.write(50u, value.sendPinOverTheAir)
        }
        if (!writer.strictOperationValidation || 51u in value.attributeList) {
          writer.boolean.write(51u, value.requirePinForRemoteOperation)
        }
        if (!writer.strictOperationValidation || 53u in value.attributeList) {
          // The last gated attribute; the global entries after it skip the strict check.
          writer.ushort.write(53u, value.expiringUserTimeout)
        }
        // The five global entries are always written. attributeList goes out as held, so a
        // read-then-write round trip carries the reader's rebuilt list.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        // featureMap goes through Feature.adapter, so a Feature built from raw bits keeps only the
        // named ones.
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * A ready-made Attributes whose cluster attributes all default to null. The default
   * attributeList names all 36 cluster tags plus the 5 globals, 41 entries in all. So a default
   * instance written under strict validation writes every attribute as null. featureMap defaults
   * to all-false flags, raw value 0, and clusterRevision to 1.
   */
  public open class AttributesImpl(
    override val lockState: LockStateEnum? = null,
    override val lockType: LockTypeEnum? = null,
    override val actuatorEnabled: Boolean? = null,
    override val doorState: DoorStateEnum? = null,
    override val doorOpenEvents: UInt? = null,
    override val doorClosedEvents: UInt? = null,
    override val openPeriod: UShort? = null,
    override val numberOfTotalUsersSupported: UShort? = null,
    override val numberOfPinUsersSupported: UShort? = null,
    override val numberOfRfidUsersSupported: UShort? = null,
    override val numberOfWeekDaySchedulesSupportedPerUser: UByte? = null,
    override val numberOfYearDaySchedulesSupportedPerUser: UByte? = null,
    override val numberOfHolidaySchedulesSupported: UByte? = null,
    override val maxPinCodeLength: UByte? = null,
    override val minPinCodeLength: UByte? = null,
    override val maxRfidCodeLength: UByte? = null,
    override val minRfidCodeLength: UByte? = null,
    override val credentialRulesSupport: CredentialRulesBitmap? = null,
    override val numberOfCredentialsSupportedPerUser: UByte? = null,
    override val language: String? = null,
    override val ledSettings: LEDSettingEnum? = null,
    override val autoRelockTime: UInt? = null,
    override val soundVolume: SoundVolumeEnum? = null,
    override val operatingMode: OperatingModeEnum? = null,
    override val supportedOperatingModes: OperatingModesBitmap? = null,
    override val defaultConfigurationRegister: ConfigurationRegisterBitmap? = null,
    override val enableLocalProgramming: Boolean? = null,
    override val enableOneTouchLocking: Boolean? = null,
    override val enableInsideStatusLed: Boolean? = null,
    override val enablePrivacyModeButton: Boolean? = null,
    override val localProgrammingFeatures: LocalProgrammingFeaturesBitmap? = null,
    override val wrongCodeEntryLimit: UByte? = null,
    override val userCodeTemporaryDisableTime: UByte? = null,
    override val sendPinOverTheAir: Boolean? = null,
    override val requirePinForRemoteOperation: Boolean? = null,
    override val expiringUserTimeout: UShort? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 17u, 18u, 19u, 20u, 21u, 22u, 23u, 24u, 25u, 26u, 27u, 28u, 33u, 34u, 35u, 36u, 37u, 38u, 39u, 40u, 41u, 42u, 43u, 44u, 48u, 49u, 50u, 51u, 53u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    // Copies all 41 properties through getters. When other is a MutableAttributes, the copy takes
    // its current values but not its set markers. The lists are passed on as the same objects.
    public constructor(other: Attributes) : this(other.lockState, other.lockType, other.actuatorEnabled, other.doorState, other.doorOpenEvents, other.doorClosedEvents, other.openPeriod, other.numberOfTotalUsersSupported, other.numberOfPinUsersSupported, other.numberOfRfidUsersSupported, other.numberOfWeekDaySchedulesSupportedPerUser, other.numberOfYearDaySchedulesSupportedPerUser, other.numberOfHolidaySchedulesSupported, other.maxPinCodeLength, other.minPinCodeLength, other.maxRfidCodeLength, other.minRfidCodeLength, other.credentialRulesSupport, other.numberOfCredentialsSupportedPerUser, other.language, other.ledSettings, other.autoRelockTime, other.soundVolume, other.operatingMode, other.supportedOperatingModes, other.defaultConfigurationRegister, other.enableLocalProgramming, other.enableOneTouchLocking, other.enableInsideStatusLed, other.enablePrivacyModeButton, other.localProgrammingFeatures, other.wrongCodeEntryLimit, other.userCodeTemporaryDisableTime, other.sendPinOverTheAir, other.requirePinForRemoteOperation, other.expiringUserTimeout, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not just AttributesImpl, and compares all 41 properties through
    // their getters. A MutableAttributes is therefore compared by its current, possibly edited,
    // values.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        lockState == other.lockState &&
        lockType == other.lockType &&
        actuatorEnabled == other.actuatorEnabled &&
        doorState == other.doorState &&
        doorOpenEvents == other.doorOpenEvents &&
        doorClosedEvents == other.doorClosedEvents &&
        openPeriod == other.openPeriod &&
        numberOfTotalUsersSupported == other.numberOfTotalUsersSupported &&
        numberOfPinUsersSupported == other.numberOfPinUsersSupported &&
        numberOfRfidUsersSupported == other.numberOfRfidUsersSupported &&
        numberOfWeekDaySchedulesSupportedPerUser == other.numberOfWeekDaySchedulesSupportedPerUser &&
        numberOfYearDaySchedulesSupportedPerUser == other.numberOfYearDaySchedulesSupportedPerUser &&
        numberOfHolidaySchedulesSupported == other.numberOfHolidaySchedulesSupported &&
        maxPinCodeLength == other.maxPinCodeLength &&
        minPinCodeLength == other.minPinCodeLength &&
        maxRfidCodeLength == other.maxRfidCodeLength &&
        minRfidCodeLength == other.minRfidCodeLength &&
        credentialRulesSupport == other.credentialRulesSupport &&
        numberOfCredentialsSupportedPerUser == other.numberOfCredentialsSupportedPerUser &&
        language == other.language &&
        ledSettings == other.ledSettings &&
        autoRelockTime == other.autoRelockTime &&
        soundVolume == other.soundVolume &&
        operatingMode == other.operatingMode &&
        supportedOperatingModes == other.supportedOperatingModes &&
        defaultConfigurationRegister == other.defaultConfigurationRegister &&
        enableLocalProgramming == other.enableLocalProgramming &&
        enableOneTouchLocking == other.enableOneTouchLocking &&
        enableInsideStatusLed == other.enableInsideStatusLed &&
        enablePrivacyModeButton == other.enablePrivacyModeButton &&
        localProgrammingFeatures == other.localProgrammingFeatures &&
        wrongCodeEntryLimit == other.wrongCodeEntryLimit &&
        userCodeTemporaryDisableTime == other.userCodeTemporaryDisableTime &&
        sendPinOverTheAir == other.sendPinOverTheAir &&
        requirePinForRemoteOperation == other.requirePinForRemoteOperation &&
        expiringUserTimeout == other.expiringUserTimeout &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    // Hashes the same 41 values in the same order equals compares them; bitmaps contribute their
    // raw-value hash.
    override fun hashCode(): Int = listOf<Any?>(lockState, lockType, actuatorEnabled, doorState, doorOpenEvents, doorClosedEvents, openPeriod, numberOfTotalUsersSupported, numberOfPinUsersSupported, numberOfRfidUsersSupported, numberOfWeekDaySchedulesSupportedPerUser, numberOfYearDaySchedulesSupportedPerUser, numberOfHolidaySchedulesSupported, maxPinCodeLength, minPinCodeLength, maxRfidCodeLength, minRfidCodeLength, credentialRulesSupport, numberOfCredentialsSupportedPerUser, language, ledSettings, autoRelockTime, soundVolume, operatingMode, supportedOperatingModes, defaultConfigurationRegister, enableLocalProgramming, enableOneTouchLocking, enableInsideStatusLed, enablePrivacyModeButton, localProgrammingFeatures, wrongCodeEntryLimit, userCodeTemporaryDisableTime, sendPinOverTheAir, requirePinForRemoteOperation, expiringUserTimeout, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // The text begins with "DoorLock(", which is also what DoorLockImpl.toString shows.
    override fun toString(): String = "DoorLock(lockState=$lockState, lockType=$lockType, actuatorEnabled=$actuatorEnabled, doorState=$doorState, doorOpenEvents=$doorOpenEvents, doorClosedEvents=$doorClosedEvents, openPeriod=$openPeriod, numberOfTotalUsersSupported=$numberOfTotalUsersSupported, numberOfPinUsersSupported=$numberOfPinUsersSupported, numberOfRfidUsersSupported=$numberOfRfidUsersSupported, numberOfWeekDaySchedulesSupportedPerUser=$numberOfWeekDaySchedulesSupportedPerUser, numberOfYearDaySchedulesSupportedPerUser=$numberOfYearDaySchedulesSupportedPerUser, numberOfHolidaySchedulesSupported=$numberOfHolidaySchedulesSupported, maxPinCodeLength=$maxPinCodeLength, minPinCodeLength=$minPinCodeLength, maxRfidCodeLength=$maxRfidCodeLength, minRfidCodeLength=$minRfidCodeLength, credentialRulesSupport=$credentialRulesSupport, numberOfCredentialsSupportedPerUser=$numberOfCredentialsSupportedPerUser, language=$language, ledSettings=$ledSettings, autoRelockTime=$autoRelockTime, soundVolume=$soundVolume, operatingMode=$operatingMode, supportedOperatingModes=$supportedOperatingModes, defaultConfigurationRegister=$defaultConfigurationRegister, enableLocalProgramming=$enableLocalProgramming, enableOneTouchLocking=$enableOneTouchLocking, enableInsideStatusLed=$enableInsideStatusLed, enablePrivacyModeButton=$enablePrivacyModeButton, localProgrammingFeatures=$localProgrammingFeatures, wrongCodeEntryLimit=$wrongCodeEntryLimit, userCodeTemporaryDisableTime=$userCodeTemporaryDisableTime, sendPinOverTheAir=$sendPinOverTheAir, requirePinForRemoteOperation=$requirePinForRemoteOperation, expiringUserTimeout=$expiringUserTimeout, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Each of the 18 writable attributes has an internal backing field that starts absent. The
     * getter returns the assigned value when one is present, otherwise the copied value from
     * super. The setter records every assignment, and the adapter writes only fields whose backing
     * value is present.
     */
    internal var _doorOpenEvents: OptionalValue<UInt?> = OptionalValue.absent()
    override var doorOpenEvents: UInt?
      get() = if (_doorOpenEvents.isPresent) _doorOpenEvents.value else super.doorOpenEvents
      set(value) { _doorOpenEvents = OptionalValue.ofNullable(value) }

    /**
     * Same pattern as doorOpenEvents, for tag 5.
     */
    internal var _doorClosedEvents: OptionalValue<UInt?> = OptionalValue.absent()
    override var doorClosedEvents: UInt?
      get() = if (_doorClosedEvents.isPresent) _doorClosedEvents.value else super.doorClosedEvents
      set(value) { _doorClosedEvents = OptionalValue.ofNullable(value) }

    /**
     * Same pattern, for tag 6.
     */
    internal var _openPeriod: OptionalValue<UShort?> = OptionalValue.absent()
    override var openPeriod: UShort?
      get() = if (_openPeriod.isPresent) _openPeriod.value else super.openPeriod
      set(value) { _openPeriod = OptionalValue.ofNullable(value) }

    /**
     * Assigning a language equal to the copied one still records it, so it is written anyway; no
     * comparison against the old value is made.
     */
    internal var _language: OptionalValue<String?> = OptionalValue.absent()
    override var language: String?
      get() = if (_language.isPresent) _language.value else super.language
      set(value) { _language = OptionalValue.ofNullable(value) }

    /**
     * Enum fields follow the same pattern; the adapter writes the entry's wire code.
     */
    internal var _ledSettings: OptionalValue<LEDSettingEnum?> = OptionalValue.absent()
    override var ledSettings: LEDSettingEnum?
      get() = if (_ledSettings.isPresent) _ledSettings.value else super.ledSettings
      set(value) { _ledSettings = OptionalValue.ofNullable(value) }

    /**
     * Same pattern, for tag 35.
     */
    internal var _autoRelockTime: OptionalValue<UInt?> = OptionalValue.absent()
    override var autoRelockTime: UInt?
      get() = if (_autoRelockTime.isPresent) _autoRelockTime.value else super.autoRelockTime
      set(value) { _autoRelockTime = OptionalValue.ofNullable(value) }

    internal var _soundVolume: OptionalValue<SoundVolumeEnum?> = OptionalValue.absent()
    override var soundVolume: SoundVolumeEnum?
      get() = if (_soundVolume.isPresent) _soundVolume.value else super.soundVolume
      set(value) { _soundVolume = OptionalValue.ofNullable(value) }

    /**
     * Same pattern, for tag 37.
     */
    internal var _operatingMode: OptionalValue<OperatingModeEnum?> = OptionalValue.absent()
    override var operatingMode: OperatingModeEnum?
      get() = if (_operatingMode.isPresent) _operatingMode.value else super.operatingMode
      set(value) { _operatingMode = OptionalValue.ofNullable(value) }

    /**
     * The four Boolean settings at tags 40 to 43 each have their own backing field, so setting one
     * leaves the other three unwritten.
     */
    internal var _enableLocalProgramming: OptionalValue<Boolean?> = OptionalValue.absent()
    override var enableLocalProgramming: Boolean?
      get() = if (_enableLocalProgramming.isPresent) _enableLocalProgramming.value else super.enableLocalProgramming
      set(value) { _enableLocalProgramming = OptionalValue.ofNullable(value) }

    internal var _enableOneTouchLocking: OptionalValue<Boolean?> = OptionalValue.absent()
    override var enableOneTouchLocking: Boolean?
      get() = if (_enableOneTouchLocking.isPresent) _enableOneTouchLocking.value else super.enableOneTouchLocking
      set(value) { _enableOneTouchLocking = OptionalValue.ofNullable(value) }

    internal var _enableInsideStatusLed: OptionalValue<Boolean?> = OptionalValue.absent()
    override var enableInsideStatusLed: Boolean?
      get() = if (_enableInsideStatusLed.isPresent) _enableInsideStatusLed.value else super.enableInsideStatusLed
      set(value) { _enableInsideStatusLed = OptionalValue.ofNullable(value) }

    internal var _enablePrivacyModeButton: OptionalValue<Boolean?> = OptionalValue.absent()
    override var enablePrivacyModeButton: Boolean?
      get() = if (_enablePrivacyModeButton.isPresent) _enablePrivacyModeButton.value else super.enablePrivacyModeButton
      set(value) { _enablePrivacyModeButton = OptionalValue.ofNullable(value) }

    /**
     * The bitmap is stored whole, so changing one flag means assigning a full new
     * LocalProgrammingFeaturesBitmap; all of its named bits are then written.
     */
    internal var _localProgrammingFeatures: OptionalValue<LocalProgrammingFeaturesBitmap?> = OptionalValue.absent()
    override var localProgrammingFeatures: LocalProgrammingFeaturesBitmap?
      get() = if (_localProgrammingFeatures.isPresent) _localProgrammingFeatures.value else super.localProgrammingFeatures
      set(value) { _localProgrammingFeatures = OptionalValue.ofNullable(value) }

    /**
     * Same pattern, for tag 48.
     */
    internal var _wrongCodeEntryLimit: OptionalValue<UByte?> = OptionalValue.absent()
    override var wrongCodeEntryLimit: UByte?
      get() = if (_wrongCodeEntryLimit.isPresent) _wrongCodeEntryLimit.value else super.wrongCodeEntryLimit
      set(value) { _wrongCodeEntryLimit = OptionalValue.ofNullable(value) }

    internal var _userCodeTemporaryDisableTime: OptionalValue<UByte?> = OptionalValue.absent()
    override var userCodeTemporaryDisableTime: UByte?
      get() = if (_userCodeTemporaryDisableTime.isPresent) _userCodeTemporaryDisableTime.value else super.userCodeTemporaryDisableTime
      set(value) { _userCodeTemporaryDisableTime = OptionalValue.ofNullable(value) }

    internal var _sendPinOverTheAir: OptionalValue<Boolean?> = OptionalValue.absent()
    override var sendPinOverTheAir: Boolean?
      get() = if (_sendPinOverTheAir.isPresent) _sendPinOverTheAir.value else super.sendPinOverTheAir
      set(value) { _sendPinOverTheAir = OptionalValue.ofNullable(value) }

    internal var _requirePinForRemoteOperation: OptionalValue<Boolean?> = OptionalValue.absent()
    override var requirePinForRemoteOperation: Boolean?
      get() = if (_requirePinForRemoteOperation.isPresent) _requirePinForRemoteOperation.value else super.requirePinForRemoteOperation
      set(value) { _requirePinForRemoteOperation = OptionalValue.ofNullable(value) }

    /**
     * Last writable field; read-only attributes such as lockState have no setter here and are
     * never written by this class.
     */
    internal var _expiringUserTimeout: OptionalValue<UShort?> = OptionalValue.absent()
    override var expiringUserTimeout: UShort?
      get() = if (_expiringUserTimeout.isPresent) _expiringUserTimeout.value else super.expiringUserTimeout
      set(value) { _expiringUserTimeout = OptionalValue.ofNullable(value) }

    /**
     * read decodes a full Attributes and wraps it, so nothing is marked set. Writing that result
     * straight back emits only the wrapper.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Checks the 18 backing fields in tag order. For each set one, under strict validation, it
       * throws before writing if the tag is not in attributeList. The global entries are never
       * written, and a value with nothing set produces only wrapPayload.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        // Example: with strict validation on and 4 missing from attributeList, setting
        // doorOpenEvents throws invalidArgument("doorOpenEvents"). Fields later in this method are
        // then not reached.
        if (value._doorOpenEvents.isPresent) {
          if (writer.strictOperationValidation && 4u !in value.attributeList)
            throw HomeException.invalidArgument("doorOpenEvents")
          writer.uint.write(4u, value._doorOpenEvents.value)
        }
        if (value._doorClosedEvents.isPresent) {
          if (writer.strictOperationValidation && 5u !in value.attributeList)
            throw HomeException.invalidArgument("doorClosedEvents")
          writer.uint.write(5u, value._doorClosedEvents.value)
        }
        if (value._openPeriod.isPresent) {
          if (writer.strictOperationValidation && 6u !in value.attributeList)
            throw HomeException.invalidArgument("openPeriod")
          writer.ushort.write(6u, value._openPeriod.value)
        }
        // Fields handled before a throw have already reached the writer. For instance, a set
        // openPeriod is written before an unlisted language throws.
        if (value._language.isPresent) {
          if (writer.strictOperationValidation && 33u !in value.attributeList)
            throw HomeException.invalidArgument("language")
          writer.string.write(33u, value._language.value)
        }
        // Enum fields are written through the same adapter Attributes.Adapter uses, so both
        // writers emit the same code for one entry.
        if (value._ledSettings.isPresent) {
          if (writer.strictOperationValidation && 34u !in value.attributeList)
            throw HomeException.invalidArgument("ledSettings")
          writer.enum(LEDSettingEnum.adapter).write(34u, value._ledSettings.value)
        }
        if (value._autoRelockTime.isPresent) {
          if (writer.strictOperationValidation && 35u !in value.attributeList)
            throw HomeException.invalidArgument("autoRelockTime")
          writer.uint.write(35u, value._autoRelockTime.value)
        }
        if (value._soundVolume.isPresent) {
          if (writer.strictOperationValidation && 36u !in value.attributeList)
            throw HomeException.invalidArgument("soundVolume")
          writer.enum(SoundVolumeEnum.adapter).write(36u, value._soundVolume.value)
        }
        if (value._operatingMode.isPresent) {
          if (writer.strictOperationValidation && 37u !in value.attributeList)
            throw HomeException.invalidArgument("operatingMode")
          writer.enum(OperatingModeEnum.adapter).write(37u, value._operatingMode.value)
        }
        if (value._enableLocalProgramming.isPresent) {
          if (writer.strictOperationValidation && 40u !in value.attributeList)
            throw HomeException.invalidArgument("enableLocalProgramming")
          writer.boolean.write(40u, value._enableLocalProgramming.value)
        }
        if (value._enableOneTouchLocking.isPresent) {
          if (writer.strictOperationValidation && 41u !in value.attributeList)
            throw HomeException.invalidArgument("enableOneTouchLocking")
          writer.boolean.write(41u, value._enableOneTouchLocking.value)
        }
        if (value._enableInsideStatusLed.isPresent) {
          if (writer.strictOperationValidation && 42u !in value.attributeList)
            throw HomeException.invalidArgument("enableInsideStatusLed")
          writer.boolean.write(42u, value._enableInsideStatusLed.value)
        }
        if (value._enablePrivacyModeButton.isPresent) {
          if (writer.strictOperationValidation && 43u !in value.attributeList)
            throw HomeException.invalidArgument("enablePrivacyModeButton")
          writer.boolean.write(43u, value._enablePrivacyModeButton.value)
        }
        // The strict check looks only at tag 44 in attributeList, not at featureMap.
        if (value._localProgrammingFeatures.isPresent) {
          if (writer.strictOperationValidation && 44u !in value.attributeList)
            throw HomeException.invalidArgument("localProgrammingFeatures")
          writer.bitmap(LocalProgrammingFeaturesBitmap.adapter).write(44u, value._localProgrammingFeatures.value)
        }
        if (value._wrongCodeEntryLimit.isPresent) {
          if (writer.strictOperationValidation && 48u !in value.attributeList)
            throw HomeException.invalidArgument("wrongCodeEntryLimit")
          writer.ubyte.write(48u, value._wrongCodeEntryLimit.value)
        }
        if (value._userCodeTemporaryDisableTime.isPresent) {
          if (writer.strictOperationValidation && 49u !in value.attributeList)
            throw HomeException.invalidArgument("userCodeTemporaryDisableTime")
          writer.ubyte.write(49u, value._userCodeTemporaryDisableTime.value)
        }
        if (value._sendPinOverTheAir.isPresent) {
          if (writer.strictOperationValidation && 50u !in value.attributeList)
            throw HomeException.invalidArgument("sendPinOverTheAir")
          writer.boolean.write(50u, value._sendPinOverTheAir.value)
        }
        if (value._requirePinForRemoteOperation.isPresent) {
          if (writer.strictOperationValidation && 51u !in value.attributeList)
            throw HomeException.invalidArgument("requirePinForRemoteOperation")
          writer.boolean.write(51u, value._requirePinForRemoteOperation.value)
        }
        // Final check; once it passes, the method ends without writing any global entry.
        if (value._expiringUserTimeout.isPresent) {
          if (writer.strictOperationValidation && 53u !in value.attributeList)
            throw HomeException.invalidArgument("expiringUserTimeout")
          writer.ushort.write(53u, value._expiringUserTimeout.value)
        }
      }
    }
  }

  /**
   * Each entry carries its wire code as value. UnknownValue sits at ULong.MAX_VALUE, apart from
   * every listed code.
   */
  public enum class LockStateEnum(override val value: ULong) : ClusterEnum {
    NotFullyLocked(0uL),
    Locked(1uL),
    Unlocked(2uL),
    Unlatched(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Every enum and bitmap in this object takes traitId from the one cluster id, so all share it.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "LockStateEnum"

    public companion object {
      /**
       * The adapter is built from every entry, UnknownValue included.
       */
      public val adapter: EnumAdapter<LockStateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LockStateEnum"
        // The descriptor map is keyed by ULong, so lookups use wire codes, not ordinals.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes run 0 to 11 without gaps, so for these entries value equals ordinal.
   */
  public enum class LockTypeEnum(override val value: ULong) : ClusterEnum {
    DeadBolt(0uL),
    Magnetic(1uL),
    Other(2uL),
    Mortise(3uL),
    Rim(4uL),
    LatchBolt(5uL),
    CylindricalLock(6uL),
    TubularLock(7uL),
    InterconnectedLock(8uL),
    DeadLatch(9uL),
    DoorFurniture(10uL),
    Eurocylinder(11uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "LockTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<LockTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LockTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used by the doorState attribute and by the DoorStateChange event.
   */
  public enum class DoorStateEnum(override val value: ULong) : ClusterEnum {
    DoorOpen(0uL),
    DoorClosed(1uL),
    DoorJammed(2uL),
    DoorForcedOpen(3uL),
    DoorUnspecifiedError(4uL),
    DoorAjar(5uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "DoorStateEnum"

    public companion object {
      public val adapter: EnumAdapter<DoorStateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DoorStateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * No entry has code 2, so ordinal and value part ways: LockRadioPowerCycled is ordinal 2 but
   * value 3. Map by value, never by ordinal.
   */
  public enum class AlarmCodeEnum(override val value: ULong) : ClusterEnum {
    LockJammed(0uL),
    LockFactoryReset(1uL),
    LockRadioPowerCycled(3uL),
    WrongCodeEntryLimit(4uL),
    FrontEsceutcheonRemoved(5uL),
    DoorForcedOpen(6uL),
    DoorAjar(7uL),
    ForcedUser(8uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "AlarmCodeEnum"

    public companion object {
      public val adapter: EnumAdapter<AlarmCodeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "AlarmCodeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Shared by LockOperation and LockOperationError.
   */
  public enum class LockOperationTypeEnum(override val value: ULong) : ClusterEnum {
    Lock(0uL),
    Unlock(1uL),
    NonAccessUserEvent(2uL),
    ForcedUserEvent(3uL),
    Unlatch(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "LockOperationTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<LockOperationTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LockOperationTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Shared by three events: LockOperation, LockOperationError and LockUserChange.
   */
  public enum class OperationSourceEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Manual(1uL),
    ProprietaryRemote(2uL),
    Keypad(3uL),
    Auto(4uL),
    Button(5uL),
    Schedule(6uL),
    Remote(7uL),
    Rfid(8uL),
    Biometric(9uL),
    Aliro(10uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "OperationSourceEnum"

    public companion object {
      public val adapter: EnumAdapter<OperationSourceEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "OperationSourceEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used only by LockOperationError's operationError field.
   */
  public enum class OperationErrorEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    InvalidCredential(1uL),
    DisabledUserDenied(2uL),
    Restricted(3uL),
    InsufficientBattery(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "OperationErrorEnum"

    public companion object {
      public val adapter: EnumAdapter<OperationErrorEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "OperationErrorEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes differ from CredentialTypeEnum for entries with matching names: Pin is 6 here but 1
   * there, and Rfid is 7 against 2. Convert between the two by name, not by value.
   */
  public enum class LockDataTypeEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    ProgrammingCode(1uL),
    UserIndex(2uL),
    WeekDaySchedule(3uL),
    YearDaySchedule(4uL),
    HolidaySchedule(5uL),
    Pin(6uL),
    Rfid(7uL),
    Fingerprint(8uL),
    FingerVein(9uL),
    Face(10uL),
    AliroCredentialIssuerKey(11uL),
    AliroEvictableEndpointKey(12uL),
    AliroNonEvictableEndpointKey(13uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "LockDataTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<LockDataTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LockDataTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used by SetUser and SetCredential requests and by the LockUserChange event.
   */
  public enum class DataOperationTypeEnum(override val value: ULong) : ClusterEnum {
    Add(0uL),
    Clear(1uL),
    Modify(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "DataOperationTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<DataOperationTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "DataOperationTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * ProgrammingPin, code 0, is also CredentialStruct's default credentialType.
   */
  public enum class CredentialTypeEnum(override val value: ULong) : ClusterEnum {
    ProgrammingPin(0uL),
    Pin(1uL),
    Rfid(2uL),
    Fingerprint(3uL),
    FingerVein(4uL),
    Face(5uL),
    AliroCredentialIssuerKey(6uL),
    AliroEvictableEndpointKey(7uL),
    AliroNonEvictableEndpointKey(8uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CredentialTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<CredentialTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CredentialTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * No entry has code 2, so OccupiedDisabled is ordinal 2 but value 3.
   */
  public enum class UserStatusEnum(override val value: ULong) : ClusterEnum {
    Available(0uL),
    OccupiedEnabled(1uL),
    OccupiedDisabled(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "UserStatusEnum"

    public companion object {
      public val adapter: EnumAdapter<UserStatusEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "UserStatusEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes run 0 to 9 without gaps; used by SetUser, SetCredential and GetUser's reply.
   */
  public enum class UserTypeEnum(override val value: ULong) : ClusterEnum {
    UnrestrictedUser(0uL),
    YearDayScheduleUser(1uL),
    WeekDayScheduleUser(2uL),
    ProgrammingUser(3uL),
    NonAccessUser(4uL),
    ForcedUser(5uL),
    DisposableUser(6uL),
    ExpiringUser(7uL),
    ScheduleRestrictedUser(8uL),
    RemoteOnlyUser(9uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "UserTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<UserTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "UserTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * The codes 0, 1 and 2 differ from CredentialRulesBitmap, which puts the same names at bits 0x1,
   * 0x2 and 0x4. Single is 0 here but bit 0x1 there.
   */
  public enum class CredentialRuleEnum(override val value: ULong) : ClusterEnum {
    Single(0uL),
    Dual(1uL),
    Tri(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CredentialRuleEnum"

    public companion object {
      public val adapter: EnumAdapter<CredentialRuleEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CredentialRuleEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Read and written at tag 34; settable through MutableAttributes.
   */
  public enum class LEDSettingEnum(override val value: ULong) : ClusterEnum {
    NoLedSignal(0uL),
    NoLedSignalAccessAllowed(1uL),
    LedSignalAll(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "LEDSettingEnum"

    public companion object {
      public val adapter: EnumAdapter<LEDSettingEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "LEDSettingEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Ordinal and value agree for the four named entries, unlike AlarmCodeEnum and UserStatusEnum;
   * UnknownValue still breaks that pattern.
   */
  public enum class SoundVolumeEnum(override val value: ULong) : ClusterEnum {
    Silent(0uL),
    Low(1uL),
    High(2uL),
    Medium(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "SoundVolumeEnum"

    public companion object {
      public val adapter: EnumAdapter<SoundVolumeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "SoundVolumeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Each code n matches bit 1 shl n in OperatingModesBitmap: Normal 0 is 0x1, Privacy 2 is 0x4 and
   * Passage 4 is 0x10.
   */
  public enum class OperatingModeEnum(override val value: ULong) : ClusterEnum {
    Normal(0uL),
    Vacation(1uL),
    Privacy(2uL),
    NoRemoteLockUnlock(3uL),
    Passage(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "OperatingModeEnum"

    public companion object {
      public val adapter: EnumAdapter<OperatingModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "OperatingModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Thirteen flags, each tied to one bit by the adapter below. Equality and hashing use the raw
   * value, so two instances with the same flags are equal however they were built.
   */
  public class Feature(
    public val pinCredential: Boolean = false,
    public val rfidCredential: Boolean = false,
    public val fingerCredentials: Boolean = false,
    public val weekDayAccessSchedules: Boolean = false,
    public val doorPositionSensor: Boolean = false,
    public val faceCredentials: Boolean = false,
    public val credentialOverTheAirAccess: Boolean = false,
    public val user: Boolean = false,
    public val yearDayAccessSchedules: Boolean = false,
    public val holidaySchedules: Boolean = false,
    public val unbolting: Boolean = false,
    public val aliroProvisioning: Boolean = false,
    public val aliroBleuwb: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * First turns the flags into a Bitmap through the adapter, then takes its ULong form.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equal raw values mean equal flags, because toRuntime reads only named bits and toRaw writes
     * only those bits.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(pinCredential=$pinCredential, rfidCredential=$rfidCredential, fingerCredentials=$fingerCredentials, weekDayAccessSchedules=$weekDayAccessSchedules, doorPositionSensor=$doorPositionSensor, faceCredentials=$faceCredentials, credentialOverTheAirAccess=$credentialOverTheAirAccess, user=$user, yearDayAccessSchedules=$yearDayAccessSchedules, holidaySchedules=$holidaySchedules, unbolting=$unbolting, aliroProvisioning=$aliroProvisioning, aliroBleuwb=$aliroBleuwb)"

    public companion object {
      /**
       * Example: pinCredential and user set give 0x1 or 0x100, which is 0x101, or 257.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.pinCredential
          bits[0x2uL] = value.rfidCredential
          bits[0x4uL] = value.fingerCredentials
          // Bit 0x8 has no flag, so weekDayAccessSchedules jumps from 0x4 to 0x10.
          bits[0x10uL] = value.weekDayAccessSchedules
          bits[0x20uL] = value.doorPositionSensor
          bits[0x40uL] = value.faceCredentials
          bits[0x80uL] = value.credentialOverTheAirAccess
          bits[0x100uL] = value.user
          // Bit 0x200 has no flag either, so yearDayAccessSchedules uses 0x400.
          bits[0x400uL] = value.yearDayAccessSchedules
          bits[0x800uL] = value.holidaySchedules
          bits[0x1000uL] = value.unbolting
          bits[0x2000uL] = value.aliroProvisioning
          bits[0x4000uL] = value.aliroBleuwb
          return bits
        }

        // Arguments follow constructor order, and bits without a flag are dropped. Example: raw
        // 0x209 (0x200, 0x8 and 0x1) gives only pinCredential, equal to Feature(pinCredential =
        // true).
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x10uL], value[0x20uL], value[0x40uL], value[0x80uL], value[0x100uL], value[0x400uL], value[0x800uL], value[0x1000uL], value[0x2000uL], value[0x4000uL])
      }
      /**
       * Names are keyed by the same masks the adapter uses, so a new flag needs an entry in both
       * places.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("PinCredential", 0x1uL), 0x2uL to EnumEntry("RfidCredential", 0x2uL), 0x4uL to EnumEntry("FingerCredentials", 0x4uL), 0x10uL to EnumEntry("WeekDayAccessSchedules", 0x10uL), 0x20uL to EnumEntry("DoorPositionSensor", 0x20uL), 0x40uL to EnumEntry("FaceCredentials", 0x40uL), 0x80uL to EnumEntry("CredentialOverTheAirAccess", 0x80uL), 0x100uL to EnumEntry("User", 0x100uL), 0x400uL to EnumEntry("YearDayAccessSchedules", 0x400uL), 0x800uL to EnumEntry("HolidaySchedules", 0x800uL), 0x1000uL to EnumEntry("Unbolting", 0x1000uL), 0x2000uL to EnumEntry("AliroProvisioning", 0x2000uL), 0x4000uL to EnumEntry("AliroBleuwb", 0x4000uL))
      }
    }
  }

  /**
   * Example: dual and tri set give 0x2 or 0x4, which is 0x6.
   */
  public class CredentialRulesBitmap(
    public val single: Boolean = false,
    public val dual: Boolean = false,
    public val tri: Boolean = false,
  ) : ClusterBitmap(id.traitId, "CredentialRulesBitmap") {
    /**
     * Same two-step conversion as Feature: adapter first, then the ULong form.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is CredentialRulesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "CredentialRulesBitmap(single=$single, dual=$dual, tri=$tri)"

    public companion object {
      public val adapter: BitmapAdapter<CredentialRulesBitmap> = object : BitmapAdapter<CredentialRulesBitmap> {
        override fun toRaw(value: CredentialRulesBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.single
          bits[0x2uL] = value.dual
          bits[0x4uL] = value.tri
          return bits
        }

        // Any bit above 0x4 is ignored here.
        override fun toRuntime(value: Bitmap): CredentialRulesBitmap =
          CredentialRulesBitmap(value[0x1uL], value[0x2uL], value[0x4uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "CredentialRulesBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Single", 0x1uL), 0x2uL to EnumEntry("Dual", 0x2uL), 0x4uL to EnumEntry("Tri", 0x4uL))
      }
    }
  }

  /**
   * Five contiguous bits from 0x1 to 0x10; all five set give 0x1F, or 31.
   */
  public class OperatingModesBitmap(
    public val normal: Boolean = false,
    public val vacation: Boolean = false,
    public val privacy: Boolean = false,
    public val noRemoteLockUnlock: Boolean = false,
    public val passage: Boolean = false,
  ) : ClusterBitmap(id.traitId, "OperatingModesBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is OperatingModesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OperatingModesBitmap(normal=$normal, vacation=$vacation, privacy=$privacy, noRemoteLockUnlock=$noRemoteLockUnlock, passage=$passage)"

    public companion object {
      public val adapter: BitmapAdapter<OperatingModesBitmap> = object : BitmapAdapter<OperatingModesBitmap> {
        override fun toRaw(value: OperatingModesBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.normal
          bits[0x2uL] = value.vacation
          bits[0x4uL] = value.privacy
          bits[0x8uL] = value.noRemoteLockUnlock
          bits[0x10uL] = value.passage
          return bits
        }

        // Arguments follow the constructor order normal, vacation, privacy, noRemoteLockUnlock,
        // passage.
        override fun toRuntime(value: Bitmap): OperatingModesBitmap =
          OperatingModesBitmap(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "OperatingModesBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Normal", 0x1uL), 0x2uL to EnumEntry("Vacation", 0x2uL), 0x4uL to EnumEntry("Privacy", 0x4uL), 0x8uL to EnumEntry("NoRemoteLockUnlock", 0x8uL), 0x10uL to EnumEntry("Passage", 0x10uL))
      }
    }
  }

  /**
   * Bits 0x8 and 0x10 have no flag, so soundVolume starts at 0x20. Example: soundVolume and
   * ledSettings give 0x20 or 0x80, which is 0xA0, or 160.
   */
  public class ConfigurationRegisterBitmap(
    public val localProgramming: Boolean = false,
    public val keypadInterface: Boolean = false,
    public val remoteInterface: Boolean = false,
    public val soundVolume: Boolean = false,
    public val autoRelockTime: Boolean = false,
    public val ledSettings: Boolean = false,
  ) : ClusterBitmap(id.traitId, "ConfigurationRegisterBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is ConfigurationRegisterBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ConfigurationRegisterBitmap(localProgramming=$localProgramming, keypadInterface=$keypadInterface, remoteInterface=$remoteInterface, soundVolume=$soundVolume, autoRelockTime=$autoRelockTime, ledSettings=$ledSettings)"

    public companion object {
      public val adapter: BitmapAdapter<ConfigurationRegisterBitmap> = object : BitmapAdapter<ConfigurationRegisterBitmap> {
        override fun toRaw(value: ConfigurationRegisterBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.localProgramming
          bits[0x2uL] = value.keypadInterface
          bits[0x4uL] = value.remoteInterface
          bits[0x20uL] = value.soundVolume
          bits[0x40uL] = value.autoRelockTime
          bits[0x80uL] = value.ledSettings
          return bits
        }

        // The six masks here must match toRaw one for one; a raw 0x18 decodes to all flags false.
        override fun toRuntime(value: Bitmap): ConfigurationRegisterBitmap =
          ConfigurationRegisterBitmap(value[0x1uL], value[0x2uL], value[0x4uL], value[0x20uL], value[0x40uL], value[0x80uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "ConfigurationRegisterBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("LocalProgramming", 0x1uL), 0x2uL to EnumEntry("KeypadInterface", 0x2uL), 0x4uL to EnumEntry("RemoteInterface", 0x4uL), 0x20uL to EnumEntry("SoundVolume", 0x20uL), 0x40uL to EnumEntry("AutoRelockTime", 0x40uL), 0x80uL to EnumEntry("LedSettings", 0x80uL))
      }
    }
  }

  /**
   * Four contiguous bits; all set give 0xF, or 15. Written only when assigned through
   * MutableAttributes.
   */
  public class LocalProgrammingFeaturesBitmap(
    public val addUsersCredentialsSchedules: Boolean = false,
    public val modifyUsersCredentialsSchedules: Boolean = false,
    public val clearUsersCredentialsSchedules: Boolean = false,
    public val adjustSettings: Boolean = false,
  ) : ClusterBitmap(id.traitId, "LocalProgrammingFeaturesBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is LocalProgrammingFeaturesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "LocalProgrammingFeaturesBitmap(addUsersCredentialsSchedules=$addUsersCredentialsSchedules, modifyUsersCredentialsSchedules=$modifyUsersCredentialsSchedules, clearUsersCredentialsSchedules=$clearUsersCredentialsSchedules, adjustSettings=$adjustSettings)"

    public companion object {
      public val adapter: BitmapAdapter<LocalProgrammingFeaturesBitmap> = object : BitmapAdapter<LocalProgrammingFeaturesBitmap> {
        override fun toRaw(value: LocalProgrammingFeaturesBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.addUsersCredentialsSchedules
          bits[0x2uL] = value.modifyUsersCredentialsSchedules
          bits[0x4uL] = value.clearUsersCredentialsSchedules
          bits[0x8uL] = value.adjustSettings
          return bits
        }

        override fun toRuntime(value: Bitmap): LocalProgrammingFeaturesBitmap =
          LocalProgrammingFeaturesBitmap(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "LocalProgrammingFeaturesBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("AddUsersCredentialsSchedules", 0x1uL), 0x2uL to EnumEntry("ModifyUsersCredentialsSchedules", 0x2uL), 0x4uL to EnumEntry("ClearUsersCredentialsSchedules", 0x4uL), 0x8uL to EnumEntry("AdjustSettings", 0x8uL))
      }
    }
  }

  /**
   * Nested in other payloads rather than sent alone. As a data class, it compares by its two
   * fields.
   */
  public data class CredentialStruct(
    public val credentialType: CredentialTypeEnum = CredentialTypeEnum.ProgrammingPin,
    public val credentialIndex: UShort = 0u,
  ) : ClusterStruct {
    /**
     * Readers use this constructor as the factory lambda passed to p.struct, as in `{
     * CredentialStruct() }`.
     */
    public constructor() : this(CredentialTypeEnum.ProgrammingPin, 0u)

    /**
     * The companion Adapter is both the codec and the StructDescriptor, so descriptor and fields
     * come from one object.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 and 1 match StructFields and the adapter; any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> credentialType
        1u -> credentialIndex
        else -> null
      }
    /**
     * Each entry gives a field's tag, type name, type and descriptor. fieldName falls back to the
     * constant's name when wireName is null, which is the case for both entries here.
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      /**
       * Enum fields point to their enum descriptor, so callers can list the allowed codes.
       */
      credentialType(0u, "CredentialTypeEnum", Type.Enum, CredentialTypeEnum.enumDescriptor),
      credentialIndex(1u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<CredentialStruct>, StructDescriptor {
      /**
       * Keyed by tag and built from every StructFields entry.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Both keys must hold values of the right type. A missing key gives null, and the cast of
       * null to a non-null type throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CredentialStruct(fields[StructFields.credentialType] as CredentialTypeEnum, fields[StructFields.credentialIndex] as UShort)

      /**
       * Unlike the event structs, this reads without unwrapping, since it sits inside another
       * payload. Both fields are required.
       */
      override fun read(reader: ClusterPayloadReader): CredentialStruct {
        val p = reader.readPayload()
        return CredentialStruct(
          p.enum(CredentialTypeEnum.adapter).get(0u, "CredentialType"),
          p.ushort.get(1u, "CredentialIndex"),
        )
      }

      /**
       * Writes without wrapping, so it works only inside an enclosing struct or list field.
       */
      override fun write(writer: ClusterPayloadWriter, value: CredentialStruct) {
        writer.enum(CredentialTypeEnum.adapter).write(0u, value.credentialType)
        writer.ushort.write(1u, value.credentialIndex)
      }
    }
  }

  /**
   * Event struct with a single field; its payload is wrapped under ScopedEventId(id, 0u).
   */
  public data class DoorLockAlarm(
    public val alarmCode: AlarmCodeEnum = AlarmCodeEnum.LockJammed,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        // Tag 0 is the only field; other tags return null.
        0u -> alarmCode
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      alarmCode(0u, "AlarmCodeEnum", Type.Enum, AlarmCodeEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<DoorLockAlarm>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The map must hold an AlarmCodeEnum under alarmCode, or the cast throws.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DoorLockAlarm(fields[StructFields.alarmCode] as AlarmCodeEnum)

      /**
       * The event id in unwrapPayload and in wrapPayload must match, or a round trip fails to find
       * the payload.
       */
      override fun read(reader: ClusterPayloadReader): DoorLockAlarm {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return DoorLockAlarm(
          p.enum(AlarmCodeEnum.adapter).get(0u, "AlarmCode"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: DoorLockAlarm) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(AlarmCodeEnum.adapter).write(0u, value.alarmCode)
      }
    }
  }

  /**
   * Event struct for door-state reports, wrapped under ScopedEventId(id, 1u).
   */
  public data class DoorStateChange(
    public val doorState: DoorStateEnum = DoorStateEnum.DoorOpen,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> doorState
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      doorState(0u, "DoorStateEnum", Type.Enum, DoorStateEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<DoorStateChange>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DoorStateChange(fields[StructFields.doorState] as DoorStateEnum)

      /**
       * Reads tag 0 as required, so a payload missing it cannot become a DoorStateChange.
       */
      override fun read(reader: ClusterPayloadReader): DoorStateChange {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return DoorStateChange(
          p.enum(DoorStateEnum.adapter).get(0u, "DoorState"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: DoorStateChange) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.enum(DoorStateEnum.adapter).write(0u, value.doorState)
      }
    }
  }

  /**
   * userIndex, fabricIndex and sourceNode may be null. credentials has three states: absent,
   * present but null, or present with a list.
   */
  public data class LockOperation(
    public val lockOperationType: LockOperationTypeEnum = LockOperationTypeEnum.Lock,
    public val operationSource: OperationSourceEnum = OperationSourceEnum.Unspecified,
    public val userIndex: UShort? = null,
    public val fabricIndex: UByte? = null,
    public val sourceNode: ULong? = null,
    public val credentials: OptionalValue<List<CredentialStruct>?> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> lockOperationType
        1u -> operationSource
        2u -> userIndex
        3u -> fabricIndex
        4u -> sourceNode
        5u -> credentials
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      /**
       * Tags 0 to 5 here must match getFieldValueById and the adapter.
       */
      lockOperationType(0u, "LockOperationTypeEnum", Type.Enum, LockOperationTypeEnum.enumDescriptor),
      operationSource(1u, "OperationSourceEnum", Type.Enum, OperationSourceEnum.enumDescriptor),
      userIndex(2u, "UShort", Type.UShort, isNullable = true),
      fabricIndex(3u, "UByte", Type.UByte, isNullable = true),
      sourceNode(4u, "ULong", Type.ULong, isNullable = true),
      /**
       * The descriptor for this list field is CredentialStruct.Adapter, and each element is
       * decoded by that adapter.
       */
      credentials(5u, "CredentialStruct", Type.Struct, CredentialStruct.Adapter, isList = true, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<LockOperation>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * credentials is cast to OptionalValue, so the map must hold an OptionalValue under that
       * key, not a bare list.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        LockOperation(fields[StructFields.lockOperationType] as LockOperationTypeEnum, fields[StructFields.operationSource] as OperationSourceEnum, fields[StructFields.userIndex] as UShort?, fields[StructFields.fabricIndex] as UByte?, fields[StructFields.sourceNode] as ULong?, fields[StructFields.credentials] as OptionalValue<List<CredentialStruct>?>)

      /**
       * The payload is unwrapped under ScopedEventId(id, 2u).
       */
      override fun read(reader: ClusterPayloadReader): LockOperation {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        // The map tells readPayload that tag 5 holds CredentialStruct elements; the list is later
        // read with getOptionalNullableList.
        val p = reader.readPayload(mapOf(5u to CredentialStruct.Adapter))
        return LockOperation(
          p.enum(LockOperationTypeEnum.adapter).get(0u, "LockOperationType"),
          p.enum(OperationSourceEnum.adapter).get(1u, "OperationSource"),
          p.ushort.getNullable(2u, "UserIndex"),
          p.ubyte.getNullable(3u, "FabricIndex"),
          p.ulong.getNullable(4u, "SourceNode"),
          p.struct(CredentialStruct.Adapter) { CredentialStruct() }.getOptionalNullableList(5u, "Credentials"),
        )
      }

      /**
       * Writes all six tags in order; the optional credentials value goes to writeList as is.
       */
      override fun write(writer: ClusterPayloadWriter, value: LockOperation) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.enum(LockOperationTypeEnum.adapter).write(0u, value.lockOperationType)
        writer.enum(OperationSourceEnum.adapter).write(1u, value.operationSource)
        writer.ushort.write(2u, value.userIndex)
        writer.ubyte.write(3u, value.fabricIndex)
        writer.ulong.write(4u, value.sourceNode)
        writer.struct(CredentialStruct.Adapter).writeList(5u, value.credentials)
      }
    }
  }

  /**
   * Same fields as LockOperation, but operationError at tag 2 shifts the rest by one: userIndex
   * moves to 3 and credentials to 6. Code that copies tags between the two must account for this.
   */
  public data class LockOperationError(
    public val lockOperationType: LockOperationTypeEnum = LockOperationTypeEnum.Lock,
    public val operationSource: OperationSourceEnum = OperationSourceEnum.Unspecified,
    public val operationError: OperationErrorEnum = OperationErrorEnum.Unspecified,
    public val userIndex: UShort? = null,
    public val fabricIndex: UByte? = null,
    public val sourceNode: ULong? = null,
    public val credentials: OptionalValue<List<CredentialStruct>?> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> lockOperationType
        1u -> operationSource
        2u -> operationError
        3u -> userIndex
        4u -> fabricIndex
        5u -> sourceNode
        6u -> credentials
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      lockOperationType(0u, "LockOperationTypeEnum", Type.Enum, LockOperationTypeEnum.enumDescriptor),
      operationSource(1u, "OperationSourceEnum", Type.Enum, OperationSourceEnum.enumDescriptor),
      /**
       * The extra field that pushes the later tags up by one compared with LockOperation.
       */
      operationError(2u, "OperationErrorEnum", Type.Enum, OperationErrorEnum.enumDescriptor),
      userIndex(3u, "UShort", Type.UShort, isNullable = true),
      fabricIndex(4u, "UByte", Type.UByte, isNullable = true),
      sourceNode(5u, "ULong", Type.ULong, isNullable = true),
      credentials(6u, "CredentialStruct", Type.Struct, CredentialStruct.Adapter, isList = true, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<LockOperationError>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        LockOperationError(fields[StructFields.lockOperationType] as LockOperationTypeEnum, fields[StructFields.operationSource] as OperationSourceEnum, fields[StructFields.operationError] as OperationErrorEnum, fields[StructFields.userIndex] as UShort?, fields[StructFields.fabricIndex] as UByte?, fields[StructFields.sourceNode] as ULong?, fields[StructFields.credentials] as OptionalValue<List<CredentialStruct>?>)

      /**
       * Wrapped under ScopedEventId(id, 3u), and the nested-struct map names tag 6, not 5.
       */
      override fun read(reader: ClusterPayloadReader): LockOperationError {
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val p = reader.readPayload(mapOf(6u to CredentialStruct.Adapter))
        return LockOperationError(
          p.enum(LockOperationTypeEnum.adapter).get(0u, "LockOperationType"),
          p.enum(OperationSourceEnum.adapter).get(1u, "OperationSource"),
          p.enum(OperationErrorEnum.adapter).get(2u, "OperationError"),
          p.ushort.getNullable(3u, "UserIndex"),
          p.ubyte.getNullable(4u, "FabricIndex"),
          p.ulong.getNullable(5u, "SourceNode"),
          p.struct(CredentialStruct.Adapter) { CredentialStruct() }.getOptionalNullableList(6u, "Credentials"),
        )
      }

      /**
       * Writes tags 0 to 6 in order, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: LockOperationError) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.enum(LockOperationTypeEnum.adapter).write(0u, value.lockOperationType)
        writer.enum(OperationSourceEnum.adapter).write(1u, value.operationSource)
        writer.enum(OperationErrorEnum.adapter).write(2u, value.operationError)
        writer.ushort.write(3u, value.userIndex)
        writer.ubyte.write(4u, value.fabricIndex)
        writer.ulong.write(5u, value.sourceNode)
        writer.struct(CredentialStruct.Adapter).writeList(6u, value.credentials)
      }
    }
  }

  /**
   * Has no credentials list; tag 6 is dataIndex instead, so readPayload is called without a
   * nested-struct map.
   */
  public data class LockUserChange(
    public val lockDataType: LockDataTypeEnum = LockDataTypeEnum.Unspecified,
    public val dataOperationType: DataOperationTypeEnum = DataOperationTypeEnum.Add,
    public val operationSource: OperationSourceEnum = OperationSourceEnum.Unspecified,
    public val userIndex: UShort? = null,
    public val fabricIndex: UByte? = null,
    public val sourceNode: ULong? = null,
    public val dataIndex: UShort? = null,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> lockDataType
        1u -> dataOperationType
        2u -> operationSource
        3u -> userIndex
        4u -> fabricIndex
        5u -> sourceNode
        6u -> dataIndex
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      lockDataType(0u, "LockDataTypeEnum", Type.Enum, LockDataTypeEnum.enumDescriptor),
      dataOperationType(1u, "DataOperationTypeEnum", Type.Enum, DataOperationTypeEnum.enumDescriptor),
      operationSource(2u, "OperationSourceEnum", Type.Enum, OperationSourceEnum.enumDescriptor),
      userIndex(3u, "UShort", Type.UShort, isNullable = true),
      fabricIndex(4u, "UByte", Type.UByte, isNullable = true),
      sourceNode(5u, "ULong", Type.ULong, isNullable = true),
      dataIndex(6u, "UShort", Type.UShort, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<LockUserChange>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        LockUserChange(fields[StructFields.lockDataType] as LockDataTypeEnum, fields[StructFields.dataOperationType] as DataOperationTypeEnum, fields[StructFields.operationSource] as OperationSourceEnum, fields[StructFields.userIndex] as UShort?, fields[StructFields.fabricIndex] as UByte?, fields[StructFields.sourceNode] as ULong?, fields[StructFields.dataIndex] as UShort?)

      /**
       * Wrapped under ScopedEventId(id, 4u); the three enums are required and the rest nullable.
       */
      override fun read(reader: ClusterPayloadReader): LockUserChange {
        reader.unwrapPayload(ScopedEventId(id, 4u))
        val p = reader.readPayload()
        return LockUserChange(
          p.enum(LockDataTypeEnum.adapter).get(0u, "LockDataType"),
          p.enum(DataOperationTypeEnum.adapter).get(1u, "DataOperationType"),
          p.enum(OperationSourceEnum.adapter).get(2u, "OperationSource"),
          p.ushort.getNullable(3u, "UserIndex"),
          p.ubyte.getNullable(4u, "FabricIndex"),
          p.ulong.getNullable(5u, "SourceNode"),
          p.ushort.getNullable(6u, "DataIndex"),
        )
      }

      /**
       * Writes all seven tags, the nullable ones included.
       */
      override fun write(writer: ClusterPayloadWriter, value: LockUserChange) {
        writer.wrapPayload(ScopedEventId(id, 4u))
        writer.enum(LockDataTypeEnum.adapter).write(0u, value.lockDataType)
        writer.enum(DataOperationTypeEnum.adapter).write(1u, value.dataOperationType)
        writer.enum(OperationSourceEnum.adapter).write(2u, value.operationSource)
        writer.ushort.write(3u, value.userIndex)
        writer.ubyte.write(4u, value.fabricIndex)
        writer.ulong.write(5u, value.sourceNode)
        writer.ushort.write(6u, value.dataIndex)
      }
    }
  }

  /**
   * Command 0 with null as its response id and an empty response field list. The request fields
   * are given in a lambda, so they are read only when the descriptor calls it, not while this
   * object is being built.
   */
  public object LockDoorCommand : ClusterCommandDescriptor(
    id, 0u, "LockDoor", null, { LockDoorCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * Assigning this inside the lockDoor lambda is the only way to make the pin present.
       */
      public var pinCode: ByteArray
    }

    // Holds only the fields the lambda assigned, keyed by Field, so a key's presence is what marks
    // a field as given.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * The setter stores under Request.CommandFields.pinCode, the same key the builder later
       * passes to get.
       */
      override var pinCode: ByteArray
        get() = values[Request.CommandFields.pinCode] as ByteArray
        set(value) { values[Request.CommandFields.pinCode] = value }

      /**
       * Returns present only when the key was assigned. Example: an empty lambda leaves the map
       * empty, so get(pinCode) is absent.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // pinCode is absent by default, which keeps "not given" apart from any given byte array.
    public data class Request(
      public val pinCode: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> pinCode
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * The field is not marked nullable; it may be left out, but not sent as null.
         */
        pinCode(0u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * The map must hold an OptionalValue under pinCode; a bare ByteArray fails the cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.pinCode] as OptionalValue<ByteArray>)

        /**
         * requestId comes from the command descriptor; the payload must be unwrapped under it
         * before reading.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // getOptional leaves pinCode absent when tag 0 is missing.
          val p = reader.readPayload()
          return Request(
            p.bytearray.getOptional(0u, "PinCode"),
          )
        }

        /**
         * The OptionalValue goes to the writer whole, so an absent pin is handled there.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.pinCode)
        }
      }
    }
  }

  /**
   * Command 1, shaped like LockDoor, but with its own types so one command's Request cannot go
   * through the other's adapter.
   */
  public object UnlockDoorCommand : ClusterCommandDescriptor(
    id, 1u, "UnlockDoor", null, { UnlockDoorCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var pinCode: ByteArray
    }

    // Same field-keyed map as LockDoor's OptionalValues, but keyed by UnlockDoor's own
    // CommandFields.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var pinCode: ByteArray
        get() = values[Request.CommandFields.pinCode] as ByteArray
        set(value) { values[Request.CommandFields.pinCode] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    public data class Request(
      public val pinCode: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> pinCode
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        pinCode(0u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.pinCode] as OptionalValue<ByteArray>)

        /**
         * Unwraps under UnlockDoor's requestId, so a LockDoor payload is not accepted here.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bytearray.getOptional(0u, "PinCode"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.pinCode)
        }
      }
    }
  }

  /**
   * Command 3, with no typed response; it adds a required timeout ahead of the optional pin.
   */
  public object UnlockWithTimeoutCommand : ClusterCommandDescriptor(
    id, 3u, "UnlockWithTimeout", null, { UnlockWithTimeoutCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var pinCode: ByteArray
    }

    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var pinCode: ByteArray
        get() = values[Request.CommandFields.pinCode] as ByteArray
        set(value) { values[Request.CommandFields.pinCode] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // timeout has no default, so every request must carry one; pinCode stays optional.
    public data class Request(
      public val timeout: UShort,
      public val pinCode: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> timeout
          1u -> pinCode
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * timeout is tag 0, so pinCode moves to tag 1 here, unlike LockDoor and UnlockDoor.
         */
        timeout(0u, "UShort", Type.UShort),
        pinCode(1u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.timeout] as UShort, fields[CommandFields.pinCode] as OptionalValue<ByteArray>)

        /**
         * timeout is read with get, so a payload without tag 0 cannot form a request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "Timeout"),
            p.bytearray.getOptional(1u, "PinCode"),
          )
        }

        /**
         * Writes the required timeout first, then the optional pin at tag 1.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.timeout)
          writer.bytearray.write(1u, value.pinCode)
        }
      }
    }
  }

  /**
   * Command 26, with no typed response; every field is listed in its Request.
   */
  public object SetUserCommand : ClusterCommandDescriptor(
    id, 26u, "SetUser", null, { SetUserCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // No defaults: all seven values must be passed, and the nullable ones passed explicitly as
    // null.
    public data class Request(
      public val operationType: DataOperationTypeEnum,
      public val userIndex: UShort,
      public val userName: String?,
      public val userUniqueId: UInt?,
      public val userStatus: UserStatusEnum?,
      public val userType: UserTypeEnum?,
      public val credentialRule: CredentialRuleEnum?,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> operationType
          1u -> userIndex
          2u -> userName
          3u -> userUniqueId
          4u -> userStatus
          5u -> userType
          6u -> credentialRule
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * Only operationType and userIndex lack isNullable; the other five may be null.
         */
        operationType(0u, "DataOperationTypeEnum", Type.Enum, DataOperationTypeEnum.enumDescriptor),
        userIndex(1u, "UShort", Type.UShort),
        userName(2u, "String", Type.String, isNullable = true),
        userUniqueId(3u, "UInt", Type.UInt, isNullable = true),
        userStatus(4u, "UserStatusEnum", Type.Enum, UserStatusEnum.enumDescriptor, isNullable = true),
        userType(5u, "UserTypeEnum", Type.Enum, UserTypeEnum.enumDescriptor, isNullable = true),
        credentialRule(6u, "CredentialRuleEnum", Type.Enum, CredentialRuleEnum.enumDescriptor, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.operationType] as DataOperationTypeEnum, fields[CommandFields.userIndex] as UShort, fields[CommandFields.userName] as String?, fields[CommandFields.userUniqueId] as UInt?, fields[CommandFields.userStatus] as UserStatusEnum?, fields[CommandFields.userType] as UserTypeEnum?, fields[CommandFields.credentialRule] as CredentialRuleEnum?)

        /**
         * The first two tags use get and the other five getNullable, matching the isNullable
         * flags.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(DataOperationTypeEnum.adapter).get(0u, "OperationType"),
            p.ushort.get(1u, "UserIndex"),
            p.string.getNullable(2u, "UserName"),
            p.uint.getNullable(3u, "UserUniqueId"),
            p.enum(UserStatusEnum.adapter).getNullable(4u, "UserStatus"),
            p.enum(UserTypeEnum.adapter).getNullable(5u, "UserType"),
            p.enum(CredentialRuleEnum.adapter).getNullable(6u, "CredentialRule"),
          )
        }

        /**
         * Every tag from 0 to 6 is written, including null values; no field is skipped.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(DataOperationTypeEnum.adapter).write(0u, value.operationType)
          writer.ushort.write(1u, value.userIndex)
          writer.string.write(2u, value.userName)
          writer.uint.write(3u, value.userUniqueId)
          writer.enum(UserStatusEnum.adapter).write(4u, value.userStatus)
          writer.enum(UserTypeEnum.adapter).write(5u, value.userType)
          writer.enum(CredentialRuleEnum.adapter).write(6u, value.credentialRule)
        }
      }
    }
  }

  /**
   * Command 27, answered by response 28. Response.Adapter's responseId!! relies on that non-null
   * 28u.
   */
  public object GetUserCommand : ClusterCommandDescriptor(
    id, 27u, "GetUser", 28u, { GetUserCommand.Request.CommandFields.entries }, { GetUserCommand.Response.CommandFields.entries },
  ) {
    // Carries only the user index, at tag 0.
    public data class Request(
      public val userIndex: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> userIndex
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        userIndex(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.userIndex] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "UserIndex"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.userIndex)
        }
      }
    }

    // Every field has a default, so Response() builds a reply with userIndex 0 and all other
    // fields null.
    public data class Response(
      public val userIndex: UShort = 0u,
      public val userName: String? = null,
      public val userUniqueId: UInt? = null,
      public val userStatus: UserStatusEnum? = null,
      public val userType: UserTypeEnum? = null,
      public val credentialRule: CredentialRuleEnum? = null,
      public val credentials: List<CredentialStruct>? = null,
      public val creatorFabricIndex: UByte? = null,
      public val lastModifiedFabricIndex: UByte? = null,
      public val nextUserIndex: UShort? = null,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> userIndex
          1u -> userName
          2u -> userUniqueId
          3u -> userStatus
          4u -> userType
          5u -> credentialRule
          6u -> credentials
          7u -> creatorFabricIndex
          8u -> lastModifiedFabricIndex
          9u -> nextUserIndex
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        userIndex(0u, "UShort", Type.UShort),
        userName(1u, "String", Type.String, isNullable = true),
        userUniqueId(2u, "UInt", Type.UInt, isNullable = true),
        userStatus(3u, "UserStatusEnum", Type.Enum, UserStatusEnum.enumDescriptor, isNullable = true),
        userType(4u, "UserTypeEnum", Type.Enum, UserTypeEnum.enumDescriptor, isNullable = true),
        credentialRule(5u, "CredentialRuleEnum", Type.Enum, CredentialRuleEnum.enumDescriptor, isNullable = true),
        /**
         * credentials is a nullable list with no absent state, unlike the event structs'
         * OptionalValue lists.
         */
        credentials(6u, "CredentialStruct", Type.Struct, CredentialStruct.Adapter, isList = true, isNullable = true),
        creatorFabricIndex(7u, "UByte", Type.UByte, isNullable = true),
        lastModifiedFabricIndex(8u, "UByte", Type.UByte, isNullable = true),
        nextUserIndex(9u, "UShort", Type.UShort, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.userIndex] as UShort, fields[CommandFields.userName] as String?, fields[CommandFields.userUniqueId] as UInt?, fields[CommandFields.userStatus] as UserStatusEnum?, fields[CommandFields.userType] as UserTypeEnum?, fields[CommandFields.credentialRule] as CredentialRuleEnum?, fields[CommandFields.credentials] as List<CredentialStruct>?, fields[CommandFields.creatorFabricIndex] as UByte?, fields[CommandFields.lastModifiedFabricIndex] as UByte?, fields[CommandFields.nextUserIndex] as UShort?)

        /**
         * responseId is non-null here because the descriptor passed 28u. The nested-struct map
         * names tag 6 for the credentials list.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(6u to CredentialStruct.Adapter))
          return Response(
            p.ushort.get(0u, "UserIndex"),
            p.string.getNullable(1u, "UserName"),
            p.uint.getNullable(2u, "UserUniqueId"),
            p.enum(UserStatusEnum.adapter).getNullable(3u, "UserStatus"),
            p.enum(UserTypeEnum.adapter).getNullable(4u, "UserType"),
            p.enum(CredentialRuleEnum.adapter).getNullable(5u, "CredentialRule"),
            p.struct(CredentialStruct.Adapter) { CredentialStruct() }.getNullableList(6u, "Credentials"),
            p.ubyte.getNullable(7u, "CreatorFabricIndex"),
            p.ubyte.getNullable(8u, "LastModifiedFabricIndex"),
            p.ushort.getNullable(9u, "NextUserIndex"),
          )
        }

        /**
         * Wraps under the same response id, then writes all ten tags in order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.userIndex)
          writer.string.write(1u, value.userName)
          writer.uint.write(2u, value.userUniqueId)
          writer.enum(UserStatusEnum.adapter).write(3u, value.userStatus)
          writer.enum(UserTypeEnum.adapter).write(4u, value.userType)
          writer.enum(CredentialRuleEnum.adapter).write(5u, value.credentialRule)
          writer.struct(CredentialStruct.Adapter).writeList(6u, value.credentials)
          writer.ubyte.write(7u, value.creatorFabricIndex)
          writer.ubyte.write(8u, value.lastModifiedFabricIndex)
          writer.ushort.write(9u, value.nextUserIndex)
        }
      }
    }
  }

  /**
   * Command 29, with no typed response; the request carries one index.
   */
  public object ClearUserCommand : ClusterCommandDescriptor(
    id, 29u, "ClearUser", null, { ClearUserCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val userIndex: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> userIndex
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        userIndex(0u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.userIndex] as UShort)

        /**
         * Unwraps under ClearUser's requestId; userIndex is required.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "UserIndex"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.userIndex)
        }
      }
    }
  }

  /**
   * Command 34, answered by response 35, which Response.Adapter unwraps through responseId!!.
   */
  public object SetCredentialCommand : ClusterCommandDescriptor(
    id, 34u, "SetCredential", 35u, { SetCredentialCommand.Request.CommandFields.entries }, { SetCredentialCommand.Response.CommandFields.entries },
  ) {
    // credential is a nested struct at tag 1. credentialData is a ByteArray, so data-class equals
    // and hashCode compare it by reference, as Kotlin arrays do.
    public data class Request(
      public val operationType: DataOperationTypeEnum,
      public val credential: CredentialStruct,
      public val credentialData: ByteArray,
      public val userIndex: UShort?,
      public val userStatus: UserStatusEnum?,
      public val userType: UserTypeEnum?,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> operationType
          1u -> credential
          2u -> credentialData
          3u -> userIndex
          4u -> userStatus
          5u -> userType
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        operationType(0u, "DataOperationTypeEnum", Type.Enum, DataOperationTypeEnum.enumDescriptor),
        /**
         * The only struct field; its descriptor is CredentialStruct.Adapter.
         */
        credential(1u, "CredentialStruct", Type.Struct, CredentialStruct.Adapter),
        credentialData(2u, "ByteArray", Type.ByteArray),
        userIndex(3u, "UShort", Type.UShort, isNullable = true),
        userStatus(4u, "UserStatusEnum", Type.Enum, UserStatusEnum.enumDescriptor, isNullable = true),
        userType(5u, "UserTypeEnum", Type.Enum, UserTypeEnum.enumDescriptor, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.operationType] as DataOperationTypeEnum, fields[CommandFields.credential] as CredentialStruct, fields[CommandFields.credentialData] as ByteArray, fields[CommandFields.userIndex] as UShort?, fields[CommandFields.userStatus] as UserStatusEnum?, fields[CommandFields.userType] as UserTypeEnum?)

        /**
         * The map names tag 1 as a CredentialStruct, read with get and the no-arg factory.
         * credentialData at tag 2 is also required.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(1u to CredentialStruct.Adapter))
          return Request(
            p.enum(DataOperationTypeEnum.adapter).get(0u, "OperationType"),
            p.struct(CredentialStruct.Adapter) { CredentialStruct() }.get(1u, "Credential"),
            p.bytearray.get(2u, "CredentialData"),
            p.ushort.getNullable(3u, "UserIndex"),
            p.enum(UserStatusEnum.adapter).getNullable(4u, "UserStatus"),
            p.enum(UserTypeEnum.adapter).getNullable(5u, "UserType"),
          )
        }

        /**
         * The credential goes through writer.struct, which uses CredentialStruct.Adapter.write
         * without a wrapper of its own.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(DataOperationTypeEnum.adapter).write(0u, value.operationType)
          writer.struct(CredentialStruct.Adapter).write(1u, value.credential)
          writer.bytearray.write(2u, value.credentialData)
          writer.ushort.write(3u, value.userIndex)
          writer.enum(UserStatusEnum.adapter).write(4u, value.userStatus)
          writer.enum(UserTypeEnum.adapter).write(5u, value.userType)
        }
      }
    }

    // status is kept as a raw UByte and is not mapped to any enum here. The default Response() has
    // status 0 and both indexes null.
    public data class Response(
      public val status: UByte = 0u,
      public val userIndex: UShort? = null,
      public val nextCredentialIndex: UShort? = null,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> userIndex
          2u -> nextCredentialIndex
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        status(0u, "UByte", Type.UByte),
        userIndex(1u, "UShort", Type.UShort, isNullable = true),
        nextCredentialIndex(2u, "UShort", Type.UShort, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as UByte, fields[CommandFields.userIndex] as UShort?, fields[CommandFields.nextCredentialIndex] as UShort?)

        /**
         * Unwraps under response id 35; only status is required.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ubyte.get(0u, "Status"),
            p.ushort.getNullable(1u, "UserIndex"),
            p.ushort.getNullable(2u, "NextCredentialIndex"),
          )
        }

        /**
         * Writes status first, then both nullable indexes.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          writer.ushort.write(1u, value.userIndex)
          writer.ushort.write(2u, value.nextCredentialIndex)
        }
      }
    }
  }

  /**
   * Command 36, answered by response 37; the request is one credential struct at tag 0.
   */
  public object GetCredentialStatusCommand : ClusterCommandDescriptor(
    id, 36u, "GetCredentialStatus", 37u, { GetCredentialStatusCommand.Request.CommandFields.entries }, { GetCredentialStatusCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val credential: CredentialStruct,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> credential
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        credential(0u, "CredentialStruct", Type.Struct, CredentialStruct.Adapter),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.credential] as CredentialStruct)

        /**
         * The nested-struct map names tag 0, since the credential is the request's first and only
         * field.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(0u to CredentialStruct.Adapter))
          return Request(
            p.struct(CredentialStruct.Adapter) { CredentialStruct() }.get(0u, "Credential"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(CredentialStruct.Adapter).write(0u, value.credential)
        }
      }
    }

    // credentialData has three states: absent, present but null, or present with bytes. The other
    // nullable fields have no absent state.
    public data class Response(
      public val credentialExists: Boolean = false,
      public val userIndex: UShort? = null,
      public val creatorFabricIndex: UByte? = null,
      public val lastModifiedFabricIndex: UByte? = null,
      public val nextCredentialIndex: UShort? = null,
      public val credentialData: OptionalValue<ByteArray?> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> credentialExists
          1u -> userIndex
          2u -> creatorFabricIndex
          3u -> lastModifiedFabricIndex
          4u -> nextCredentialIndex
          5u -> credentialData
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        credentialExists(0u, "Boolean", Type.Boolean),
        userIndex(1u, "UShort", Type.UShort, isNullable = true),
        creatorFabricIndex(2u, "UByte", Type.UByte, isNullable = true),
        lastModifiedFabricIndex(3u, "UByte", Type.UByte, isNullable = true),
        nextCredentialIndex(4u, "UShort", Type.UShort, isNullable = true),
        /**
         * Marked nullable; the OptionalValue in the data class adds the absent state on top of
         * that.
         */
        credentialData(5u, "ByteArray", Type.ByteArray, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.credentialExists] as Boolean, fields[CommandFields.userIndex] as UShort?, fields[CommandFields.creatorFabricIndex] as UByte?, fields[CommandFields.lastModifiedFabricIndex] as UByte?, fields[CommandFields.nextCredentialIndex] as UShort?, fields[CommandFields.credentialData] as OptionalValue<ByteArray?>)

        /**
         * credentialExists is required; credentialData uses getOptionalNullable, so a missing tag
         * 5 stays absent.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.boolean.get(0u, "CredentialExists"),
            p.ushort.getNullable(1u, "UserIndex"),
            p.ubyte.getNullable(2u, "CreatorFabricIndex"),
            p.ubyte.getNullable(3u, "LastModifiedFabricIndex"),
            p.ushort.getNullable(4u, "NextCredentialIndex"),
            p.bytearray.getOptionalNullable(5u, "CredentialData"),
          )
        }

        /**
         * Writes all six tags; credentialData goes to the writer as an OptionalValue.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.boolean.write(0u, value.credentialExists)
          writer.ushort.write(1u, value.userIndex)
          writer.ubyte.write(2u, value.creatorFabricIndex)
          writer.ubyte.write(3u, value.lastModifiedFabricIndex)
          writer.ushort.write(4u, value.nextCredentialIndex)
          writer.bytearray.write(5u, value.credentialData)
        }
      }
    }
  }

  /**
   * Command 38, with no typed response; its one field may be null.
   */
  public object ClearCredentialCommand : ClusterCommandDescriptor(
    id, 38u, "ClearCredential", null, { ClearCredentialCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val credential: CredentialStruct?,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> credential
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * The only nullable struct field among the requests here.
         */
        credential(0u, "CredentialStruct", Type.Struct, CredentialStruct.Adapter, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.credential] as CredentialStruct?)

        /**
         * getNullable lets tag 0 carry null, and the map still names CredentialStruct for a
         * non-null value.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(0u to CredentialStruct.Adapter))
          return Request(
            p.struct(CredentialStruct.Adapter) { CredentialStruct() }.getNullable(0u, "Credential"),
          )
        }

        /**
         * A null credential is handed to the struct writer as is.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(CredentialStruct.Adapter).write(0u, value.credential)
        }
      }
    }
  }

  /**
   * Command 39, shaped like LockDoor: a single optional pin at tag 0 and no typed response.
   */
  public object UnboltDoorCommand : ClusterCommandDescriptor(
    id, 39u, "UnboltDoor", null, { UnboltDoorCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var pinCode: ByteArray
    }

    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var pinCode: ByteArray
        get() = values[Request.CommandFields.pinCode] as ByteArray
        set(value) { values[Request.CommandFields.pinCode] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    public data class Request(
      public val pinCode: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> pinCode
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        pinCode(0u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.pinCode] as OptionalValue<ByteArray>)

        /**
         * Unwraps under UnboltDoor's own requestId, so other commands' payloads are not read here.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bytearray.getOptional(0u, "PinCode"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.pinCode)
        }
      }
    }
  }

  /**
   * Command 40, with no typed response; three required byte arrays are followed by one optional
   * key.
   */
  public object SetAliroReaderConfigCommand : ClusterCommandDescriptor(
    id, 40u, "SetAliroReaderConfig", null, { SetAliroReaderConfigCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var groupResolvingKey: ByteArray
    }

    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * The setter stores under Request.CommandFields.groupResolvingKey, the key the builder reads
       * back through get.
       */
      override var groupResolvingKey: ByteArray
        get() = values[Request.CommandFields.groupResolvingKey] as ByteArray
        set(value) { values[Request.CommandFields.groupResolvingKey] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // All four fields hold ByteArray data, so data-class equals and hashCode compare the arrays by
    // reference, not by content.
    public data class Request(
      public val signingKey: ByteArray,
      public val verificationKey: ByteArray,
      public val groupIdentifier: ByteArray,
      public val groupResolvingKey: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> signingKey
          1u -> verificationKey
          2u -> groupIdentifier
          3u -> groupResolvingKey
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        /**
         * Tags 0 to 3 follow constructor order; only tag 3 may be left out.
         */
        signingKey(0u, "ByteArray", Type.ByteArray),
        verificationKey(1u, "ByteArray", Type.ByteArray),
        groupIdentifier(2u, "ByteArray", Type.ByteArray),
        groupResolvingKey(3u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.signingKey] as ByteArray, fields[CommandFields.verificationKey] as ByteArray, fields[CommandFields.groupIdentifier] as ByteArray, fields[CommandFields.groupResolvingKey] as OptionalValue<ByteArray>)

        /**
         * The three keys are read with get, so all are required; groupResolvingKey uses
         * getOptional.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bytearray.get(0u, "SigningKey"),
            p.bytearray.get(1u, "VerificationKey"),
            p.bytearray.get(2u, "GroupIdentifier"),
            p.bytearray.getOptional(3u, "GroupResolvingKey"),
          )
        }

        /**
         * Writes the three required arrays, then the OptionalValue at tag 3.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.signingKey)
          writer.bytearray.write(1u, value.verificationKey)
          writer.bytearray.write(2u, value.groupIdentifier)
          writer.bytearray.write(3u, value.groupResolvingKey)
        }
      }
    }
  }

  /**
   * Command 41, with no typed response; its request has no fields.
   */
  public object ClearAliroReaderConfigCommand : ClusterCommandDescriptor(
    id, 41u, "ClearAliroReaderConfig", null, { ClearAliroReaderConfigCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // A plain class with no fields, so equals falls back to identity and two instances are never
    // equal.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * With no fields, every tag returns null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      /**
       * Has no entries, so the fields map built from it is empty.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Ignores the map and always returns a new empty Request.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Unwraps and reads the payload but uses nothing from it, so any content after the wrapper
         * is ignored.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * Writes only the wrapper, so the payload is the request id alone.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}

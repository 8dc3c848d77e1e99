/*
 * Holds the data types of the window-covering cluster and the code that moves them between Kotlin
 * objects and cluster payloads. Enums and bitmaps convert to and from raw ULong values through
 * their adapters and describe their entries for generic code. The Attributes interface, its
 * Adapter and AttributesImpl read a whole attribute report, record in attributeList which optional
 * attributes were present, and write it back. MutableAttributes tracks which fields were edited,
 * so its write sends only those. Each command object pairs a command id with a Request struct,
 * whose Adapter wraps or unwraps the payload under the command's requestId and handles its single
 * field, if there is one.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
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
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the WindowCovering cluster (0x102). */
object WindowCoveringTrait {
  /**
   * Used by the attribute adapters to wrap and unwrap payloads and passed to every command
   * descriptor. The enum and bitmap types build ClusterId(258u) again just for its traitId, so a
   * change to the number must be made in each of those places as well.
   */
  val id: ClusterId = ClusterId(258u, "WindowCovering")

  /**
   * value is the raw number of each entry. traitId and typeName have defaults, so each entry only
   * has to give its value.
   */
  enum class TypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(258u).traitId,
    override val typeName: String = "TypeEnum",
  ) : ClusterEnum {
    // Values 0 to 9 run in order, followed by 255 and UnknownValue. The adapter and descriptor
    // below are built from these entries.
    Rollershade(0uL),
    Rollershade2Motor(1uL),
    RollershadeExterior(2uL),
    RollershadeExterior2Motor(3uL),
    Drapery(4uL),
    Awning(5uL),
    Shutter(6uL),
    TiltBlindTiltOnly(7uL),
    TiltBlindLift(8uL),
    ProjectorScreen(9uL),
    Unknown(255uL),
    UnknownValue(ULong.MAX_VALUE);

    // Builds the text from the snake-upper form of the type name, an underscore and the entry name
    // exactly as declared.
    fun toDescription(): String = "${"TypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so every entry, UnknownValue included, is part of the adapter.
       */
      val adapter: EnumAdapter<TypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "TypeEnum"
          // Keyed by ULong through toEnumDescriptor, one map entry per enum constant.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Same shape as TypeEnum: values 0 to 23 in order, then 255 and UnknownValue.
   */
  enum class EndProductTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(258u).traitId,
    override val typeName: String = "EndProductTypeEnum",
  ) : ClusterEnum {
    RollerShade(0uL),
    RomanShade(1uL),
    BalloonShade(2uL),
    WovenWood(3uL),
    PleatedShade(4uL),
    CellularShade(5uL),
    LayeredShade(6uL),
    LayeredShade2D(7uL),
    SheerShade(8uL),
    TiltOnlyInteriorBlind(9uL),
    InteriorBlind(10uL),
    VerticalBlindStripCurtain(11uL),
    InteriorVenetianBlind(12uL),
    ExteriorVenetianBlind(13uL),
    LateralLeftCurtain(14uL),
    LateralRightCurtain(15uL),
    CentralCurtain(16uL),
    RollerShutter(17uL),
    ExteriorVerticalScreen(18uL),
    AwningTerracePatio(19uL),
    AwningVerticalScreen(20uL),
    TiltOnlyPergola(21uL),
    SwingingShutter(22uL),
    SlidingShutter(23uL),
    Unknown(255uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"EndProductTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<EndProductTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "EndProductTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Each flag is one bit of the raw value, in constructor order: operational is 1, onlineReserved
   * is 2, and so on up to tiltEncoderControlled at 64. Every flag defaults to false.
   */
  class ConfigStatusBitmap(val operational: Boolean = false, val onlineReserved: Boolean = false, val liftMovementReversed: Boolean = false, val liftPositionAware: Boolean = false, val tiltPositionAware: Boolean = false, val liftEncoderControlled: Boolean = false, val tiltEncoderControlled: Boolean = false) : ClusterBitmap(ClusterId(258u).traitId, "ConfigStatusBitmap") {
    /**
     * ORs together the bits of the flags that are set. For example, operational and
     * liftPositionAware give 1 or 8 = 9, and all seven give 127.
     */
    override fun toRaw(): ULong = (if (operational) 1uL else 0uL) or (if (onlineReserved) 2uL else 0uL) or (if (liftMovementReversed) 4uL else 0uL) or (if (liftPositionAware) 8uL else 0uL) or (if (tiltPositionAware) 16uL else 0uL) or (if (liftEncoderControlled) 32uL else 0uL) or (if (tiltEncoderControlled) 64uL else 0uL)

    /**
     * Equality and hash both go through toRaw, so two instances with the same flags are equal
     * however they were built.
     */
    override fun equals(other: Any?): Boolean = other is ConfigStatusBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ConfigStatusBitmap(operational=$operational, onlineReserved=$onlineReserved, liftMovementReversed=$liftMovementReversed, liftPositionAware=$liftPositionAware, tiltPositionAware=$tiltPositionAware, liftEncoderControlled=$liftEncoderControlled, tiltEncoderControlled=$tiltEncoderControlled)"

    companion object : BitmapAdapter<ConfigStatusBitmap> {
      val adapter: BitmapAdapter<ConfigStatusBitmap> get() = this

      /**
       * Passes each mask to Bitmap's get and uses the results positionally, so the masks must stay
       * in constructor order. A raw value with bits outside these seven masks has no field for
       * them, so converting to this class and back with toRaw keeps only the seven known bits.
       */
      override fun toRuntime(value: Bitmap): ConfigStatusBitmap = ConfigStatusBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL], value[64uL])

      override fun toRaw(value: ConfigStatusBitmap): Bitmap = Bitmap(value.toRaw())

      /**
       * Lists each flag name with its mask, keyed by mask through associateBy. The masks must
       * match those used in toRaw.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ConfigStatusBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Operational", 1uL), EnumEntry("OnlineReserved", 2uL), EnumEntry("LiftMovementReversed", 4uL), EnumEntry("LiftPositionAware", 8uL), EnumEntry("TiltPositionAware", 16uL), EnumEntry("LiftEncoderControlled", 32uL), EnumEntry("TiltEncoderControlled", 64uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Six flags with masks 1 through 32 in constructor order. For example, globalOpening and
   * liftOpening together give a raw value of 1 or 4 = 5.
   */
  class OperationalStatusBitmap(val globalOpening: Boolean = false, val globalClosing: Boolean = false, val liftOpening: Boolean = false, val liftClosing: Boolean = false, val tiltOpening: Boolean = false, val tiltClosing: Boolean = false) : ClusterBitmap(ClusterId(258u).traitId, "OperationalStatusBitmap") {
    override fun toRaw(): ULong = (if (globalOpening) 1uL else 0uL) or (if (globalClosing) 2uL else 0uL) or (if (liftOpening) 4uL else 0uL) or (if (liftClosing) 8uL else 0uL) or (if (tiltOpening) 16uL else 0uL) or (if (tiltClosing) 32uL else 0uL)

    override fun equals(other: Any?): Boolean = other is OperationalStatusBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "OperationalStatusBitmap(globalOpening=$globalOpening, globalClosing=$globalClosing, liftOpening=$liftOpening, liftClosing=$liftClosing, tiltOpening=$tiltOpening, tiltClosing=$tiltClosing)"

    companion object : BitmapAdapter<OperationalStatusBitmap> {
      val adapter: BitmapAdapter<OperationalStatusBitmap> get() = this

      /**
       * Raw bits above 32 have no field and are dropped by this conversion.
       */
      override fun toRuntime(value: Bitmap): OperationalStatusBitmap = OperationalStatusBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL])

      override fun toRaw(value: OperationalStatusBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "OperationalStatusBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("GlobalOpening", 1uL), EnumEntry("GlobalClosing", 2uL), EnumEntry("LiftOpening", 4uL), EnumEntry("LiftClosing", 8uL), EnumEntry("TiltOpening", 16uL), EnumEntry("TiltClosing", 32uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Four flags with masks 1, 2, 4 and 8, so motorDirectionReversed plus ledFeedback encode as 9.
   * This is the only bitmap that MutableAttributes can write, through mode.
   */
  class ModeBitmap(val motorDirectionReversed: Boolean = false, val calibrationMode: Boolean = false, val maintenanceMode: Boolean = false, val ledFeedback: Boolean = false) : ClusterBitmap(ClusterId(258u).traitId, "ModeBitmap") {
    override fun toRaw(): ULong = (if (motorDirectionReversed) 1uL else 0uL) or (if (calibrationMode) 2uL else 0uL) or (if (maintenanceMode) 4uL else 0uL) or (if (ledFeedback) 8uL else 0uL)

    override fun equals(other: Any?): Boolean = other is ModeBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ModeBitmap(motorDirectionReversed=$motorDirectionReversed, calibrationMode=$calibrationMode, maintenanceMode=$maintenanceMode, ledFeedback=$ledFeedback)"

    companion object : BitmapAdapter<ModeBitmap> {
      val adapter: BitmapAdapter<ModeBitmap> get() = this

      /**
       * Raw bits above 8 have no field and are lost when converted.
       */
      override fun toRuntime(value: Bitmap): ModeBitmap = ModeBitmap(value[1uL], value[2uL], value[4uL], value[8uL])

      override fun toRaw(value: ModeBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ModeBitmap"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("MotorDirectionReversed", 1uL), EnumEntry("CalibrationMode", 2uL), EnumEntry("MaintenanceMode", 4uL), EnumEntry("LedFeedback", 8uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Twelve flags with masks doubling from 1 to 2048 in constructor order. All of them set gives
   * 4095, and obstacleDetected with motorJammed gives 32 or 256 = 288.
   */
  class SafetyStatusBitmap(val remoteLockout: Boolean = false, val tamperDetection: Boolean = false, val failedCommunication: Boolean = false, val positionFailure: Boolean = false, val thermalProtection: Boolean = false, val obstacleDetected: Boolean = false, val power: Boolean = false, val stopInput: Boolean = false, val motorJammed: Boolean = false, val hardwareFailure: Boolean = false, val manualOperation: Boolean = false, val protection: Boolean = false) : ClusterBitmap(ClusterId(258u).traitId, "SafetyStatusBitmap") {
    override fun toRaw(): ULong = (if (remoteLockout) 1uL else 0uL) or (if (tamperDetection) 2uL else 0uL) or (if (failedCommunication) 4uL else 0uL) or (if (positionFailure) 8uL else 0uL) or (if (thermalProtection) 16uL else 0uL) or (if (obstacleDetected) 32uL else 0uL) or (if (power) 64uL else 0uL) or (if (stopInput) 128uL else 0uL) or (if (motorJammed) 256uL else 0uL) or (if (hardwareFailure) 512uL else 0uL) or (if (manualOperation) 1024uL else 0uL) or (if (protection) 2048uL else 0uL)

    override fun equals(other: Any?): Boolean = other is SafetyStatusBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "SafetyStatusBitmap(remoteLockout=$remoteLockout, tamperDetection=$tamperDetection, failedCommunication=$failedCommunication, positionFailure=$positionFailure, thermalProtection=$thermalProtection, obstacleDetected=$obstacleDetected, power=$power, stopInput=$stopInput, motorJammed=$motorJammed, hardwareFailure=$hardwareFailure, manualOperation=$manualOperation, protection=$protection)"

    companion object : BitmapAdapter<SafetyStatusBitmap> {
      val adapter: BitmapAdapter<SafetyStatusBitmap> get() = this

      /**
       * Twelve positional arguments. Reordering the masks here without also changing the
       * constructor would silently swap flags.
       */
      override fun toRuntime(value: Bitmap): SafetyStatusBitmap = SafetyStatusBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL], value[64uL], value[128uL], value[256uL], value[512uL], value[1024uL], value[2048uL])

      override fun toRaw(value: SafetyStatusBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "SafetyStatusBitmap"
          // Must list the same twelve masks as toRaw so that generic code names the bits the same
          // way.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("RemoteLockout", 1uL), EnumEntry("TamperDetection", 2uL), EnumEntry("FailedCommunication", 4uL), EnumEntry("PositionFailure", 8uL), EnumEntry("ThermalProtection", 16uL), EnumEntry("ObstacleDetected", 32uL), EnumEntry("Power", 64uL), EnumEntry("StopInput", 128uL), EnumEntry("MotorJammed", 256uL), EnumEntry("HardwareFailure", 512uL), EnumEntry("ManualOperation", 1024uL), EnumEntry("Protection", 2048uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Read-only view of every attribute. The nullable ones can be absent from a report, while the
   * three lists, featureMap and clusterRevision are non-null.
   */
  interface Attributes : ClusterStruct {
    val type: WindowCoveringTrait.TypeEnum?
    val physicalClosedLimitLift: UShort?
    val physicalClosedLimitTilt: UShort?
    val currentPositionLift: UShort?
    val currentPositionTilt: UShort?
    val numberOfActuationsLift: UShort?
    val numberOfActuationsTilt: UShort?
    val configStatus: WindowCoveringTrait.ConfigStatusBitmap?
    val currentPositionLiftPercentage: UByte?
    val currentPositionTiltPercentage: UByte?
    val operationalStatus: WindowCoveringTrait.OperationalStatusBitmap?
    val targetPositionLiftPercent100ths: UShort?
    val targetPositionTiltPercent100ths: UShort?
    val endProductType: WindowCoveringTrait.EndProductTypeEnum?
    val currentPositionLiftPercent100ths: UShort?
    val currentPositionTiltPercent100ths: UShort?
    val installedOpenLimitLift: UShort?
    val installedClosedLimitLift: UShort?
    val installedOpenLimitTilt: UShort?
    val installedClosedLimitTilt: UShort?
    val mode: WindowCoveringTrait.ModeBitmap?
    val safetyStatus: WindowCoveringTrait.SafetyStatusBitmap?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Every implementation shares the descriptor from WindowCovering.Attribute, so its tags and
     * the tags in getFieldValueById must agree.
     */
    override val descriptor: StructDescriptor get() = WindowCovering.Attribute.structDescriptor

    /**
     * Returns the property whose tag matches. Any tag not in the table, such as 20u, yields null,
     * the same as an absent nullable attribute, so a null result does not tell the two cases
     * apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> type
        1u -> physicalClosedLimitLift
        2u -> physicalClosedLimitTilt
        3u -> currentPositionLift
        4u -> currentPositionTilt
        5u -> numberOfActuationsLift
        6u -> numberOfActuationsTilt
        7u -> configStatus
        8u -> currentPositionLiftPercentage
        9u -> currentPositionTiltPercentage
        10u -> operationalStatus
        11u -> targetPositionLiftPercent100ths
        12u -> targetPositionTiltPercent100ths
        13u -> endProductType
        14u -> currentPositionLiftPercent100ths
        15u -> currentPositionTiltPercent100ths
        16u -> installedOpenLimitLift
        17u -> installedClosedLimitLift
        18u -> installedOpenLimitTilt
        19u -> installedClosedLimitTilt
        23u -> mode
        26u -> safetyStatus
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Converts between a full attribute report and Attributes. read and write visit the tags in
     * the same ascending order.
     */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps the payload under the cluster id before reading any field. Each optional attribute
       * adds its tag to attributeList only when it was found.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // The result is an OptionalValue: isPresent decides the attributeList entry, and getOrNull
        // gives the value passed to AttributesImpl.
        val type = payload.enum(WindowCoveringTrait.TypeEnum.adapter).getOptionalNullable(0u, "Type")
        if (type.isPresent) attributeList.add(0u)
        val physicalClosedLimitLift = payload.ushort.getOptionalNullable(1u, "PhysicalClosedLimitLift")
        if (physicalClosedLimitLift.isPresent) attributeList.add(1u)
        val physicalClosedLimitTilt = payload.ushort.getOptionalNullable(2u, "PhysicalClosedLimitTilt")
        if (physicalClosedLimitTilt.isPresent) attributeList.add(2u)
        val currentPositionLift = payload.ushort.getOptionalNullable(3u, "CurrentPositionLift")
        if (currentPositionLift.isPresent) attributeList.add(3u)
        val currentPositionTilt = payload.ushort.getOptionalNullable(4u, "CurrentPositionTilt")
        if (currentPositionTilt.isPresent) attributeList.add(4u)
        val numberOfActuationsLift = payload.ushort.getOptionalNullable(5u, "NumberOfActuationsLift")
        if (numberOfActuationsLift.isPresent) attributeList.add(5u)
        val numberOfActuationsTilt = payload.ushort.getOptionalNullable(6u, "NumberOfActuationsTilt")
        if (numberOfActuationsTilt.isPresent) attributeList.add(6u)
        val configStatus = payload.bitmap(WindowCoveringTrait.ConfigStatusBitmap).getOptionalNullable(7u, "ConfigStatus")
        if (configStatus.isPresent) attributeList.add(7u)
        val currentPositionLiftPercentage = payload.ubyte.getOptionalNullable(8u, "CurrentPositionLiftPercentage")
        if (currentPositionLiftPercentage.isPresent) attributeList.add(8u)
        val currentPositionTiltPercentage = payload.ubyte.getOptionalNullable(9u, "CurrentPositionTiltPercentage")
        if (currentPositionTiltPercentage.isPresent) attributeList.add(9u)
        val operationalStatus = payload.bitmap(WindowCoveringTrait.OperationalStatusBitmap).getOptionalNullable(10u, "OperationalStatus")
        if (operationalStatus.isPresent) attributeList.add(10u)
        val targetPositionLiftPercent100ths = payload.ushort.getOptionalNullable(11u, "TargetPositionLiftPercent100ths")
        if (targetPositionLiftPercent100ths.isPresent) attributeList.add(11u)
        val targetPositionTiltPercent100ths = payload.ushort.getOptionalNullable(12u, "TargetPositionTiltPercent100ths")
        if (targetPositionTiltPercent100ths.isPresent) attributeList.add(12u)
        val endProductType = payload.enum(WindowCoveringTrait.EndProductTypeEnum.adapter).getOptionalNullable(13u, "EndProductType")
        if (endProductType.isPresent) attributeList.add(13u)
        val currentPositionLiftPercent100ths = payload.ushort.getOptionalNullable(14u, "CurrentPositionLiftPercent100ths")
        if (currentPositionLiftPercent100ths.isPresent) attributeList.add(14u)
        val currentPositionTiltPercent100ths = payload.ushort.getOptionalNullable(15u, "CurrentPositionTiltPercent100ths")
        if (currentPositionTiltPercent100ths.isPresent) attributeList.add(15u)
        val installedOpenLimitLift = payload.ushort.getOptionalNullable(16u, "InstalledOpenLimitLift")
        if (installedOpenLimitLift.isPresent) attributeList.add(16u)
        val installedClosedLimitLift = payload.ushort.getOptionalNullable(17u, "InstalledClosedLimitLift")
        if (installedClosedLimitLift.isPresent) attributeList.add(17u)
        val installedOpenLimitTilt = payload.ushort.getOptionalNullable(18u, "InstalledOpenLimitTilt")
        if (installedOpenLimitTilt.isPresent) attributeList.add(18u)
        val installedClosedLimitTilt = payload.ushort.getOptionalNullable(19u, "InstalledClosedLimitTilt")
        if (installedClosedLimitTilt.isPresent) attributeList.add(19u)
        val mode = payload.bitmap(WindowCoveringTrait.ModeBitmap).getOptionalNullable(23u, "Mode")
        if (mode.isPresent) attributeList.add(23u)
        val safetyStatus = payload.bitmap(WindowCoveringTrait.SafetyStatusBitmap).getOptionalNullable(26u, "SafetyStatus")
        if (safetyStatus.isPresent) attributeList.add(26u)
        // The command lists are read with getList rather than an optional reader and add nothing
        // to attributeList here.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The global tags are appended without checking the payload. attributeList is built here
        // rather than read from tag 65531. For example, a payload with tags 0, 3 and 14 yields [0,
        // 3, 14, 65528, 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments follow the AttributesImpl constructor order. featureMap and clusterRevision
        // are read last, inline, with get.
        return AttributesImpl(
          type.getOrNull(),
          physicalClosedLimitLift.getOrNull(),
          physicalClosedLimitTilt.getOrNull(),
          currentPositionLift.getOrNull(),
          currentPositionTilt.getOrNull(),
          numberOfActuationsLift.getOrNull(),
          numberOfActuationsTilt.getOrNull(),
          configStatus.getOrNull(),
          currentPositionLiftPercentage.getOrNull(),
          currentPositionTiltPercentage.getOrNull(),
          operationalStatus.getOrNull(),
          targetPositionLiftPercent100ths.getOrNull(),
          targetPositionTiltPercent100ths.getOrNull(),
          endProductType.getOrNull(),
          currentPositionLiftPercent100ths.getOrNull(),
          currentPositionTiltPercent100ths.getOrNull(),
          installedOpenLimitLift.getOrNull(),
          installedClosedLimitLift.getOrNull(),
          installedOpenLimitTilt.getOrNull(),
          installedClosedLimitTilt.getOrNull(),
          mode.getOrNull(),
          safetyStatus.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps under the cluster id, then writes the tags in ascending order.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(WindowCoveringTrait.TypeEnum.adapter).write(0u, value.type)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ushort.write(1u, value.physicalClosedLimitLift)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ushort.write(2u, value.physicalClosedLimitTilt)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ushort.write(3u, value.currentPositionLift)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ushort.write(4u, value.currentPositionTilt)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.ushort.write(5u, value.numberOfActuationsLift)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.ushort.write(6u, value.numberOfActuationsTilt)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.bitmap(WindowCoveringTrait.ConfigStatusBitmap).write(7u, value.configStatus)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.ubyte.write(8u, value.currentPositionLiftPercentage)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.ubyte.write(9u, value.currentPositionTiltPercentage)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.bitmap(WindowCoveringTrait.OperationalStatusBitmap).write(10u, value.operationalStatus)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.ushort.write(11u, value.targetPositionLiftPercent100ths)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(12u)) {
          writer.ushort.write(12u, value.targetPositionTiltPercent100ths)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(13u)) {
          writer.enum(WindowCoveringTrait.EndProductTypeEnum.adapter).write(13u, value.endProductType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(14u)) {
          writer.ushort.write(14u, value.currentPositionLiftPercent100ths)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(15u)) {
          writer.ushort.write(15u, value.currentPositionTiltPercent100ths)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          writer.ushort.write(16u, value.installedOpenLimitLift)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(17u)) {
          writer.ushort.write(17u, value.installedClosedLimitLift)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(18u)) {
          writer.ushort.write(18u, value.installedOpenLimitTilt)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(19u)) {
          writer.ushort.write(19u, value.installedClosedLimitTilt)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(23u)) {
          writer.bitmap(WindowCoveringTrait.ModeBitmap).write(23u, value.mode)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(26u)) {
          writer.bitmap(WindowCoveringTrait.SafetyStatusBitmap).write(26u, value.safetyStatus)
        }
        // The five global attributes are written whatever the validation mode and attributeList
        // say.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty report that still lists every tag in attributeList.
   * supports(attribute) is therefore true for every attribute of a default instance even though
   * each value is null, while acceptedCommandList is empty.
   */
  open class AttributesImpl(
    override val type: WindowCoveringTrait.TypeEnum? = null,
    override val physicalClosedLimitLift: UShort? = null,
    override val physicalClosedLimitTilt: UShort? = null,
    override val currentPositionLift: UShort? = null,
    override val currentPositionTilt: UShort? = null,
    override val numberOfActuationsLift: UShort? = null,
    override val numberOfActuationsTilt: UShort? = null,
    override val configStatus: WindowCoveringTrait.ConfigStatusBitmap? = null,
    override val currentPositionLiftPercentage: UByte? = null,
    override val currentPositionTiltPercentage: UByte? = null,
    override val operationalStatus: WindowCoveringTrait.OperationalStatusBitmap? = null,
    override val targetPositionLiftPercent100ths: UShort? = null,
    override val targetPositionTiltPercent100ths: UShort? = null,
    override val endProductType: WindowCoveringTrait.EndProductTypeEnum? = null,
    override val currentPositionLiftPercent100ths: UShort? = null,
    override val currentPositionTiltPercent100ths: UShort? = null,
    override val installedOpenLimitLift: UShort? = null,
    override val installedClosedLimitLift: UShort? = null,
    override val installedOpenLimitTilt: UShort? = null,
    override val installedClosedLimitTilt: UShort? = null,
    override val mode: WindowCoveringTrait.ModeBitmap? = null,
    override val safetyStatus: WindowCoveringTrait.SafetyStatusBitmap? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 19u, 23u, 26u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    // Copies each field reference as it is, so the three lists are shared with other rather than
    // duplicated.
    constructor(other: Attributes) : this(other.type, other.physicalClosedLimitLift, other.physicalClosedLimitTilt, other.currentPositionLift, other.currentPositionTilt, other.numberOfActuationsLift, other.numberOfActuationsTilt, other.configStatus, other.currentPositionLiftPercentage, other.currentPositionTiltPercentage, other.operationalStatus, other.targetPositionLiftPercent100ths, other.targetPositionTiltPercent100ths, other.endProductType, other.currentPositionLiftPercent100ths, other.currentPositionTiltPercent100ths, other.installedOpenLimitLift, other.installedClosedLimitLift, other.installedOpenLimitTilt, other.installedClosedLimitTilt, other.mode, other.safetyStatus, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes implementation, so an AttributesImpl and a MutableAttributes holding
    // the same 27 values compare equal. attributeList is compared too, so two reports with equal
    // values but different presence differ.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && type == other.type && physicalClosedLimitLift == other.physicalClosedLimitLift && physicalClosedLimitTilt == other.physicalClosedLimitTilt && currentPositionLift == other.currentPositionLift && currentPositionTilt == other.currentPositionTilt && numberOfActuationsLift == other.numberOfActuationsLift && numberOfActuationsTilt == other.numberOfActuationsTilt && configStatus == other.configStatus && currentPositionLiftPercentage == other.currentPositionLiftPercentage && currentPositionTiltPercentage == other.currentPositionTiltPercentage && operationalStatus == other.operationalStatus && targetPositionLiftPercent100ths == other.targetPositionLiftPercent100ths && targetPositionTiltPercent100ths == other.targetPositionTiltPercent100ths && endProductType == other.endProductType && currentPositionLiftPercent100ths == other.currentPositionLiftPercent100ths && currentPositionTiltPercent100ths == other.currentPositionTiltPercent100ths && installedOpenLimitLift == other.installedOpenLimitLift && installedClosedLimitLift == other.installedClosedLimitLift && installedOpenLimitTilt == other.installedOpenLimitTilt && installedClosedLimitTilt == other.installedClosedLimitTilt && mode == other.mode && safetyStatus == other.safetyStatus && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    // Hashes the same 27 values, in the same order, as equals compares.
    override fun hashCode(): Int =
      listOf<Any?>(type, physicalClosedLimitLift, physicalClosedLimitTilt, currentPositionLift, currentPositionTilt, numberOfActuationsLift, numberOfActuationsTilt, configStatus, currentPositionLiftPercentage, currentPositionTiltPercentage, operationalStatus, targetPositionLiftPercent100ths, targetPositionTiltPercent100ths, endProductType, currentPositionLiftPercent100ths, currentPositionTiltPercent100ths, installedOpenLimitLift, installedClosedLimitLift, installedOpenLimitTilt, installedClosedLimitTilt, mode, safetyStatus, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "WindowCovering(type=$type, physicalClosedLimitLift=$physicalClosedLimitLift, physicalClosedLimitTilt=$physicalClosedLimitTilt, currentPositionLift=$currentPositionLift, currentPositionTilt=$currentPositionTilt, numberOfActuationsLift=$numberOfActuationsLift, numberOfActuationsTilt=$numberOfActuationsTilt, configStatus=$configStatus, currentPositionLiftPercentage=$currentPositionLiftPercentage, currentPositionTiltPercentage=$currentPositionTiltPercentage, operationalStatus=$operationalStatus, targetPositionLiftPercent100ths=$targetPositionLiftPercent100ths, targetPositionTiltPercent100ths=$targetPositionTiltPercent100ths, endProductType=$endProductType, currentPositionLiftPercent100ths=$currentPositionLiftPercent100ths, currentPositionTiltPercent100ths=$currentPositionTiltPercent100ths, installedOpenLimitLift=$installedOpenLimitLift, installedClosedLimitLift=$installedClosedLimitLift, installedOpenLimitTilt=$installedOpenLimitTilt, installedClosedLimitTilt=$installedClosedLimitTilt, mode=$mode, safetyStatus=$safetyStatus, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Holds the tags assigned through setters since construction. It starts empty, so a copy that
     * is never edited writes no attribute.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Has its own backing field, seeded from the source attributes. Assigning records tag 23 even
     * when the new value equals the old one, so the value is still written.
     */
    override var mode: WindowCoveringTrait.ModeBitmap? = attributes.mode
      set(value) { field = value; written.add(23u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads a full report and wraps it. written starts empty, so writing the result straight
       * back sends only the wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Sends only the edited writable fields. Every other attribute, the globals included, is
       * left out, unlike Attributes.Adapter.write.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (23u in value.written) writer.bitmap(WindowCoveringTrait.ModeBitmap).write(23u, value.mode)
      }
    }
  }

  /**
   * Command with tag 0 and an empty request. The descriptor receives the request's field list and
   * an empty list as lambdas.
   */
  object UpOrOpenCommand :
    ClusterCommandDescriptor(id, 0u, "UpOrOpen", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Carries no data, so all instances are interchangeable: equals accepts any Request of this
    // class and hashCode is 0.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * No entries, so the descriptor's field map is empty and toStruct ignores its input.
         */
        ;

        companion object {
          /**
           * Built once, and the Adapter below delegates its StructDescriptor members to it.
           */
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Has no fields, so every tag gives null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps under this command's requestId and reads the payload, then returns a new empty
         * Request. Nothing in the payload affects the result.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the wrapper for requestId, because the value carries nothing to add.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Same empty-request shape as UpOrOpenCommand, with command tag 1. Its Request is a separate
   * class, so a DownOrClose request never equals an UpOrOpen one.
   */
  object DownOrCloseCommand :
    ClusterCommandDescriptor(id, 1u, "DownOrClose", null, { Request.CommandFields.entries }, { emptyList() }) {
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Tag 2, with an empty request like the two commands above.
   */
  object StopMotionCommand :
    ClusterCommandDescriptor(id, 2u, "StopMotion", null, { Request.CommandFields.entries }, { emptyList() }) {
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

  /**
   * Tag 4, with one request field, liftValue, at field tag 0.
   */
  object GoToLiftValueCommand :
    ClusterCommandDescriptor(id, 4u, "GoToLiftValue", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Being a data class, its equality, hash and text come from liftValue. liftValue defaults to
    // 0u when the request is built without arguments.
    data class Request(val liftValue: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Field tag 0 must match the tag used by getFieldValueById, read and write below. The
         * field is not nullable.
         */
        liftValue("liftValue", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts to a non-null UShort, so a map without liftValue throws instead of falling
              // back to 0u.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.liftValue] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> liftValue
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Field 0 is read with get rather than an optional reader, and its value goes into the
          // request unchanged.
          return Request(payload.ushort.get(0u, "LiftValue"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Written as field 0 after the wrapper, mirroring read.
          writer.ushort.write(0u, value.liftValue)
        }
      }
    }
  }

  /**
   * Tag 5. Same shape as GoToLiftValueCommand, but its one field is liftPercent100thsValue.
   */
  object GoToLiftPercentageCommand :
    ClusterCommandDescriptor(id, 5u, "GoToLiftPercentage", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val liftPercent100thsValue: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        liftPercent100thsValue("liftPercent100thsValue", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing field makes the non-null cast throw.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.liftPercent100thsValue] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> liftPercent100thsValue
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "LiftPercent100thsValue"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // The UShort is written unchanged, and nothing here clamps it to a range.
          writer.ushort.write(0u, value.liftPercent100thsValue)
        }
      }
    }
  }

  /**
   * Tag 7. The tilt counterpart of GoToLiftValueCommand, with tiltValue as field 0.
   */
  object GoToTiltValueCommand :
    ClusterCommandDescriptor(id, 7u, "GoToTiltValue", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val tiltValue: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        tiltValue("tiltValue", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.tiltValue] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Only tag 0 maps to tiltValue, and every other tag yields null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> tiltValue
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ushort.get(0u, "TiltValue"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.tiltValue)
        }
      }
    }
  }

  /**
   * Tag 8. The tilt counterpart of GoToLiftPercentageCommand.
   */
  object GoToTiltPercentageCommand :
    ClusterCommandDescriptor(id, 8u, "GoToTiltPercentage", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val tiltPercent100thsValue: UShort = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        tiltPercent100thsValue("tiltPercent100thsValue", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.tiltPercent100thsValue] as UShort)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> tiltPercent100thsValue
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Builds the request from field 0 and passes the payload value through as read.
          return Request(payload.ushort.get(0u, "TiltPercent100thsValue"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // The write order matches read: the wrapper first, then field 0.
          writer.ushort.write(0u, value.tiltPercent100thsValue)
        }
      }
    }
  }

}

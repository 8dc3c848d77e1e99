/*
 * Holds the data types of the PowerSource cluster and the code that moves them to and from cluster
 * payloads. Nine enums map wire values to constants, each with an EnumAdapter and an
 * EnumDescriptor. Three event payload structs each pair a current and a previous fault list and
 * read and write themselves through their Adapter companion. Attributes and its Adapter decode a
 * whole attribute payload into AttributesImpl, building attributeList from the tags that were
 * present, and encode it back, honouring attributeList when the writer validates strictly. The
 * tags and event numbers here must match those in PowerSource.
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

/** Types of the PowerSource cluster (0x2f). */
object PowerSourceTrait {
  /**
   * Cluster number 47u with the name PowerSource. The event companions in PowerSource build their
   * scoped event ids from this value, and the enums below build their traitId from ClusterId(47u)
   * without the name.
   */
  val id: ClusterId = ClusterId(47u, "PowerSource")

  /**
   * Every enum here follows one pattern. value is the wire number, traitId and typeName default to
   * the same values for every constant, and UnknownValue sits at ULong.MAX_VALUE, far above the
   * numbered constants, so it cannot collide with them. This one numbers 0uL to 3uL and is the
   * type of status, tag 0u.
   */
  enum class PowerSourceStatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "PowerSourceStatusEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    Active(1uL),
    Standby(2uL),
    Unavailable(3uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the type name converted by upperCamelToSnakeUpper, an underscore and the constant's
    // name as declared. Only the type name is converted, so the text ends in, for example, _Active
    // or _UnknownValue with that casing.
    fun toDescription(): String = "${"PowerSourceStatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so it covers all five constants, UnknownValue included. values()
       * makes a new array on each call, but this runs only once, when the companion initialises.
       */
      val adapter: EnumAdapter<PowerSourceStatusEnum> = EnumAdapter(values())
      /**
       * PowerSource.Attribute.status passes this same descriptor, so the generic layer and the
       * typed property describe the same set of values.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "PowerSourceStatusEnum"
          // A map from ULong to entry, built from all five constants through toEnumDescriptor.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Type of wiredCurrentType, tag 5u: two numbered values, 0uL and 1uL, plus UnknownValue.
   */
  enum class WiredCurrentTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "WiredCurrentTypeEnum",
  ) : ClusterEnum {
    Ac(0uL),
    Dc(1uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Same joining rule as PowerSourceStatusEnum.toDescription; the part after the underscore is
     * Ac, Dc or UnknownValue.
     */
    fun toDescription(): String = "${"WiredCurrentTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Used for the single enum value the reader decodes at tag 5u and the writer encodes there.
       */
      val adapter: EnumAdapter<WiredCurrentTypeEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "WiredCurrentTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Element type of activeWiredFaults, tag 10u, and of both lists in the WiredFaultChange event
   * payload. It numbers 0uL to 2uL.
   */
  enum class WiredFaultEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "WiredFaultEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    OverVoltage(1uL),
    UnderVoltage(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"WiredFaultEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Shared by the attribute list at tag 10u and by both WiredFaultChange lists, so any change
       * to the constants affects all three.
       */
      val adapter: EnumAdapter<WiredFaultEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "WiredFaultEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Type of batChargeLevel, tag 14u. Three numbered values run from 0uL to 2uL, plus UnknownValue.
   */
  enum class BatChargeLevelEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "BatChargeLevelEnum",
  ) : ClusterEnum {
    Ok(0uL),
    Warning(1uL),
    Critical(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"BatChargeLevelEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Decodes and encodes the single value at tag 14u.
       */
      val adapter: EnumAdapter<BatChargeLevelEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BatChargeLevelEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Type of batReplaceability, tag 16u, with numbered values 0uL to 3uL.
   */
  enum class BatReplaceabilityEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "BatReplaceabilityEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    NotReplaceable(1uL),
    UserReplaceable(2uL),
    FactoryReplaceable(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"BatReplaceabilityEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Used only at tag 16u, for reading and for writing.
       */
      val adapter: EnumAdapter<BatReplaceabilityEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BatReplaceabilityEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Element type of activeBatFaults, tag 18u, and of both lists in BatFaultChange. It numbers 0uL
   * to 2uL.
   */
  enum class BatFaultEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "BatFaultEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    OverTemp(1uL),
    UnderTemp(2uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"BatFaultEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Shared by the list at tag 18u and by BatFaultChange's read and write.
       */
      val adapter: EnumAdapter<BatFaultEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BatFaultEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Type of batCommonDesignation, tag 20u, with numbered constants 0uL to 4uL.
   */
  enum class BatCommonDesignationEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "BatCommonDesignationEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    Aaa(1uL),
    Aa(2uL),
    C(3uL),
    D(4uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"BatCommonDesignationEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Decodes and encodes the single value at tag 20u.
       */
      val adapter: EnumAdapter<BatCommonDesignationEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BatCommonDesignationEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Type of batApprovedChemistry, tag 23u. It has 33 numbered constants, 0uL to 32uL with no gaps,
   * followed by UnknownValue.
   */
  enum class BatApprovedChemistryEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "BatApprovedChemistryEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    Alkaline(1uL),
    LithiumCarbonFluoride(2uL),
    LithiumChromiumOxide(3uL),
    LithiumCopperOxide(4uL),
    LithiumIronDisulfide(5uL),
    LithiumManganeseDioxide(6uL),
    LithiumThionylChloride(7uL),
    Magnesium(8uL),
    MercuryOxide(9uL),
    NickelOxyhydride(10uL),
    SilverOxide(11uL),
    ZincAir(12uL),
    ZincCarbon(13uL),
    ZincChloride(14uL),
    ZincManganeseDioxide(15uL),
    LeadAcid(16uL),
    LithiumCobaltOxide(17uL),
    LithiumIon(18uL),
    LithiumIonPolymer(19uL),
    LithiumIronPhosphate(20uL),
    LithiumSulfur(21uL),
    LithiumTitanate(22uL),
    NickelCadmium(23uL),
    NickelHydrogen(24uL),
    NickelIron(25uL),
    NickelMetalHydride(26uL),
    NickelZinc(27uL),
    SilverZinc(28uL),
    SodiumIon(29uL),
    SodiumSulfur(30uL),
    ZincBromide(31uL),
    CeriumZinc(32uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"BatApprovedChemistryEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Covers all 34 constants and is used only at tag 23u.
       */
      val adapter: EnumAdapter<BatApprovedChemistryEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BatApprovedChemistryEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Type of batChargeState, tag 26u. Unknown at 0uL is an ordinary numbered constant and a
   * different constant from UnknownValue at ULong.MAX_VALUE.
   */
  enum class BatChargeStateEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "BatChargeStateEnum",
  ) : ClusterEnum {
    Unknown(0uL),
    IsCharging(1uL),
    IsAtFullCharge(2uL),
    IsNotCharging(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"BatChargeStateEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Decodes and encodes the single value at tag 26u.
       */
      val adapter: EnumAdapter<BatChargeStateEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BatChargeStateEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Element type of activeBatChargeFaults, tag 30u, and of both lists in BatChargeFaultChange. It
   * numbers 0uL to 10uL, plus UnknownValue.
   */
  enum class BatChargeFaultEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(47u).traitId,
    override val typeName: String = "BatChargeFaultEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    AmbientTooHot(1uL),
    AmbientTooCold(2uL),
    BatteryTooHot(3uL),
    BatteryTooCold(4uL),
    BatteryAbsent(5uL),
    BatteryOverVoltage(6uL),
    BatteryUnderVoltage(7uL),
    ChargerOverVoltage(8uL),
    ChargerUnderVoltage(9uL),
    SafetyTimeout(10uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"BatChargeFaultEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Shared by the list at tag 30u and by BatChargeFaultChange's read and write.
       */
      val adapter: EnumAdapter<BatChargeFaultEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "BatChargeFaultEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Both lists are non-null and default to empty. Being a data class, equality and hashing compare
   * current and previous element by element, and copy() can replace either one.
   */
  data class WiredFaultChange(val current: List<PowerSourceTrait.WiredFaultEnum> = listOf(), val previous: List<PowerSourceTrait.WiredFaultEnum> = listOf()) : ClusterStruct {
    /**
     * Describes the two payload fields: non-nullable lists of WiredFaultEnum with tags 0u and 1u.
     * Read, write and getFieldValueById hard-code those same tags.
     */
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      current("current", 0u, "WiredFaultEnum", Type.Enum, true, PowerSourceTrait.WiredFaultEnum.enumDescriptor, false),
      previous("previous", 1u, "WiredFaultEnum", Type.Enum, true, PowerSourceTrait.WiredFaultEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts both map values to non-null lists. A map that lacks either field, or holds
            // null for it, makes the cast throw rather than fall back to the empty default.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              WiredFaultChange(fields[CommandFields.current] as List<PowerSourceTrait.WiredFaultEnum>, fields[CommandFields.previous] as List<PowerSourceTrait.WiredFaultEnum>)
          }
      }
    }

    /**
     * Every instance returns the one descriptor held by CommandFields.
     */
    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Maps a tag to its value: 0u gives current, 1u gives previous, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> current
        1u -> previous
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<WiredFaultChange>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Reads current from tag 0u and previous from tag 1u, after the wrapper is removed. The 0u
       * in the scoped id must stay equal to the one in WiredFaultChangeEvent's ScopedEventId.
       */
      override fun read(reader: ClusterPayloadReader): WiredFaultChange {
        // Must come before readPayload, mirroring write, which wraps before it writes any field.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return WiredFaultChange(payload.enum(PowerSourceTrait.WiredFaultEnum.adapter).getList(0u, "Current"), payload.enum(PowerSourceTrait.WiredFaultEnum.adapter).getList(1u, "Previous"))
      }

      /**
       * Mirror of read: wraps with event number 0u, then writes current at 0u and previous at 1u,
       * in the tag order read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: WiredFaultChange) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(PowerSourceTrait.WiredFaultEnum.adapter).writeList(0u, value.current)
        writer.enum(PowerSourceTrait.WiredFaultEnum.adapter).writeList(1u, value.previous)
      }
    }
  }

  /**
   * Same shape as WiredFaultChange, with BatFaultEnum lists that default to empty.
   */
  data class BatFaultChange(val current: List<PowerSourceTrait.BatFaultEnum> = listOf(), val previous: List<PowerSourceTrait.BatFaultEnum> = listOf()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      current("current", 0u, "BatFaultEnum", Type.Enum, true, PowerSourceTrait.BatFaultEnum.enumDescriptor, false),
      previous("previous", 1u, "BatFaultEnum", Type.Enum, true, PowerSourceTrait.BatFaultEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Both casts are non-null, so a missing or null field throws here.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              BatFaultChange(fields[CommandFields.current] as List<PowerSourceTrait.BatFaultEnum>, fields[CommandFields.previous] as List<PowerSourceTrait.BatFaultEnum>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * 0u gives current, 1u gives previous, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> current
        1u -> previous
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<BatFaultChange>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps with event number 1u, matching BatFaultChangeEvent, and then reads tags 0u and 1u.
       */
      override fun read(reader: ClusterPayloadReader): BatFaultChange {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return BatFaultChange(payload.enum(PowerSourceTrait.BatFaultEnum.adapter).getList(0u, "Current"), payload.enum(PowerSourceTrait.BatFaultEnum.adapter).getList(1u, "Previous"))
      }

      /**
       * Wraps with 1u before it writes current at 0u and previous at 1u.
       */
      override fun write(writer: ClusterPayloadWriter, value: BatFaultChange) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.enum(PowerSourceTrait.BatFaultEnum.adapter).writeList(0u, value.current)
        writer.enum(PowerSourceTrait.BatFaultEnum.adapter).writeList(1u, value.previous)
      }
    }
  }

  /**
   * Same shape again, with BatChargeFaultEnum lists that default to empty.
   */
  data class BatChargeFaultChange(val current: List<PowerSourceTrait.BatChargeFaultEnum> = listOf(), val previous: List<PowerSourceTrait.BatChargeFaultEnum> = listOf()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      current("current", 0u, "BatChargeFaultEnum", Type.Enum, true, PowerSourceTrait.BatChargeFaultEnum.enumDescriptor, false),
      previous("previous", 1u, "BatChargeFaultEnum", Type.Enum, true, PowerSourceTrait.BatChargeFaultEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Throws if either list is missing or null in the map.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              BatChargeFaultChange(fields[CommandFields.current] as List<PowerSourceTrait.BatChargeFaultEnum>, fields[CommandFields.previous] as List<PowerSourceTrait.BatChargeFaultEnum>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * 0u gives current, 1u gives previous, and any other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> current
        1u -> previous
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<BatChargeFaultChange>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps with event number 2u, the number BatChargeFaultChangeEvent registers, and then
       * reads the two lists.
       */
      override fun read(reader: ClusterPayloadReader): BatChargeFaultChange {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        return BatChargeFaultChange(payload.enum(PowerSourceTrait.BatChargeFaultEnum.adapter).getList(0u, "Current"), payload.enum(PowerSourceTrait.BatChargeFaultEnum.adapter).getList(1u, "Previous"))
      }

      /**
       * Wraps with 2u, then writes the lists at tags 0u and 1u.
       */
      override fun write(writer: ClusterPayloadWriter, value: BatChargeFaultChange) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.enum(PowerSourceTrait.BatChargeFaultEnum.adapter).writeList(0u, value.current)
        writer.enum(PowerSourceTrait.BatChargeFaultEnum.adapter).writeList(1u, value.previous)
      }
    }
  }

  /**
   * A read-only view of all 37 attributes, implemented by AttributesImpl and, through delegation,
   * by PowerSourceImpl. The 32 cluster attributes are nullable because the reader fills them only
   * when their tag is in the payload; the five globals are non-null.
   */
  interface Attributes : ClusterStruct {
    val status: PowerSourceTrait.PowerSourceStatusEnum?
    val order: UByte?
    val description: String?
    val wiredAssessedInputVoltage: UInt?
    val wiredAssessedInputFrequency: UShort?
    val wiredCurrentType: PowerSourceTrait.WiredCurrentTypeEnum?
    val wiredAssessedCurrent: UInt?
    val wiredNominalVoltage: UInt?
    val wiredMaximumCurrent: UInt?
    val wiredPresent: Boolean?
    val activeWiredFaults: List<PowerSourceTrait.WiredFaultEnum>?
    val batVoltage: UInt?
    val batPercentRemaining: UByte?
    val batTimeRemaining: UInt?
    val batChargeLevel: PowerSourceTrait.BatChargeLevelEnum?
    val batReplacementNeeded: Boolean?
    val batReplaceability: PowerSourceTrait.BatReplaceabilityEnum?
    val batPresent: Boolean?
    val activeBatFaults: List<PowerSourceTrait.BatFaultEnum>?
    val batReplacementDescription: String?
    val batCommonDesignation: PowerSourceTrait.BatCommonDesignationEnum?
    val batAnsiDesignation: String?
    val batIecDesignation: String?
    val batApprovedChemistry: PowerSourceTrait.BatApprovedChemistryEnum?
    val batCapacity: UInt?
    val batQuantity: UByte?
    val batChargeState: PowerSourceTrait.BatChargeStateEnum?
    val batTimeToFullCharge: UInt?
    val batFunctionalWhileCharging: Boolean?
    val batChargingCurrent: UInt?
    val activeBatChargeFaults: List<PowerSourceTrait.BatChargeFaultEnum>?
    val endpointList: List<UShort>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    /**
     * Records which attributes were present. The reader builds it, PowerSourceImpl.supports
     * consults it and a strict writer filters by it.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Shares PowerSource.Attribute.structDescriptor, so any implementation can be rebuilt into
     * AttributesImpl through toStruct.
     */
    override val descriptor: StructDescriptor get() = PowerSource.Attribute.structDescriptor

    /**
     * Uses the same tags as PowerSource.Attribute. An unknown tag such as 32u or 65530u gives
     * null, which looks the same as a known attribute whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> status
        1u -> order
        2u -> description
        3u -> wiredAssessedInputVoltage
        4u -> wiredAssessedInputFrequency
        5u -> wiredCurrentType
        6u -> wiredAssessedCurrent
        7u -> wiredNominalVoltage
        8u -> wiredMaximumCurrent
        9u -> wiredPresent
        10u -> activeWiredFaults
        11u -> batVoltage
        12u -> batPercentRemaining
        13u -> batTimeRemaining
        14u -> batChargeLevel
        15u -> batReplacementNeeded
        16u -> batReplaceability
        17u -> batPresent
        18u -> activeBatFaults
        19u -> batReplacementDescription
        20u -> batCommonDesignation
        21u -> batAnsiDesignation
        22u -> batIecDesignation
        23u -> batApprovedChemistry
        24u -> batCapacity
        25u -> batQuantity
        26u -> batChargeState
        27u -> batTimeToFullCharge
        28u -> batFunctionalWhileCharging
        29u -> batChargingCurrent
        30u -> activeBatChargeFaults
        31u -> endpointList
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Decodes in tag order. Tags 0u to 31u are read as optional and nullable. The payload's own
       * value at 65531u is never read, and the five global tags are appended unconditionally. For
       * example, a payload holding tags 0u and 12u besides the globals yields attributeList [0,
       * 12, 65528, 65529, 65531, 65532, 65533] and null for every other cluster attribute.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Removes the cluster-level wrapper before readPayload; write adds the same wrapper at the
        // matching point.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Presence and value are kept apart: isPresent decides whether the tag joins
        // attributeList, and getOrNull later supplies the property.
        val status = payload.enum(PowerSourceTrait.PowerSourceStatusEnum.adapter).getOptionalNullable(0u, "Status")
        if (status.isPresent) attributeList.add(0u)
        val order = payload.ubyte.getOptionalNullable(1u, "Order")
        if (order.isPresent) attributeList.add(1u)
        val description = payload.string.getOptionalNullable(2u, "Description")
        if (description.isPresent) attributeList.add(2u)
        val wiredAssessedInputVoltage = payload.uint.getOptionalNullable(3u, "WiredAssessedInputVoltage")
        if (wiredAssessedInputVoltage.isPresent) attributeList.add(3u)
        val wiredAssessedInputFrequency = payload.ushort.getOptionalNullable(4u, "WiredAssessedInputFrequency")
        if (wiredAssessedInputFrequency.isPresent) attributeList.add(4u)
        val wiredCurrentType = payload.enum(PowerSourceTrait.WiredCurrentTypeEnum.adapter).getOptionalNullable(5u, "WiredCurrentType")
        if (wiredCurrentType.isPresent) attributeList.add(5u)
        val wiredAssessedCurrent = payload.uint.getOptionalNullable(6u, "WiredAssessedCurrent")
        if (wiredAssessedCurrent.isPresent) attributeList.add(6u)
        val wiredNominalVoltage = payload.uint.getOptionalNullable(7u, "WiredNominalVoltage")
        if (wiredNominalVoltage.isPresent) attributeList.add(7u)
        val wiredMaximumCurrent = payload.uint.getOptionalNullable(8u, "WiredMaximumCurrent")
        if (wiredMaximumCurrent.isPresent) attributeList.add(8u)
        val wiredPresent = payload.boolean.getOptionalNullable(9u, "WiredPresent")
        if (wiredPresent.isPresent) attributeList.add(9u)
        // List attributes use getOptionalNullableList under the same rule, so the list's presence,
        // not its contents, decides whether tag 10u is recorded.
        val activeWiredFaults = payload.enum(PowerSourceTrait.WiredFaultEnum.adapter).getOptionalNullableList(10u, "ActiveWiredFaults")
        if (activeWiredFaults.isPresent) attributeList.add(10u)
        val batVoltage = payload.uint.getOptionalNullable(11u, "BatVoltage")
        if (batVoltage.isPresent) attributeList.add(11u)
        val batPercentRemaining = payload.ubyte.getOptionalNullable(12u, "BatPercentRemaining")
        if (batPercentRemaining.isPresent) attributeList.add(12u)
        val batTimeRemaining = payload.uint.getOptionalNullable(13u, "BatTimeRemaining")
        if (batTimeRemaining.isPresent) attributeList.add(13u)
        val batChargeLevel = payload.enum(PowerSourceTrait.BatChargeLevelEnum.adapter).getOptionalNullable(14u, "BatChargeLevel")
        if (batChargeLevel.isPresent) attributeList.add(14u)
        val batReplacementNeeded = payload.boolean.getOptionalNullable(15u, "BatReplacementNeeded")
        if (batReplacementNeeded.isPresent) attributeList.add(15u)
        val batReplaceability = payload.enum(PowerSourceTrait.BatReplaceabilityEnum.adapter).getOptionalNullable(16u, "BatReplaceability")
        if (batReplaceability.isPresent) attributeList.add(16u)
        val batPresent = payload.boolean.getOptionalNullable(17u, "BatPresent")
        if (batPresent.isPresent) attributeList.add(17u)
        val activeBatFaults = payload.enum(PowerSourceTrait.BatFaultEnum.adapter).getOptionalNullableList(18u, "ActiveBatFaults")
        if (activeBatFaults.isPresent) attributeList.add(18u)
        val batReplacementDescription = payload.string.getOptionalNullable(19u, "BatReplacementDescription")
        if (batReplacementDescription.isPresent) attributeList.add(19u)
        val batCommonDesignation = payload.enum(PowerSourceTrait.BatCommonDesignationEnum.adapter).getOptionalNullable(20u, "BatCommonDesignation")
        if (batCommonDesignation.isPresent) attributeList.add(20u)
        val batAnsiDesignation = payload.string.getOptionalNullable(21u, "BatAnsiDesignation")
        if (batAnsiDesignation.isPresent) attributeList.add(21u)
        val batIecDesignation = payload.string.getOptionalNullable(22u, "BatIecDesignation")
        if (batIecDesignation.isPresent) attributeList.add(22u)
        val batApprovedChemistry = payload.enum(PowerSourceTrait.BatApprovedChemistryEnum.adapter).getOptionalNullable(23u, "BatApprovedChemistry")
        if (batApprovedChemistry.isPresent) attributeList.add(23u)
        val batCapacity = payload.uint.getOptionalNullable(24u, "BatCapacity")
        if (batCapacity.isPresent) attributeList.add(24u)
        val batQuantity = payload.ubyte.getOptionalNullable(25u, "BatQuantity")
        if (batQuantity.isPresent) attributeList.add(25u)
        val batChargeState = payload.enum(PowerSourceTrait.BatChargeStateEnum.adapter).getOptionalNullable(26u, "BatChargeState")
        if (batChargeState.isPresent) attributeList.add(26u)
        val batTimeToFullCharge = payload.uint.getOptionalNullable(27u, "BatTimeToFullCharge")
        if (batTimeToFullCharge.isPresent) attributeList.add(27u)
        val batFunctionalWhileCharging = payload.boolean.getOptionalNullable(28u, "BatFunctionalWhileCharging")
        if (batFunctionalWhileCharging.isPresent) attributeList.add(28u)
        val batChargingCurrent = payload.uint.getOptionalNullable(29u, "BatChargingCurrent")
        if (batChargingCurrent.isPresent) attributeList.add(29u)
        val activeBatChargeFaults = payload.enum(PowerSourceTrait.BatChargeFaultEnum.adapter).getOptionalNullableList(30u, "ActiveBatChargeFaults")
        if (activeBatChargeFaults.isPresent) attributeList.add(30u)
        // The only UShort list; it joins attributeList under the same presence rule as the others.
        val endpointList = payload.ushort.getOptionalNullableList(31u, "EndpointList")
        if (endpointList.isPresent) attributeList.add(31u)
        // Required reads: unlike the optional ones above, they never touch attributeList.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // Appended whatever the payload holds, so supports() is true for all five globals on any
        // decoded value, and 65531u is listed even though its payload value goes unread.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments follow the AttributesImpl constructor order, which is tag order. featureMap
        // and clusterRevision are read inline here, after attributeList is complete.
        return AttributesImpl(
          status.getOrNull(),
          order.getOrNull(),
          description.getOrNull(),
          wiredAssessedInputVoltage.getOrNull(),
          wiredAssessedInputFrequency.getOrNull(),
          wiredCurrentType.getOrNull(),
          wiredAssessedCurrent.getOrNull(),
          wiredNominalVoltage.getOrNull(),
          wiredMaximumCurrent.getOrNull(),
          wiredPresent.getOrNull(),
          activeWiredFaults.getOrNull(),
          batVoltage.getOrNull(),
          batPercentRemaining.getOrNull(),
          batTimeRemaining.getOrNull(),
          batChargeLevel.getOrNull(),
          batReplacementNeeded.getOrNull(),
          batReplaceability.getOrNull(),
          batPresent.getOrNull(),
          activeBatFaults.getOrNull(),
          batReplacementDescription.getOrNull(),
          batCommonDesignation.getOrNull(),
          batAnsiDesignation.getOrNull(),
          batIecDesignation.getOrNull(),
          batApprovedChemistry.getOrNull(),
          batCapacity.getOrNull(),
          batQuantity.getOrNull(),
          batChargeState.getOrNull(),
          batTimeToFullCharge.getOrNull(),
          batFunctionalWhileCharging.getOrNull(),
          batChargingCurrent.getOrNull(),
          activeBatChargeFaults.getOrNull(),
          endpointList.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps with the cluster id, then writes in ascending tag order. When
       * strictOperationValidation is off, all 32 cluster attributes are written, nulls included.
       * The five globals are written in either mode. For example, a strict writer given
       * attributeList [12, 65528, 65529, 65531, 65532, 65533] emits batPercentRemaining and the
       * globals only, so a value produced by read goes back out with the same set of attributes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.enum(PowerSourceTrait.PowerSourceStatusEnum.adapter).write(0u, value.status)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.ubyte.write(1u, value.order)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.string.write(2u, value.description)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.uint.write(3u, value.wiredAssessedInputVoltage)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ushort.write(4u, value.wiredAssessedInputFrequency)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.enum(PowerSourceTrait.WiredCurrentTypeEnum.adapter).write(5u, value.wiredCurrentType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.uint.write(6u, value.wiredAssessedCurrent)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.uint.write(7u, value.wiredNominalVoltage)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.uint.write(8u, value.wiredMaximumCurrent)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.boolean.write(9u, value.wiredPresent)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          // List attributes go through writeList, which receives the nullable list as it stands,
          // null included.
          writer.enum(PowerSourceTrait.WiredFaultEnum.adapter).writeList(10u, value.activeWiredFaults)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.uint.write(11u, value.batVoltage)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(12u)) {
          writer.ubyte.write(12u, value.batPercentRemaining)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(13u)) {
          writer.uint.write(13u, value.batTimeRemaining)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(14u)) {
          writer.enum(PowerSourceTrait.BatChargeLevelEnum.adapter).write(14u, value.batChargeLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(15u)) {
          writer.boolean.write(15u, value.batReplacementNeeded)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          writer.enum(PowerSourceTrait.BatReplaceabilityEnum.adapter).write(16u, value.batReplaceability)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(17u)) {
          writer.boolean.write(17u, value.batPresent)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(18u)) {
          writer.enum(PowerSourceTrait.BatFaultEnum.adapter).writeList(18u, value.activeBatFaults)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(19u)) {
          writer.string.write(19u, value.batReplacementDescription)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(20u)) {
          writer.enum(PowerSourceTrait.BatCommonDesignationEnum.adapter).write(20u, value.batCommonDesignation)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(21u)) {
          writer.string.write(21u, value.batAnsiDesignation)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(22u)) {
          writer.string.write(22u, value.batIecDesignation)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(23u)) {
          writer.enum(PowerSourceTrait.BatApprovedChemistryEnum.adapter).write(23u, value.batApprovedChemistry)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(24u)) {
          writer.uint.write(24u, value.batCapacity)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(25u)) {
          writer.ubyte.write(25u, value.batQuantity)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(26u)) {
          writer.enum(PowerSourceTrait.BatChargeStateEnum.adapter).write(26u, value.batChargeState)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(27u)) {
          writer.uint.write(27u, value.batTimeToFullCharge)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(28u)) {
          writer.boolean.write(28u, value.batFunctionalWhileCharging)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(29u)) {
          writer.uint.write(29u, value.batChargingCurrent)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(30u)) {
          writer.enum(PowerSourceTrait.BatChargeFaultEnum.adapter).writeList(30u, value.activeBatChargeFaults)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(31u)) {
          // The last attribute that can be filtered out; everything after it is written without
          // any attributeList check.
          writer.ushort.writeList(31u, value.endpointList)
        }
        // No check for the globals, because they are non-null and required on every call.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // Written as given. Under strict mode this list has already decided what was written
        // above, so a tag listed here whose value is null still has that null written.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * A plain holder for decoded or hand-built attributes. The defaults describe an empty source:
   * every cluster attribute null, both command lists empty, featureMap and clusterRevision 0, and
   * attributeList naming all 37 tags. A default instance therefore claims support for everything,
   * and a strict writer writes every cluster attribute as null.
   */
  open class AttributesImpl(
    override val status: PowerSourceTrait.PowerSourceStatusEnum? = null,
    override val order: UByte? = null,
    override val description: String? = null,
    override val wiredAssessedInputVoltage: UInt? = null,
    override val wiredAssessedInputFrequency: UShort? = null,
    override val wiredCurrentType: PowerSourceTrait.WiredCurrentTypeEnum? = null,
    override val wiredAssessedCurrent: UInt? = null,
    override val wiredNominalVoltage: UInt? = null,
    override val wiredMaximumCurrent: UInt? = null,
    override val wiredPresent: Boolean? = null,
    override val activeWiredFaults: List<PowerSourceTrait.WiredFaultEnum>? = null,
    override val batVoltage: UInt? = null,
    override val batPercentRemaining: UByte? = null,
    override val batTimeRemaining: UInt? = null,
    override val batChargeLevel: PowerSourceTrait.BatChargeLevelEnum? = null,
    override val batReplacementNeeded: Boolean? = null,
    override val batReplaceability: PowerSourceTrait.BatReplaceabilityEnum? = null,
    override val batPresent: Boolean? = null,
    override val activeBatFaults: List<PowerSourceTrait.BatFaultEnum>? = null,
    override val batReplacementDescription: String? = null,
    override val batCommonDesignation: PowerSourceTrait.BatCommonDesignationEnum? = null,
    override val batAnsiDesignation: String? = null,
    override val batIecDesignation: String? = null,
    override val batApprovedChemistry: PowerSourceTrait.BatApprovedChemistryEnum? = null,
    override val batCapacity: UInt? = null,
    override val batQuantity: UByte? = null,
    override val batChargeState: PowerSourceTrait.BatChargeStateEnum? = null,
    override val batTimeToFullCharge: UInt? = null,
    override val batFunctionalWhileCharging: Boolean? = null,
    override val batChargingCurrent: UInt? = null,
    override val activeBatChargeFaults: List<PowerSourceTrait.BatChargeFaultEnum>? = null,
    override val endpointList: List<UShort>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 19u, 20u, 21u, 22u, 23u, 24u, 25u, 26u, 27u, 28u, 29u, 30u, 31u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    // Builds a standalone AttributesImpl from any implementation by reading each of its 37 getters
    // once and passing the values as they are returned. For example, it can take the values out of
    // a PowerSourceImpl.
    constructor(other: Attributes) : this(other.status, other.order, other.description, other.wiredAssessedInputVoltage, other.wiredAssessedInputFrequency, other.wiredCurrentType, other.wiredAssessedCurrent, other.wiredNominalVoltage, other.wiredMaximumCurrent, other.wiredPresent, other.activeWiredFaults, other.batVoltage, other.batPercentRemaining, other.batTimeRemaining, other.batChargeLevel, other.batReplacementNeeded, other.batReplaceability, other.batPresent, other.activeBatFaults, other.batReplacementDescription, other.batCommonDesignation, other.batAnsiDesignation, other.batIecDesignation, other.batApprovedChemistry, other.batCapacity, other.batQuantity, other.batChargeState, other.batTimeToFullCharge, other.batFunctionalWhileCharging, other.batChargingCurrent, other.activeBatChargeFaults, other.endpointList, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes implementation and compares all 37 properties, so an AttributesImpl
    // equals any other Attributes with the same values. Lists compare element by element.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && status == other.status && order == other.order && description == other.description && wiredAssessedInputVoltage == other.wiredAssessedInputVoltage && wiredAssessedInputFrequency == other.wiredAssessedInputFrequency && wiredCurrentType == other.wiredCurrentType && wiredAssessedCurrent == other.wiredAssessedCurrent && wiredNominalVoltage == other.wiredNominalVoltage && wiredMaximumCurrent == other.wiredMaximumCurrent && wiredPresent == other.wiredPresent && activeWiredFaults == other.activeWiredFaults && batVoltage == other.batVoltage && batPercentRemaining == other.batPercentRemaining && batTimeRemaining == other.batTimeRemaining && batChargeLevel == other.batChargeLevel && batReplacementNeeded == other.batReplacementNeeded && batReplaceability == other.batReplaceability && batPresent == other.batPresent && activeBatFaults == other.activeBatFaults && batReplacementDescription == other.batReplacementDescription && batCommonDesignation == other.batCommonDesignation && batAnsiDesignation == other.batAnsiDesignation && batIecDesignation == other.batIecDesignation && batApprovedChemistry == other.batApprovedChemistry && batCapacity == other.batCapacity && batQuantity == other.batQuantity && batChargeState == other.batChargeState && batTimeToFullCharge == other.batTimeToFullCharge && batFunctionalWhileCharging == other.batFunctionalWhileCharging && batChargingCurrent == other.batChargingCurrent && activeBatChargeFaults == other.activeBatChargeFaults && endpointList == other.endpointList && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    // Built from the same 37 values, in the same order as equals, through List.hashCode.
    override fun hashCode(): Int =
      listOf<Any?>(status, order, description, wiredAssessedInputVoltage, wiredAssessedInputFrequency, wiredCurrentType, wiredAssessedCurrent, wiredNominalVoltage, wiredMaximumCurrent, wiredPresent, activeWiredFaults, batVoltage, batPercentRemaining, batTimeRemaining, batChargeLevel, batReplacementNeeded, batReplaceability, batPresent, activeBatFaults, batReplacementDescription, batCommonDesignation, batAnsiDesignation, batIecDesignation, batApprovedChemistry, batCapacity, batQuantity, batChargeState, batTimeToFullCharge, batFunctionalWhileCharging, batChargingCurrent, activeBatChargeFaults, endpointList, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Prints under the name PowerSource, and PowerSourceImpl.toString returns this same text.
    override fun toString(): String = "PowerSource(status=$status, order=$order, description=$description, wiredAssessedInputVoltage=$wiredAssessedInputVoltage, wiredAssessedInputFrequency=$wiredAssessedInputFrequency, wiredCurrentType=$wiredCurrentType, wiredAssessedCurrent=$wiredAssessedCurrent, wiredNominalVoltage=$wiredNominalVoltage, wiredMaximumCurrent=$wiredMaximumCurrent, wiredPresent=$wiredPresent, activeWiredFaults=$activeWiredFaults, batVoltage=$batVoltage, batPercentRemaining=$batPercentRemaining, batTimeRemaining=$batTimeRemaining, batChargeLevel=$batChargeLevel, batReplacementNeeded=$batReplacementNeeded, batReplaceability=$batReplaceability, batPresent=$batPresent, activeBatFaults=$activeBatFaults, batReplacementDescription=$batReplacementDescription, batCommonDesignation=$batCommonDesignation, batAnsiDesignation=$batAnsiDesignation, batIecDesignation=$batIecDesignation, batApprovedChemistry=$batApprovedChemistry, batCapacity=$batCapacity, batQuantity=$batQuantity, batChargeState=$batChargeState, batTimeToFullCharge=$batTimeToFullCharge, batFunctionalWhileCharging=$batFunctionalWhileCharging, batChargingCurrent=$batChargingCurrent, activeBatChargeFaults=$activeBatChargeFaults, endpointList=$endpointList, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

}

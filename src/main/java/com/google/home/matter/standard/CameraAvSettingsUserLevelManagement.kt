/*
 * Defines the Kotlin surface of a Matter camera cluster: an interface that device trait objects
 * implement, and a companion that serves as the trait factory and as a builder for automation
 * commands, attribute references and expression field selectors. The Attribute enum is the one
 * table of attribute metadata. Its tags drive getAttributeById, its entries back the struct
 * descriptor that turns a field map into AttributesImpl, and each entry is passed to fieldSelect.
 * Each command builder puts the required arguments in a Field-to-value map, runs the caller's
 * lambda on a fresh OptionalArgs object, copies only the options that were set, and wraps the map
 * in an automation Command under the same requestId string the factory registers. The companion
 * keeps no mutable state, and each attribute getter builds a new reference on every access.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.AttributesImpl
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.DptzSetViewportCommand
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.DptzStruct
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.Feature
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.MptzMoveToPresetCommand
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.MptzPresetStruct
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.MptzRemovePresetCommand
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.MptzStruct
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.PhysicalMovementEnum
import com.google.home.matter.standard.CameraAvSettingsUserLevelManagementTrait.ViewportStruct
import com.google.home.toDescriptorMap

/** Camera AV Settings User Level Management: the CameraAVSettingsUserLevelManagement cluster provides an interface to manage the Mechanical PTZ and Digital PTZ (MPTZ, DPTZ) settings of the device */
public interface CameraAvSettingsUserLevelManagement : CameraAvSettingsUserLevelManagementTrait.Attributes, MatterTrait, CameraAvSettingsUserLevelManagementCommands{
  /**
   * Abstract here, so the answer comes from whichever object implements the interface; the check
   * is keyed by the Attribute enum entry, not by a raw tag.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Same idea for commands, keyed by the Command enum; the builders in the companion identify a
   * command by its requestId string instead of this enum's tag.
   */
  public fun supports(command: Command): Boolean

  /**
   * Returns the companion object, so every instance reports the same shared factory that also
   * builds commands and attribute references.
   */
  override val factory: TraitFactory<CameraAvSettingsUserLevelManagement>
    get() = CameraAvSettingsUserLevelManagement

  /**
   * One metadata row per attribute. tag is the numeric key used by getAttributeById, and typeName
   * with typeEnum describes the value. descriptor decodes struct, enum or bitmap values, while
   * NoOpDescriptor is used for plain numbers and number lists. isNullable is false on every entry.
   */
  public enum class Attribute(
    override val `fieldName`: String,
    override val `tag`: UInt,
    override val `typeName`: String,
    override val `typeEnum`: Type,
    override val `isList`: Boolean,
    override val `descriptor`: Descriptor,
    public val `isNullable`: Boolean
  ) : Field {
    /**
     * A single struct value, so isList is false and the struct's own Adapter serves as the
     * descriptor.
     */
    mptzPosition(
      fieldName = "mptzPosition",
      tag = 0u,
      typeName = "MPTZStruct",
      typeEnum = Type.Struct,
      isList = false,
      descriptor = CameraAvSettingsUserLevelManagementTrait.MptzStruct.Adapter,
      isNullable = false,
    ),
    /**
     * An unsigned byte read as a plain number, so no decoding descriptor is needed.
     */
    maxPresets(
      fieldName = "maxPresets",
      tag = 1u,
      typeName = "UByte",
      typeEnum = Type.UByte,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * A list of structs: isList is true, while typeName and descriptor refer to one element, not
     * to the list.
     */
    mptzPresets(
      fieldName = "mptzPresets",
      tag = 2u,
      typeName = "MPTZPresetStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = CameraAvSettingsUserLevelManagementTrait.MptzPresetStruct.Adapter,
      isNullable = false,
    ),
    dptzStreams(
      fieldName = "dptzStreams",
      tag = 3u,
      typeName = "DPTZStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = CameraAvSettingsUserLevelManagementTrait.DptzStruct.Adapter,
      isNullable = false,
    ),
    zoomMax(
      fieldName = "zoomMax",
      tag = 4u,
      typeName = "UByte",
      typeEnum = Type.UByte,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * tiltMin through panMax use signed Short, unlike the unsigned UByte of maxPresets and
     * zoomMax, so these limits can hold negative values.
     */
    tiltMin(
      fieldName = "tiltMin",
      tag = 5u,
      typeName = "Short",
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    tiltMax(
      fieldName = "tiltMax",
      tag = 6u,
      typeName = "Short",
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    panMin(
      fieldName = "panMin",
      tag = 7u,
      typeName = "Short",
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    panMax(
      fieldName = "panMax",
      tag = 8u,
      typeName = "Short",
      typeEnum = Type.Short,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * An enum value decoded through the enum's own descriptor; its typeName is the same string as
     * the key in the factory's enum adapter map, so renaming one without the other leaves them
     * different.
     */
    movementState(
      fieldName = "movementState",
      tag = 9u,
      typeName = "PhysicalMovementEnum",
      typeEnum = Type.Enum,
      isList = false,
      descriptor = CameraAvSettingsUserLevelManagementTrait.PhysicalMovementEnum.enumDescriptor,
      isNullable = false,
    ),
    /**
     * Tags jump here from 9 to 65528, and 65530 is not used by any entry, so
     * getAttributeById(65530u) returns null.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
    /**
     * A bitmap value; typeName Feature is the same string as the key of the bitmap adapter map
     * passed to the factory below.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "Feature",
      typeEnum = Type.Bitmap,
      isList = false,
      descriptor = CameraAvSettingsUserLevelManagementTrait.Feature.bitmapDescriptor,
      isNullable = false,
    ),
    /**
     * The last entry ends with a semicolon because the enum body continues with a companion
     * object.
     */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    );

    /**
     * Holds the struct descriptor that the companion factory below receives for the whole
     * attribute set.
     */
    public companion object {
      /**
       * Turns a field map into AttributesImpl. The ten cluster attributes are cast to nullable
       * types, so a key missing from the map yields null. The five global ones (the three id
       * lists, featureMap and clusterRevision) are cast to non-null types, so a missing key or a
       * null value makes the cast throw and no struct is built.
       */
      public val `structDescriptor`: StructDescriptor = object : StructDescriptor {
        // Built once, when the descriptor object is created, and then returned on every read of
        // fields, so the entries are not rescanned.
        private val descriptorMap: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        // Returns the same map instance each time; its keys are the UInt values produced by
        // toDescriptorMap.
        override val fields: Map<UInt, Field>
          get() = descriptorMap

        // Builds the attributes struct from field values keyed by attribute.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct = AttributesImpl(
          mptzPosition = fields[mptzPosition] as MptzStruct?,
          maxPresets = fields[maxPresets] as UByte?,
          mptzPresets = fields[mptzPresets] as List<MptzPresetStruct>?,
          dptzStreams = fields[dptzStreams] as List<DptzStruct>?,
          zoomMax = fields[zoomMax] as UByte?,
          tiltMin = fields[tiltMin] as Short?,
          tiltMax = fields[tiltMax] as Short?,
          panMin = fields[panMin] as Short?,
          panMax = fields[panMax] as Short?,
          movementState = fields[movementState] as PhysicalMovementEnum?,
          generatedCommandList = fields[generatedCommandList] as List<UInt>,
          acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
          attributeList = fields[attributeList] as List<UInt>,
          featureMap = fields[featureMap] as Feature,
          clusterRevision = fields[clusterRevision] as UShort,
        )
      }
    }
  }

  /**
   * Command tags run from 0 to 6 in declaration order and are the values behind supports(command).
   */
  public enum class Command(
    public val `tag`: UInt
  ) {
    MptzSetPosition(tag = 0u),
    MptzRelativeMove(tag = 1u),
    MptzMoveToPreset(tag = 2u),
    MptzSavePreset(tag = 3u),
    MptzRemovePreset(tag = 4u),
    DptzSetViewport(tag = 5u),
    DptzRelativeMove(tag = 6u),
  }

  /**
   * The companion is the TraitFactory for this interface, built from one MatterTraitFactory. It
   * bundles the trait id, the attribute adapter, the Attribute struct descriptor, enum and bitmap
   * adapters keyed by type name, the implementation factory, an empty map, and the command
   * descriptors keyed by requestId.toString(). The builders below create Command objects with the
   * same expression, so the two sides agree only while both keep using it.
   */
  public companion object : TraitFactory<CameraAvSettingsUserLevelManagement>(
    MatterTraitFactory(
        CameraAvSettingsUserLevelManagementTrait.id,
        CameraAvSettingsUserLevelManagementTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "PhysicalMovementEnum" to PhysicalMovementEnum.adapter),
        mapOf(
          "Feature" to Feature.adapter),
        CameraAvSettingsUserLevelManagementFactory,
        mapOf(),
        mapOf(
          MptzSetPositionCommand.requestId.toString() to MptzSetPositionCommand,
          MptzRelativeMoveCommand.requestId.toString() to MptzRelativeMoveCommand,
          MptzMoveToPresetCommand.requestId.toString() to MptzMoveToPresetCommand,
          MptzSavePresetCommand.requestId.toString() to MptzSavePresetCommand,
          MptzRemovePresetCommand.requestId.toString() to MptzRemovePresetCommand,
          DptzSetViewportCommand.requestId.toString() to DptzSetViewportCommand,
          DptzRelativeMoveCommand.requestId.toString() to DptzRelativeMoveCommand
        )
      )
  ) {
    /**
     * Scans the enum entries in order and returns the first whose tag matches, or null. For
     * example, 9u gives movementState, 4u gives zoomMax and 10u gives null. No two entries share a
     * tag, so the first match is the only one.
     */
    override fun `getAttributeById`(tagId: UInt): Field? = Attribute.entries.firstOrNull {
          it.tag == tagId
        }

    /**
     * Matches on the enum constant name, not on fieldName. The two are identical for every entry
     * here, so renaming a constant alone would change which strings resolve. The comparison is
     * case sensitive, so "MptzPosition" returns null.
     */
    override fun `getAttributeByName`(name: String): Field? = Attribute.entries.firstOrNull {
          it.name == name
        }

    /**
     * The return type is written fully qualified because, inside this interface, the simple names
     * Command and Attribute resolve to the nested enums. With the default empty lambda no option
     * is set, and the request carries an empty field map.
     */
    public fun mptzSetPosition(optionalArgs: (MptzSetPositionCommand.OptionalArgs) -> Unit = {}): com.google.home.automation.Command {
      val fields = mutableMapOf<Field, Any?>()
      // A fresh anonymous subclass is made on each call, so options set in one call never carry
      // into another.
      val optionalArgsInstance = object : MptzSetPositionCommand.OptionalArgs() {}
      // The caller's lambda must run before the AsOptional reads below; read earlier, every option
      // would still be absent.
      optionalArgs(optionalArgsInstance)
      // Only optional arguments that were set are added to the request.
      optionalArgsInstance.panAsOptional().doWhenPresent { fields[MptzSetPositionCommand.Request.CommandFields.pan] = it }
      // Tilt and zoom follow the same rule. For example, a lambda that sets only tilt leaves the
      // map with the single tilt entry.
      optionalArgsInstance.tiltAsOptional().doWhenPresent { fields[MptzSetPositionCommand.Request.CommandFields.tilt] = it }
      optionalArgsInstance.zoomAsOptional().doWhenPresent { fields[MptzSetPositionCommand.Request.CommandFields.zoom] = it }
      // The Command carries the companion as its trait, the requestId string registered in the
      // factory, and the assembled field map.
      return com.google.home.automation.Command(
        CameraAvSettingsUserLevelManagement,
        MptzSetPositionCommand.requestId.toString(),
        fields
      )
    }

    /**
     * Same pattern as mptzSetPosition, but for relative deltas; with nothing set, the command has
     * no fields.
     */
    public fun mptzRelativeMove(optionalArgs: (MptzRelativeMoveCommand.OptionalArgs) -> Unit = {}): com.google.home.automation.Command {
      val fields = mutableMapOf<Field, Any?>()
      val optionalArgsInstance = object : MptzRelativeMoveCommand.OptionalArgs() {}
      optionalArgs(optionalArgsInstance)
      optionalArgsInstance.panDeltaAsOptional().doWhenPresent { fields[MptzRelativeMoveCommand.Request.CommandFields.panDelta] = it }
      optionalArgsInstance.tiltDeltaAsOptional().doWhenPresent { fields[MptzRelativeMoveCommand.Request.CommandFields.tiltDelta] = it }
      optionalArgsInstance.zoomDeltaAsOptional().doWhenPresent { fields[MptzRelativeMoveCommand.Request.CommandFields.zoomDelta] = it }
      return com.google.home.automation.Command(
        CameraAvSettingsUserLevelManagement,
        MptzRelativeMoveCommand.requestId.toString(),
        fields
      )
    }

    /**
     * Takes no optional arguments, so presetId is always put and the map always holds exactly one
     * entry.
     */
    public fun mptzMoveToPreset(presetId: UByte): com.google.home.automation.Command {
      val fields = mutableMapOf<Field, Any?>()
      fields.put(
        key = MptzMoveToPresetCommand.Request.CommandFields.presetId,
        value = presetId
      )
      return com.google.home.automation.Command(
        CameraAvSettingsUserLevelManagement,
        MptzMoveToPresetCommand.requestId.toString(),
        fields
      )
    }

    /**
     * The required name goes into the map before the lambda runs, and presetId is added only if
     * the lambda sets it, which gives one or two entries.
     */
    public fun mptzSavePreset(name: String, optionalArgs: (MptzSavePresetCommand.OptionalArgs) -> Unit = {}): com.google.home.automation.Command {
      val fields = mutableMapOf<Field, Any?>()
      fields.put(
        key = MptzSavePresetCommand.Request.CommandFields.Name,
        value = name
      )
      val optionalArgsInstance = object : MptzSavePresetCommand.OptionalArgs() {}
      optionalArgs(optionalArgsInstance)
      optionalArgsInstance.presetIdAsOptional().doWhenPresent { fields[MptzSavePresetCommand.Request.CommandFields.presetId] = it }
      return com.google.home.automation.Command(
        CameraAvSettingsUserLevelManagement,
        MptzSavePresetCommand.requestId.toString(),
        fields
      )
    }

    /**
     * Builds the removal request the same way as mptzMoveToPreset, with presetId as the only
     * field, always present.
     */
    public fun mptzRemovePreset(presetId: UByte): com.google.home.automation.Command {
      val fields = mutableMapOf<Field, Any?>()
      fields.put(
        key = MptzRemovePresetCommand.Request.CommandFields.presetId,
        value = presetId
      )
      return com.google.home.automation.Command(
        CameraAvSettingsUserLevelManagement,
        MptzRemovePresetCommand.requestId.toString(),
        fields
      )
    }

    /**
     * Both arguments are required, so the map always holds exactly two entries, keyed by the
     * videoStreamId and viewport fields.
     */
    public fun dptzSetViewport(videoStreamId: UShort, viewport: ViewportStruct): com.google.home.automation.Command {
      val fields = mutableMapOf<Field, Any?>()
      fields.put(
        key = DptzSetViewportCommand.Request.CommandFields.videoStreamId,
        value = videoStreamId
      )
      fields.put(
        key = DptzSetViewportCommand.Request.CommandFields.viewport,
        value = viewport
      )
      return com.google.home.automation.Command(
        CameraAvSettingsUserLevelManagement,
        DptzSetViewportCommand.requestId.toString(),
        fields
      )
    }

    /**
     * videoStreamId is always present and up to three deltas are optional, so the map holds one to
     * four entries. For example, setting only deltaX gives two entries.
     */
    public fun dptzRelativeMove(videoStreamId: UShort, optionalArgs: (DptzRelativeMoveCommand.OptionalArgs) -> Unit = {}): com.google.home.automation.Command {
      val fields = mutableMapOf<Field, Any?>()
      fields.put(
        key = DptzRelativeMoveCommand.Request.CommandFields.videoStreamId,
        value = videoStreamId
      )
      val optionalArgsInstance = object : DptzRelativeMoveCommand.OptionalArgs() {}
      optionalArgs(optionalArgsInstance)
      optionalArgsInstance.deltaXAsOptional().doWhenPresent { fields[DptzRelativeMoveCommand.Request.CommandFields.deltaX] = it }
      optionalArgsInstance.deltaYAsOptional().doWhenPresent { fields[DptzRelativeMoveCommand.Request.CommandFields.deltaY] = it }
      optionalArgsInstance.zoomDeltaAsOptional().doWhenPresent { fields[DptzRelativeMoveCommand.Request.CommandFields.zoomDelta] = it }
      return com.google.home.automation.Command(
        CameraAvSettingsUserLevelManagement,
        DptzRelativeMoveCommand.requestId.toString(),
        fields
      )
    }

    /**
     * * data type: MPTZStruct
     */
    public val mptzPosition: com.google.home.automation.Attribute<MptzStruct>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.mptzPosition.tag,
            null
          )

    /**
     * * data type: UByte
     */
    public val maxPresets: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.maxPresets.tag,
            null
          )

    /**
     * * data type: List<MPTZPresetStruct>
     */
    public val mptzPresets: com.google.home.automation.Attribute<List<MptzPresetStruct>>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.mptzPresets.tag,
            null
          )

    /**
     * * data type: List<DPTZStruct>
     */
    public val dptzStreams: com.google.home.automation.Attribute<List<DptzStruct>>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.dptzStreams.tag,
            null
          )

    /**
     * * data type: UByte
     */
    public val zoomMax: com.google.home.automation.Attribute<UByte>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.zoomMax.tag,
            null
          )

    /**
     * * data type: Short
     */
    public val tiltMin: com.google.home.automation.Attribute<Short>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.tiltMin.tag,
            null
          )

    /**
     * * data type: Short
     */
    public val tiltMax: com.google.home.automation.Attribute<Short>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.tiltMax.tag,
            null
          )

    /**
     * * data type: Short
     */
    public val panMin: com.google.home.automation.Attribute<Short>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.panMin.tag,
            null
          )

    /**
     * * data type: Short
     */
    public val panMax: com.google.home.automation.Attribute<Short>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.panMax.tag,
            null
          )

    /**
     * This attribute shall be the current movement state of the camera.
     * * data type: PhysicalMovementEnum
     */
    public val movementState: com.google.home.automation.Attribute<PhysicalMovementEnum>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.movementState.tag,
            null
          )

    /**
     * * data type: List<UInt>
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.generatedCommandList.tag,
            null
          )

    /**
     * * data type: List<UInt>
     */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.acceptedCommandList.tag,
            null
          )

    /**
     * * data type: List<UInt>
     */
    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.attributeList.tag,
            null
          )

    /**
     * * data type: Feature
     */
    public val featureMap: com.google.home.automation.Attribute<Feature>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.featureMap.tag,
            null
          )

    /**
     * Indicates the revision of the Camera AV Settings User Level Management cluster to which the server implementation complies.
     * * data type: UShort
     */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(
            CameraAvSettingsUserLevelManagementTrait.id.traitId,
            Attribute.clusterRevision.tag,
            null
          )

    /**
     * An extension selector for automation expressions: it passes the receiver expression and the
     * enum entry to fieldSelect, which may throw HomeException as the annotation declares. The
     * selectors that follow differ only in the entry and the result type.
     */
    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.mptzPosition: TypedExpression<MptzStruct>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.mptzPosition)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.maxPresets: TypedExpression<UByte>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.maxPresets)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.mptzPresets: TypedExpression<List<MptzPresetStruct>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.mptzPresets)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.dptzStreams: TypedExpression<List<DptzStruct>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.dptzStreams)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.zoomMax: TypedExpression<UByte>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.zoomMax)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.tiltMin: TypedExpression<Short>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.tiltMin)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.tiltMax: TypedExpression<Short>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.tiltMax)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.panMin: TypedExpression<Short>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.panMin)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.panMax: TypedExpression<Short>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.panMax)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.movementState: TypedExpression<PhysicalMovementEnum>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.movementState)

    /**
     * The result element type is UInt for all three id lists, matching the typeName given for them
     * in the enum.
     */
    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.featureMap: TypedExpression<Feature>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    /**
     * The last selector uses the same non-null UShort type that toStruct casts clusterRevision to.
     */
    public val TypedExpression<out CameraAvSettingsUserLevelManagement>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * Returns fixed text, so logging the companion shows the cluster name instead of the default
     * object identity string.
     */
    public override fun toString(): String = "CameraAvSettingsUserLevelManagement"
  }
}

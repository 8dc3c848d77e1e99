/*
 * Describes the window-covering cluster as a trait: the attributes it exposes, a suspend form and
 * a batchable form of each command, and checks for whether a device supports a given attribute or
 * command. The Attribute enum ties each attribute to its tag, value type and descriptor. Its
 * structDescriptor turns a field-to-value map into a WindowCoveringTrait.AttributesImpl. The
 * Command enum holds the tags that supports(command) looks up. The companion is the one trait
 * factory for every instance: it builds a MatterTraitFactory from the cluster id, the adapters and
 * the command descriptors, and hands out automation attribute references and command actions keyed
 * by the same tags.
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

/** The WindowCovering cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface WindowCovering : WindowCoveringTrait.Attributes, MatterTrait, Updatable<WindowCovering, WindowCoveringTrait.MutableAttributes> {
  /**
   * Every instance returns the same companion object, which holds the shared descriptors and the
   * automation helpers defined below.
   */
  override val factory: TraitFactory<WindowCovering>
    get() = Companion

  /**
   * In WindowCoveringImpl the answer comes from looking up the attribute's tag in attributeList,
   * so it depends on how that list was filled when the attributes were read.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Checked against acceptedCommandList by tag, so GoToLiftPercentage (tag 5) counts as supported
   * only when 5u is in that list.
   */
  fun supports(command: Command): Boolean

  /**
   * Each command comes in two forms. The suspend form calls sendCommand in WindowCoveringImpl. The
   * Batchable form wraps the same request, built by createObjectCommand, in a BatchableCommand.
   */
  suspend fun upOrOpen(): Unit

  fun upOrOpenBatchable(): BatchableCommand<Unit>

  suspend fun downOrClose(): Unit

  fun downOrCloseBatchable(): BatchableCommand<Unit>

  suspend fun stopMotion(): Unit

  fun stopMotionBatchable(): BatchableCommand<Unit>

  /**
   * The argument becomes field 0 of the GoToLiftValue request as it is.
   */
  suspend fun goToLiftValue(liftValue: UShort): Unit

  fun goToLiftValueBatchable(liftValue: UShort): BatchableCommand<Unit>

  /**
   * Neither this interface nor WindowCoveringImpl checks the range, so any UShort from 0 to 65535
   * is put into the request unchanged.
   */
  suspend fun goToLiftPercentage(liftPercent100thsValue: UShort): Unit

  fun goToLiftPercentageBatchable(liftPercent100thsValue: UShort): BatchableCommand<Unit>

  /**
   * Tilt counterpart of goToLiftValue: tiltValue becomes field 0 of the GoToTiltValue request.
   */
  suspend fun goToTiltValue(tiltValue: UShort): Unit

  fun goToTiltValueBatchable(tiltValue: UShort): BatchableCommand<Unit>

  /**
   * Tilt counterpart of goToLiftPercentage, with the same lack of range checking.
   */
  suspend fun goToTiltPercentage(tiltPercent100thsValue: UShort): Unit

  fun goToTiltPercentageBatchable(tiltPercent100thsValue: UShort): BatchableCommand<Unit>

  /**
   * Describes each attribute for generic code. fieldName and tag identify it, typeName and
   * typeEnum give its value type, and isList marks the list-valued ones. descriptor points at the
   * enum or bitmap descriptor where the value has one, and NoOpDescriptor otherwise.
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
    // Tags 0 to 19, 23 and 26 are the cluster's own attributes, and every one of them is nullable.
    // The five from 65528 up are non-nullable and are filled for every payload by
    // Attributes.Adapter.read, which matches the non-null properties of
    // WindowCoveringTrait.Attributes.
    type("type", 0u, "TypeEnum", Type.Enum, false, WindowCoveringTrait.TypeEnum.enumDescriptor, true),
    physicalClosedLimitLift("physicalClosedLimitLift", 1u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    physicalClosedLimitTilt("physicalClosedLimitTilt", 2u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    currentPositionLift("currentPositionLift", 3u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    currentPositionTilt("currentPositionTilt", 4u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    numberOfActuationsLift("numberOfActuationsLift", 5u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    numberOfActuationsTilt("numberOfActuationsTilt", 6u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    configStatus("configStatus", 7u, "ConfigStatusBitmap", Type.Bitmap, false, WindowCoveringTrait.ConfigStatusBitmap.bitmapDescriptor, true),
    currentPositionLiftPercentage("currentPositionLiftPercentage", 8u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    currentPositionTiltPercentage("currentPositionTiltPercentage", 9u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    operationalStatus("operationalStatus", 10u, "OperationalStatusBitmap", Type.Bitmap, false, WindowCoveringTrait.OperationalStatusBitmap.bitmapDescriptor, true),
    targetPositionLiftPercent100ths("targetPositionLiftPercent100ths", 11u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    targetPositionTiltPercent100ths("targetPositionTiltPercent100ths", 12u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    endProductType("endProductType", 13u, "EndProductTypeEnum", Type.Enum, false, WindowCoveringTrait.EndProductTypeEnum.enumDescriptor, true),
    currentPositionLiftPercent100ths("currentPositionLiftPercent100ths", 14u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    currentPositionTiltPercent100ths("currentPositionTiltPercent100ths", 15u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    installedOpenLimitLift("installedOpenLimitLift", 16u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    installedClosedLimitLift("installedClosedLimitLift", 17u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    installedOpenLimitTilt("installedOpenLimitTilt", 18u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    installedClosedLimitTilt("installedClosedLimitTilt", 19u, "UShort", Type.UShort, false, NoOpDescriptor, true),
    mode("mode", 23u, "ModeBitmap", Type.Bitmap, false, WindowCoveringTrait.ModeBitmap.bitmapDescriptor, true),
    safetyStatus("safetyStatus", 26u, "SafetyStatusBitmap", Type.Bitmap, false, WindowCoveringTrait.SafetyStatusBitmap.bitmapDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * Lets generic code build an attribute struct from a field map. The fields map is keyed by
       * tag through toDescriptorMap.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Casts each map entry to its declared type. A missing nullable entry becomes null. A
          // missing or null value for featureMap or clusterRevision fails its non-null cast and
          // throws. The three List casts are unchecked, so they accept any List and a null there
          // also throws.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            WindowCoveringTrait.AttributesImpl(
              fields[type] as WindowCoveringTrait.TypeEnum?,
              fields[physicalClosedLimitLift] as UShort?,
              fields[physicalClosedLimitTilt] as UShort?,
              fields[currentPositionLift] as UShort?,
              fields[currentPositionTilt] as UShort?,
              fields[numberOfActuationsLift] as UShort?,
              fields[numberOfActuationsTilt] as UShort?,
              fields[configStatus] as WindowCoveringTrait.ConfigStatusBitmap?,
              fields[currentPositionLiftPercentage] as UByte?,
              fields[currentPositionTiltPercentage] as UByte?,
              fields[operationalStatus] as WindowCoveringTrait.OperationalStatusBitmap?,
              fields[targetPositionLiftPercent100ths] as UShort?,
              fields[targetPositionTiltPercent100ths] as UShort?,
              fields[endProductType] as WindowCoveringTrait.EndProductTypeEnum?,
              fields[currentPositionLiftPercent100ths] as UShort?,
              fields[currentPositionTiltPercent100ths] as UShort?,
              fields[installedOpenLimitLift] as UShort?,
              fields[installedClosedLimitLift] as UShort?,
              fields[installedOpenLimitTilt] as UShort?,
              fields[installedClosedLimitTilt] as UShort?,
              fields[mode] as WindowCoveringTrait.ModeBitmap?,
              fields[safetyStatus] as WindowCoveringTrait.SafetyStatusBitmap?,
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
   * The tags equal the command ids of the matching descriptors in WindowCoveringTrait.
   * supports(command) compares them with acceptedCommandList, so each value here must stay equal
   * to its descriptor's tag.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    UpOrOpen("UpOrOpen", 0u),
    DownOrClose("DownOrClose", 1u),
    StopMotion("StopMotion", 2u),
    GoToLiftValue("GoToLiftValue", 4u),
    GoToLiftPercentage("GoToLiftPercentage", 5u),
    GoToTiltValue("GoToTiltValue", 7u),
    GoToTiltPercentage("GoToTiltPercentage", 8u);
  }

  /**
   * Wires the trait into the framework. It passes the cluster id, the attribute adapter and struct
   * descriptor defined in this document, WindowCoveringFactory, and a map from each command's id
   * to its descriptor covering all seven commands.
   */
  companion object :
    TraitFactory<WindowCovering>(
      MatterTraitFactory(
        WindowCoveringTrait.id,
        WindowCoveringTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        WindowCoveringFactory,
        emptyMap(),
        mapOf(WindowCoveringTrait.UpOrOpenCommand.commandId to WindowCoveringTrait.UpOrOpenCommand, WindowCoveringTrait.DownOrCloseCommand.commandId to WindowCoveringTrait.DownOrCloseCommand, WindowCoveringTrait.StopMotionCommand.commandId to WindowCoveringTrait.StopMotionCommand, WindowCoveringTrait.GoToLiftValueCommand.commandId to WindowCoveringTrait.GoToLiftValueCommand, WindowCoveringTrait.GoToLiftPercentageCommand.commandId to WindowCoveringTrait.GoToLiftPercentageCommand, WindowCoveringTrait.GoToTiltValueCommand.commandId to WindowCoveringTrait.GoToTiltValueCommand, WindowCoveringTrait.GoToTiltPercentageCommand.commandId to WindowCoveringTrait.GoToTiltPercentageCommand),
      )
    ) {
    override fun toString(): String = "WindowCovering"

    /**
     * Each property builds a new automation Attribute from the trait id and the attribute's tag on
     * every read. The type argument fixes the value type seen by automation code and must agree
     * with the matching property of WindowCoveringTrait.Attributes.
     */
    val type: com.google.home.automation.Attribute<WindowCoveringTrait.TypeEnum?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.type.tag)

    val physicalClosedLimitLift: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.physicalClosedLimitLift.tag)

    val physicalClosedLimitTilt: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.physicalClosedLimitTilt.tag)

    val currentPositionLift: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.currentPositionLift.tag)

    val currentPositionTilt: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.currentPositionTilt.tag)

    val numberOfActuationsLift: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.numberOfActuationsLift.tag)

    val numberOfActuationsTilt: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.numberOfActuationsTilt.tag)

    val configStatus: com.google.home.automation.Attribute<WindowCoveringTrait.ConfigStatusBitmap?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.configStatus.tag)

    val currentPositionLiftPercentage: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.currentPositionLiftPercentage.tag)

    val currentPositionTiltPercentage: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.currentPositionTiltPercentage.tag)

    val operationalStatus: com.google.home.automation.Attribute<WindowCoveringTrait.OperationalStatusBitmap?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.operationalStatus.tag)

    val targetPositionLiftPercent100ths: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.targetPositionLiftPercent100ths.tag)

    val targetPositionTiltPercent100ths: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.targetPositionTiltPercent100ths.tag)

    val endProductType: com.google.home.automation.Attribute<WindowCoveringTrait.EndProductTypeEnum?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.endProductType.tag)

    val currentPositionLiftPercent100ths: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.currentPositionLiftPercent100ths.tag)

    val currentPositionTiltPercent100ths: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.currentPositionTiltPercent100ths.tag)

    val installedOpenLimitLift: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.installedOpenLimitLift.tag)

    val installedClosedLimitLift: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.installedClosedLimitLift.tag)

    val installedOpenLimitTilt: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.installedOpenLimitTilt.tag)

    val installedClosedLimitTilt: com.google.home.automation.Attribute<UShort?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.installedClosedLimitTilt.tag)

    val mode: com.google.home.automation.Attribute<WindowCoveringTrait.ModeBitmap?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.mode.tag)

    val safetyStatus: com.google.home.automation.Attribute<WindowCoveringTrait.SafetyStatusBitmap?>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.safetyStatus.tag)

    /**
     * This one and the global attributes below have non-null type arguments, in line with their
     * non-nullable Attribute entries.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(WindowCoveringTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The UpOrOpen command as an automation action. */
    fun upOrOpen(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WindowCoveringTrait.UpOrOpenCommand.commandId, mapOf())

    /** The DownOrClose command as an automation action. */
    fun downOrClose(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WindowCoveringTrait.DownOrCloseCommand.commandId, mapOf())

    /** The StopMotion command as an automation action. */
    fun stopMotion(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WindowCoveringTrait.StopMotionCommand.commandId, mapOf())

    /** The GoToLiftValue command as an automation action. */
    fun goToLiftValue(liftValue: UShort): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WindowCoveringTrait.GoToLiftValueCommand.commandId, mapOf(WindowCoveringTrait.GoToLiftValueCommand.Request.CommandFields.liftValue to liftValue))

    /** The GoToLiftPercentage command as an automation action. */
    fun goToLiftPercentage(liftPercent100thsValue: UShort): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WindowCoveringTrait.GoToLiftPercentageCommand.commandId, mapOf(WindowCoveringTrait.GoToLiftPercentageCommand.Request.CommandFields.liftPercent100thsValue to liftPercent100thsValue))

    /** The GoToTiltValue command as an automation action. */
    fun goToTiltValue(tiltValue: UShort): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WindowCoveringTrait.GoToTiltValueCommand.commandId, mapOf(WindowCoveringTrait.GoToTiltValueCommand.Request.CommandFields.tiltValue to tiltValue))

    /** The GoToTiltPercentage command as an automation action. */
    fun goToTiltPercentage(tiltPercent100thsValue: UShort): com.google.home.automation.Command =
      com.google.home.automation.Command(this, WindowCoveringTrait.GoToTiltPercentageCommand.commandId, mapOf(WindowCoveringTrait.GoToTiltPercentageCommand.Request.CommandFields.tiltPercent100thsValue to tiltPercent100thsValue))

    /**
     * Linear search over the entries. Returns null for any tag not in the table, for example 20u,
     * which sits between 19u and 23u.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin enum constant name, which equals fieldName for every entry here. Lookups
     * are therefore case-sensitive camel case such as "currentPositionLift", and any other
     * spelling returns null.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}

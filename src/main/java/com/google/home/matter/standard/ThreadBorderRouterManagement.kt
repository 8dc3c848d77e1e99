/*
 * Describes the ThreadBorderRouterManagement Matter trait and supplies its factory. The Attribute
 * enum gives each attribute its tag, type, list flag, descriptor and nullability. Its
 * structDescriptor turns a map keyed by those entries into an AttributesImpl. The companion object
 * passes the descriptor, the Feature adapter and a command table, keyed by request id string, to
 * MatterTraitFactory. It also looks up attributes by tag or name and builds automation commands,
 * attribute references and typed field selectors that use the same tags and request ids.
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
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.AttributesImpl
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.Feature
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.GetActiveDatasetRequestCommand
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.GetPendingDatasetRequestCommand
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.SetActiveDatasetRequestCommand
import com.google.home.matter.standard.ThreadBorderRouterManagementTrait.SetPendingDatasetRequestCommand

/**
 * Implementers provide the attribute values, the suspend and batchable commands, and the two
 * supports checks. The factory getter always returns the companion object, so every instance
 * shares one factory.
 */
public interface ThreadBorderRouterManagement : ThreadBorderRouterManagementTrait.Attributes,
  MatterTrait,
  ThreadBorderRouterManagementCommands {
  /**
   * Returns the helper object to identify and use the attributes of the ThreadBorderRouterManagement
   * trait.
   */
  public override val factory: TraitFactory<ThreadBorderRouterManagement>
    get() = ThreadBorderRouterManagement

  /**
   * Declared without a body, so the answer for any given device comes from the implementing class.
   */
  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Represents and contains metadata about an attribute of the ThreadBorderRouterManagement trait .
   *
   * @property isNullable Indicates if the attribute may contain a null value.
   */
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * Arguments run fieldName, tag, typeName, typeEnum, isList, descriptor, isNullable. Tags 0 to
     * 5 are this trait's own attributes, and here fieldName matches the constant's name.
     */
    borderRouterName("borderRouterName", 0u, "String", Type.String, false, NoOpDescriptor, false),
    borderAgentId("borderAgentId", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
    threadVersion("threadVersion", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
    interfaceEnabled("interfaceEnabled", 3u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
    /**
     * Only the two dataset timestamps pass true as the last argument, which makes them the only
     * attributes marked nullable.
     */
    activeDatasetTimestamp("activeDatasetTimestamp", 4u, "ULong", Type.ULong, false, NoOpDescriptor,
        true),
    pendingDatasetTimestamp("pendingDatasetTimestamp", 5u, "ULong", Type.ULong, false, NoOpDescriptor,
        true),
    /**
     * For the three list attributes, typeName and typeEnum name the element type UInt and isList
     * is true. toStruct reads each of them as a List<UInt>. There is no entry for tag 65_530.
     */
    generatedCommandList("generatedCommandList", 65_528u, "UInt", Type.UInt, true, NoOpDescriptor,
        false),
    acceptedCommandList("acceptedCommandList", 65_529u, "UInt", Type.UInt, true, NoOpDescriptor,
        false),
    attributeList("attributeList", 65_531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    /**
     * featureMap is the one entry whose descriptor is not NoOpDescriptor. Its typeName "Feature"
     * matches the adapter key registered in the companion factory.
     */
    featureMap("featureMap", 65_532u, "Feature", Type.Bitmap, false, Feature.bitmapDescriptor,
        false),
    clusterRevision("clusterRevision", 65_533u, "UShort", Type.UShort, false, NoOpDescriptor,
        false),
    /**
     * The semicolon ends the constant list so that the enum body can follow.
     */
    ;

    // The constructor flag is kept and reported as whether the attribute is a list.
    public override val isList: Boolean = isList

    public companion object {
      /**
       * Shared by the companion factory below, which passes it to MatterTraitFactory.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built from all eleven entries and keyed by UInt. That key is the value that
        // getAttributeById compares against.
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        // The argument order must match the AttributesImpl constructor. The first six casts are to
        // nullable types, so a missing key gives null. The last five casts are non-nullable, so a
        // missing or null value throws. A value of the wrong class throws ClassCastException. The
        // List<UInt> casts are unchecked, so wrong element types are not caught here.
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            AttributesImpl(
            fields[borderRouterName] as String?,
            fields[borderAgentId] as ByteArray?,
            fields[threadVersion] as UShort?,
            fields[interfaceEnabled] as Boolean?,
            fields[activeDatasetTimestamp] as ULong?,
            fields[pendingDatasetTimestamp] as ULong?,
            fields[generatedCommandList] as List<UInt>,
            fields[acceptedCommandList] as List<UInt>,
            fields[attributeList] as List<UInt>,
            fields[featureMap] as Feature,
            fields[clusterRevision] as UShort,
            )

      }
    }
  }

  /**
   * Tags are 0, 1, 3 and 4, so no command uses tag 2.
   */
  public enum class Command(
    public val tag: UInt,
  ) {
    GetActiveDatasetRequest(0u),
    GetPendingDatasetRequest(1u),
    SetActiveDatasetRequest(3u),
    SetPendingDatasetRequest(4u),
  }

  /**
   * The command map is keyed by each command's requestId as a string. The builder functions below
   * pass those same strings to automation Command, and the two sides must match for a lookup to
   * find a command.
   */
  public companion object : TraitFactory<ThreadBorderRouterManagement>(
    MatterTraitFactory(
    ThreadBorderRouterManagementTrait.id,
    ThreadBorderRouterManagementTrait.Attributes.Adapter,
    Attribute.structDescriptor,
    mapOf(),
    mapOf("Feature" to Feature.adapter),
    ThreadBorderRouterManagementImplConstructor,
    mapOf(),
    mapOf(
      GetActiveDatasetRequestCommand.requestId.toString() to GetActiveDatasetRequestCommand,
      GetPendingDatasetRequestCommand.requestId.toString() to GetPendingDatasetRequestCommand,
      SetActiveDatasetRequestCommand.requestId.toString() to SetActiveDatasetRequestCommand,
      SetPendingDatasetRequestCommand.requestId.toString() to SetPendingDatasetRequestCommand
    )
  ))
 {
    /**
     * Scans the entries in declaration order and returns the first tag match. For example, 65_532u
     * gives featureMap and 2u gives threadVersion. An unknown tag such as 65_530u gives null.
     */
    public override fun getAttributeById(tagId: UInt): Field? {
      for (attribute in Attribute.entries) {
        if (attribute.tag == tagId) {
          return attribute
        }
      }
      return null
    }

    /**
     * Compares with the enum constant's name, case-sensitively. "borderAgentId" finds its entry,
     * while "BorderAgentId" gives null.
     */
    public override fun getAttributeByName(name: String): Field? {
      for (attribute in Attribute.entries) {
        if (attribute.name == name) {
          return attribute
        }
      }
      return null
    }

    /**
     * Neither get request takes arguments, so the command is built from the trait and the request
     * id alone, with no field map.
     */
    public fun getActiveDatasetRequest(): com.google.home.automation.Command =
        com.google.home.automation.Command(ThreadBorderRouterManagement, GetActiveDatasetRequestCommand.requestId.toString())



    public fun getPendingDatasetRequest(): com.google.home.automation.Command =
        com.google.home.automation.Command(ThreadBorderRouterManagement, GetPendingDatasetRequestCommand.requestId.toString())



    /**
     * The field map always starts with activeDataset. The optionalArgs block then runs on a fresh
     * SetActiveDatasetOptionalValues. If no breadcrumb is set, the map keeps one entry instead of
     * holding a null breadcrumb.
     */
    public fun setActiveDatasetRequest(
      activeDataset: ByteArray,
      optionalArgs: SetActiveDatasetRequestCommand.OptionalArgs.() -> Unit = {}
    ): com.google.home.automation.Command = com.google.home.automation.Command (
      ThreadBorderRouterManagement,
          SetActiveDatasetRequestCommand.requestId.toString(),
      mutableMapOf<Field, Any?>(
          SetActiveDatasetRequestCommand.Request.CommandFields.activeDataset to activeDataset
      ).apply {
          // with makes the values object the receiver, so optionalArgs() runs as an extension on
          // it. Inside the block, this@apply refers to the map being filled.
          with(SetActiveDatasetOptionalValues()) {
              optionalArgs()
              breadcrumbAsOptional().doWhenPresent {
                this@apply[SetActiveDatasetRequestCommand.Request.CommandFields.breadcrumb] = it
              }
          }
      },
    )

    /**
     * Takes no optional arguments, so the map always holds exactly the pendingDataset entry.
     */
    public fun setPendingDatasetRequest(
      pendingDataset: ByteArray
    ): com.google.home.automation.Command = com.google.home.automation.Command (
      ThreadBorderRouterManagement,
          SetPendingDatasetRequestCommand.requestId.toString(),
      mutableMapOf<Field, Any?>(
          SetPendingDatasetRequestCommand.Request.CommandFields.pendingDataset to pendingDataset
      ),
    )

    /**
     * Gives the trait name instead of the default object description.
     */
    public override fun toString(): String = "ThreadBorderRouterManagement"

    /**
     * Each getter builds a new Attribute from the trait id and the enum tag on every access. The
     * type argument written here must agree with the typeName of that enum entry.
     */
    public val borderRouterName: com.google.home.automation.Attribute<String>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.borderRouterName.tag)

    public val borderAgentId: com.google.home.automation.Attribute<ByteArray>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.borderAgentId.tag)

    public val threadVersion: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.threadVersion.tag)

    public val interfaceEnabled: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.interfaceEnabled.tag)

    public val activeDatasetTimestamp: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.activeDatasetTimestamp.tag)

    public val pendingDatasetTimestamp: com.google.home.automation.Attribute<ULong>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.pendingDatasetTimestamp.tag)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.generatedCommandList.tag)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.acceptedCommandList.tag)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.attributeList.tag)

    public val featureMap: com.google.home.automation.Attribute<Feature>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.featureMap.tag)

    /**
     * This is the last attribute reference, and it follows the same pattern with tag 65_533u.
     */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ThreadBorderRouterManagementTrait.id.traitId,
          Attribute.clusterRevision.tag)

    /**
     * Each extension builds an automation expression that selects one attribute from a trait
     * expression through fieldSelect. The getter is declared to throw HomeException.
     */
    public val TypedExpression<out ThreadBorderRouterManagement>.borderRouterName: TypedExpression<String>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.borderRouterName)

    public val TypedExpression<out ThreadBorderRouterManagement>.borderAgentId: TypedExpression<ByteArray>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.borderAgentId)

    public val TypedExpression<out ThreadBorderRouterManagement>.threadVersion: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.threadVersion)

    public val TypedExpression<out ThreadBorderRouterManagement>.interfaceEnabled: TypedExpression<Boolean>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.interfaceEnabled)

    public val TypedExpression<out ThreadBorderRouterManagement>.activeDatasetTimestamp: TypedExpression<ULong>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.activeDatasetTimestamp)

    public val TypedExpression<out ThreadBorderRouterManagement>.pendingDatasetTimestamp: TypedExpression<ULong>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.pendingDatasetTimestamp)

    public val TypedExpression<out ThreadBorderRouterManagement>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    public val TypedExpression<out ThreadBorderRouterManagement>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val TypedExpression<out ThreadBorderRouterManagement>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    public val TypedExpression<out ThreadBorderRouterManagement>.featureMap: TypedExpression<Feature>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    /**
     * This is the last selector, and it reads clusterRevision through the same enum entry that
     * toStruct casts to UShort.
     */
    public val TypedExpression<out ThreadBorderRouterManagement>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

  }
}

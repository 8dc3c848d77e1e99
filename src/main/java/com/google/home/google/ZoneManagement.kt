/*
 * Describes the zone management trait of a Matter cluster: which attributes and commands it has,
 * and how each one is found, decoded and built. The interface joins the attribute readers, the
 * base trait and the command methods, and `ZoneManagementImpl` does the actual work. The
 * `Attribute` enum gives each attribute its wire tag, type and decoder, and its `structDescriptor`
 * turns a decoded tag map into an `AttributesImpl`. The companion acts as the trait's factory. It
 * registers the enum adapters, the implementation constructor and the command descriptors. It also
 * builds the attribute references, `Command` values and expression selectors that automations use.
 */
package com.google.home.google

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
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/**
 * Provides stub implementations for communicating with clusters that implement this trait.
 */
public interface ZoneManagement :
  ZoneManagementTrait.Attributes,
  MatterTrait,
  ZoneManagementCommands {
  /**
   * Returns the companion object, so every instance reports the same shared factory.
   */
  public override val factory: TraitFactory<ZoneManagement>
    get() = ZoneManagement

  /**
   * `ZoneManagementImpl` answers this by looking for the attribute's tag in the `attributeList` it
   * has cached.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * `ZoneManagementImpl` answers this by looking for the command's tag in the cached
   * `acceptedCommandList`.
   */
  public fun supports(command: Command): Boolean

  /**
   * Each entry links an attribute name to its numeric tag and to the `descriptor` that decodes it.
   * A `Type.Struct` entry uses its struct adapter, and a plain numeric entry uses
   * `NoOpDescriptor`.
   */
  public enum class Attribute(
        public override val fieldName: String,
        public override val tag: UInt,
        public override val typeName: String,
        public override val typeEnum: Type,
        public override val isList: Boolean,
        public override val descriptor: Descriptor,
        public val isNullable: Boolean,
    ) : Field {
        zones(
            fieldName = "zones",
            tag = 2u,
            typeName = "ZoneInformationStruct",
            typeEnum = Type.Struct,
            isList = false,
            descriptor = ZoneManagementTrait.ZoneInformationStruct.Adapter,
            isNullable = false,
        ),
        twoDCartesianMax(
            fieldName = "twoDCartesianMax",
            tag = 6u,
            typeName = "TwoDCartesianVertexStruct",
            typeEnum = Type.Struct,
            isList = false,
            descriptor = ZoneManagementTrait.TwoDCartesianVertexStruct.Adapter,
            isNullable = false,
        ),
        /**
         * Tags 65528 and above are in the range Matter keeps for global attributes that every
         * cluster carries. That is why these four entries have no zone-specific decoder.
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
        featureMap(
            fieldName = "featureMap",
            tag = 65532u,
            typeName = "UInt",
            typeEnum = Type.UInt,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        clusterRevision(
            fieldName = "clusterRevision",
            tag = 65533u,
            typeName = "UShort",
            typeEnum = Type.UShort,
            isList = false,
            descriptor = NoOpDescriptor,
            isNullable = false,
        ),
        /**
         * This semicolon ends the entry list so that the companion object can follow inside the
         * enum.
         */
        ;

      public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
          // Built once, when the descriptor object is created, so `fields` hands back the same map
          // on every read.
          private val descriptorMap: Map<UInt, Field> = entries.toDescriptorMap()

          override val fields: Map<UInt, Field>
              get() = descriptorMap

          // The input map is keyed by enum entry. `zones` and `twoDCartesianMax` are cast to
          // nullable types, so if they are missing they come back as null. A missing command list,
          // `featureMap` or `clusterRevision` makes its non-null cast throw. A value of the wrong
          // type throws `ClassCastException`. List element types are erased, so they are not
          // checked at this point.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return ZoneManagementTrait.AttributesImpl(
                  zones = fields[zones] as kotlin.collections.List<ZoneManagementTrait.ZoneInformationStruct>?,
                  twoDCartesianMax = fields[twoDCartesianMax] as ZoneManagementTrait.TwoDCartesianVertexStruct?,
                  generatedCommandList = fields[generatedCommandList] as kotlin.collections.List<kotlin.UInt>,
                  acceptedCommandList = fields[acceptedCommandList] as kotlin.collections.List<kotlin.UInt>,
                  attributeList = fields[attributeList] as kotlin.collections.List<kotlin.UInt>,
                  featureMap = fields[featureMap] as kotlin.UInt,
                  clusterRevision = fields[clusterRevision] as kotlin.UShort,
              )
          }
      }

      }
}
  /**
   * `tag` is the command id. `supports(command)` compares it against the device's
   * `acceptedCommandList`.
   */
  public enum class Command(
        public val tag: UInt,
    ) {
    CreateTwoDCartesianZone(0u),

    UpdateTwoDCartesianZone(2u),

    RemoveZone(3u),

    ;
  }

/**
 * The command map is keyed by `requestId.toString()`. The builders further down pass that same
 * string to `Command`, so the two must stay the same or a built command will not match its
 * descriptor. The enum adapter map is keyed by type name, for example "ZoneTypeEnum".
 */
public companion object Companion : TraitFactory<ZoneManagement>(
      MatterTraitFactory(
          ZoneManagementTrait.id,
          ZoneManagementTrait.Attributes.Adapter as StructAdapter<ZoneManagementTrait.Attributes>,
          Attribute.structDescriptor,
          mapOf(
              "ZoneSourceEnum" to ZoneManagementTrait.ZoneSourceEnum.adapter,
              "ZoneTypeEnum" to ZoneManagementTrait.ZoneTypeEnum.adapter,
              "ZoneUseEnum" to ZoneManagementTrait.ZoneUseEnum.adapter,
          ),
          emptyMap(),
          ::ZoneManagementImpl,
          emptyMap(),
          mapOf(
              ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId.toString() to
                  ZoneManagementTrait.CreateTwoDCartesianZoneCommand,
              ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId.toString() to
                  ZoneManagementTrait.UpdateTwoDCartesianZoneCommand,
              ZoneManagementTrait.RemoveZoneCommand.requestId.toString() to
                  ZoneManagementTrait.RemoveZoneCommand,
          ),
      )
  ) {
      /**
       * Compares against the enum constant's `name`, which here is the same as `fieldName` for
       * each entry. It returns null when nothing matches, for example for "Zones" with a capital
       * letter.
       */
      public override fun getAttributeByName(name: String): Field? {
          return Attribute.entries.find { it.name == name }
      }

      /**
       * A linear search over the seven entries. An unknown tag, such as 1, gives null.
       */
      public override fun getAttributeById(tagId: UInt): Field? {
          return Attribute.entries.find { it.tag == tagId }
      }

    /**
     * Each read builds a new reference from the trait id and the attribute tag. Nothing is cached,
     * and no device is contacted.
     */
    public val zones: com.google.home.automation.Attribute<List<ZoneManagementTrait.ZoneInformationStruct>>
        get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.zones.tag)

    public val twoDCartesianMax: com.google.home.automation.Attribute<ZoneManagementTrait.TwoDCartesianVertexStruct>
        get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.twoDCartesianMax.tag)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
        get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.generatedCommandList.tag)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
        get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.acceptedCommandList.tag)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
        get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.attributeList.tag)

    public val featureMap: com.google.home.automation.Attribute<UInt>
        get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.featureMap.tag)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
        get() = com.google.home.automation.Attribute(ZoneManagementTrait.id.traitId, Attribute.clusterRevision.tag)

      /**
       * Only describes the command so an automation can run it later, and sends nothing. The
       * single field is keyed by the request's `zone` field descriptor.
       */
      public fun createTwoDCartesianZone(zone: ZoneManagementTrait.TwoDCartesianZoneStruct):
          com.google.home.automation.Command {
          return com.google.home.automation.Command(
              this,
              ZoneManagementTrait.CreateTwoDCartesianZoneCommand.requestId.toString(),
              mutableMapOf(
                  ZoneManagementTrait.CreateTwoDCartesianZoneCommand.Request.CommandFields.zone to
                      zone
              ),
          )
      }
      /**
       * Both `zoneId` and the new `zone` geometry go into the field map, each under its own
       * request field descriptor.
       */
      public fun updateTwoDCartesianZone(zoneId: UShort, zone:
          ZoneManagementTrait.TwoDCartesianZoneStruct): com.google.home.automation.Command {
          return com.google.home.automation.Command(
              this,
              ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.requestId.toString(),
              mutableMapOf(
                  ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.CommandFields.zoneId to
                      zoneId,
                  ZoneManagementTrait.UpdateTwoDCartesianZoneCommand.Request.CommandFields.zone to
                      zone
              ),
          )
      }

      /**
       * Only the `zoneId` is needed, stored under the request's `zoneId` field.
       */
      public fun removeZone(zoneId: UShort): com.google.home.automation.Command {
          return com.google.home.automation.Command(
              this,
              ZoneManagementTrait.RemoveZoneCommand.requestId.toString(),
              mutableMapOf(
                  ZoneManagementTrait.RemoveZoneCommand.Request.CommandFields.zoneId to
                      zoneId
              ),
          )
      }

      /**
       * Gives the trait name itself. An instance's `toString` gives its attribute values instead.
       */
      public override fun toString(): String {
          return "ZoneManagement"
      }
      /**
       * These extension properties let an automation expression that yields a `ZoneManagement`
       * select one attribute through `fieldSelect`. Their getters are declared to throw
       * `HomeException`.
       */
      @get:Throws(HomeException::class)
      public val
        TypedExpression<out ZoneManagement>.zones:
          TypedExpression<List<ZoneManagementTrait.ZoneInformationStruct>>
            get() = fieldSelect(this, Attribute.zones)
      @get:Throws(HomeException::class)
      public val
        TypedExpression<out ZoneManagement>.twoDCartesianMax:
          TypedExpression<ZoneManagementTrait.TwoDCartesianVertexStruct>
            get() = fieldSelect(this, Attribute.twoDCartesianMax)
      @get:Throws(HomeException::class)
      public val
        TypedExpression<out ZoneManagement>.generatedCommandList:
          TypedExpression<List<UInt>>
            get() = fieldSelect(this, Attribute.generatedCommandList)
      @get:Throws(HomeException::class)
      public val
        TypedExpression<out ZoneManagement>.acceptedCommandList:
          TypedExpression<List<UInt>>
            get() = fieldSelect(this, Attribute.acceptedCommandList)
      @get:Throws(HomeException::class)
      public val
        TypedExpression<out ZoneManagement>.attributeList:
          TypedExpression<List<UInt>>
            get() = fieldSelect(this, Attribute.attributeList)
      @get:Throws(HomeException::class)
      public val
        TypedExpression<out ZoneManagement>.featureMap:
          TypedExpression<UInt>
            get() = fieldSelect(this, Attribute.featureMap)
      @get:Throws(HomeException::class)
      public val
        TypedExpression<out ZoneManagement>.clusterRevision:
          TypedExpression<UShort>
            get() = fieldSelect(this, Attribute.clusterRevision)
  }
}

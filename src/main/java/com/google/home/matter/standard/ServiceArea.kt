/*
 * Describes the Matter Service Area cluster as a trait: what its attributes are, how they are
 * decoded, and how automations refer to them. The Attribute enum ties each attribute name to its
 * wire tag, its value type and the descriptor that decodes it. Its struct descriptor turns a map
 * of decoded values, keyed by those entries, into an AttributesImpl. The companion factory
 * registers the enum and bitmap adapters, the ServiceAreaImpl constructor and the command
 * descriptors. It also supplies the attribute references, commands and expression selectors that
 * automations use.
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
import com.google.home.toDescriptorMap
import kotlin.UInt
import kotlin.UShort

interface ServiceArea :
  ServiceAreaTrait.Attributes,
  MatterTrait,
  ServiceAreaCommands {
  /**
   * Every instance returns the one companion object, so all ServiceArea traits share a single
   * factory and its adapter tables.
   */
  override val factory: TraitFactory<ServiceArea>
    get() = Companion

  // Attribute Enum
  @Suppress("INVALID_CHARACTERS")
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * Each entry's tag is the attribute ID on the wire. When isList is true, every element of the
     * list is decoded with the entry's descriptor. Primitive types such as UInt and UShort use
     * NoOpDescriptor because their values need no struct or enum conversion.
     */
    supportedAreas(
      fieldName = "supportedAreas",
      tag = 0x00u,
      typeName = "AreaStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = ServiceAreaTrait.AreaStruct.Adapter,
      isNullable = false
    ),
    supportedMaps(
      fieldName = "supportedMaps",
      tag = 0x01u,
      typeName = "MapStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = ServiceAreaTrait.MapStruct.Adapter,
      isNullable = false
    ),
    selectedAreas(
      fieldName = "selectedAreas",
      tag = 0x02u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    /**
     * This entry and estimatedEndTime are the only nullable single values, and toStruct casts them
     * to UInt? to match.
     */
    currentArea(
      fieldName = "currentArea",
      tag = 0x03u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true
    ),
    estimatedEndTime(
      fieldName = "estimatedEndTime",
      tag = 0x04u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = true
    ),
    /**
     * Progress is a list of ProgressStruct, decoded element by element through
     * ProgressStruct.Adapter.
     */
    progress(
      fieldName = "progress",
      tag = 0x05u,
      typeName = "ProgressStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = ServiceAreaTrait.ProgressStruct.Adapter,
      isNullable = false
    ),
    /**
     * The tags from 0xFFF8 to 0xFFFD are the Matter global attributes that every cluster carries.
     * The list must stay in step with the toStruct casts below, which read every entry.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0xFFF8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xFFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 0xFFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false
    ),
    /**
     * The feature map is a bitmap, so its value is decoded into ServiceAreaTrait.Feature by the
     * Feature bitmap descriptor, not read as a raw number.
     */
    featureMap(
      fieldName = "featureMap",
      tag = 0xFFFCu,
      typeName = "Feature",
      typeEnum = Type.Bitmap,
      isList = false,
      descriptor = ServiceAreaTrait.Feature.bitmapDescriptor,
      isNullable = false
    ),
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0xFFFDu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false
    );

    companion object {
      val structDescriptor =
        object : StructDescriptor {
          // Built once from every entry when the descriptor object is created; `fields` hands back
          // this same map on every call, keyed by tag.
          private val descriptorMap = Attribute.entries.toDescriptorMap()

          // Looks up each value by its Attribute entry, so the map's keys must be the enum
          // constants themselves, not tags or names.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            // The first six casts are nullable, so a missing key yields null. The last five are
            // non-null casts and throw if their key is absent or holds null. Casts to List check
            // only the list type, not its elements, because generic types are erased at runtime.
            return ServiceAreaTrait.AttributesImpl(
              supportedAreas = fields[supportedAreas] as List<ServiceAreaTrait.AreaStruct>?,
              supportedMaps = fields[supportedMaps] as List<ServiceAreaTrait.MapStruct>?,
              selectedAreas = fields[selectedAreas] as List<UInt>?,
              currentArea = fields[currentArea] as UInt?,
              estimatedEndTime = fields[estimatedEndTime] as UInt?,
              progress = fields[progress] as List<ServiceAreaTrait.ProgressStruct>?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as ServiceAreaTrait.Feature,
              clusterRevision = fields[clusterRevision] as UShort
            )
          }

          override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }

  // Command Enum
  @Suppress("INVALID_CHARACTERS")
  enum class Command(val tag: UInt) {
    /**
     * Each tag is the command ID. SelectAreas is 0x00 and SkipArea is 0x02, so the tags are not
     * consecutive and must not be derived from ordinal.
     */
    SelectAreas(0x00u),
    SkipArea(0x02u);
  }

  /**
   * The interface leaves this check to the implementation, which tells whether a device exposes
   * the given attribute.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * The enum adapter map is keyed by type name, and the bitmap map's "Feature" key matches the
   * featureMap entry's typeName. Command descriptors are keyed by requestId.toString(), the same
   * string that selectAreas and skipArea put into each Command.
   */
  companion object :
    TraitFactory<ServiceArea>(
      MatterTraitFactory(
        ServiceAreaTrait.id,
        ServiceAreaTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
            "OperationalStatusEnum" to ServiceAreaTrait.OperationalStatusEnum.adapter,
            "SelectAreasStatus" to ServiceAreaTrait.SelectAreasStatus.adapter,
            "SkipAreaStatus" to ServiceAreaTrait.SkipAreaStatus.adapter
          ),
        mapOf("Feature" to ServiceAreaTrait.Feature.adapter),
        ::ServiceAreaImpl,
        emptyMap(),
        mapOf(
            ServiceAreaTrait.SelectAreasCommand.requestId.toString() to
              ServiceAreaTrait.SelectAreasCommand,
            ServiceAreaTrait.SkipAreaCommand.requestId.toString() to
              ServiceAreaTrait.SkipAreaCommand
          )
      )
    ) {

    /**
     * Scans the entries one by one for a matching tag and returns null when none matches. For
     * example, 0x03u finds currentArea, while 0x06u finds nothing.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().find { it.tag == tagId }

    /**
     * Compares against the enum constant name, which here equals fieldName for every entry. The
     * match is case-sensitive, so "currentArea" finds an entry but "CurrentArea" returns null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().find { it.name == name }

    /**
     * Each of these getters builds a new reference from the trait ID and the entry's tag on every
     * access, typed to the attribute's value. For supportedAreas that tag is 0x00.
     */
    val supportedAreas: com.google.home.automation.Attribute<List<ServiceAreaTrait.AreaStruct>>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.supportedAreas.tag,
          null
        )

    val supportedMaps: com.google.home.automation.Attribute<List<ServiceAreaTrait.MapStruct>>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.supportedMaps.tag,
          null
        )

    val selectedAreas: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.selectedAreas.tag,
          null
        )

    val currentArea: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.currentArea.tag,
          null
        )

    val estimatedEndTime: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.estimatedEndTime.tag,
          null
        )

    val progress: com.google.home.automation.Attribute<List<ServiceAreaTrait.ProgressStruct>>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.progress.tag,
          null
        )

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.generatedCommandList.tag,
          null
        )

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.acceptedCommandList.tag,
          null
        )

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.attributeList.tag,
          null
        )

    val featureMap: com.google.home.automation.Attribute<ServiceAreaTrait.Feature>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.featureMap.tag,
          null
        )

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          ServiceAreaTrait.id.traitId,
          ServiceArea.Attribute.clusterRevision.tag,
          null
        )

    /**
     * Packs the area list under the newAreas request field. The command is bound to this companion
     * factory and to the SelectAreas request ID string. The list is passed on as given, so an
     * empty list is sent as empty.
     */
    fun selectAreas(
      newAreas: List<UInt>,
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        ServiceAreaTrait.SelectAreasCommand.requestId.toString(),
        mutableMapOf(ServiceAreaTrait.SelectAreasCommand.Request.CommandFields.newAreas to newAreas)
      )
    }

    /**
     * Packs the single area ID under the skippedArea request field and pairs it with the SkipArea
     * request ID string, which is how the factory's command map finds the descriptor.
     */
    fun skipArea(
      skippedArea: UInt,
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        ServiceAreaTrait.SkipAreaCommand.requestId.toString(),
        mutableMapOf(ServiceAreaTrait.SkipAreaCommand.Request.CommandFields.skippedArea to skippedArea)
      )
    }

    /**
     * These extensions are members of the companion object, so they resolve only with ServiceArea
     * in scope. Each calls fieldSelect with the matching Attribute entry to build an expression
     * that reads that attribute from a ServiceArea expression. The getter is declared to throw
     * HomeException.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.supportedAreas: TypedExpression<List<ServiceAreaTrait.AreaStruct>>
      get() = fieldSelect(this, ServiceArea.Attribute.supportedAreas)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.supportedMaps: TypedExpression<List<ServiceAreaTrait.MapStruct>>
      get() = fieldSelect(this, ServiceArea.Attribute.supportedMaps)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.selectedAreas: TypedExpression<List<UInt>>
      get() = fieldSelect(this, ServiceArea.Attribute.selectedAreas)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.currentArea: TypedExpression<UInt>
      get() = fieldSelect(this, ServiceArea.Attribute.currentArea)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.estimatedEndTime: TypedExpression<UInt>
      get() = fieldSelect(this, ServiceArea.Attribute.estimatedEndTime)

    /**
     * Gives the whole progress list as one expression, typed as List<ProgressStruct>.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.progress: TypedExpression<List<ServiceAreaTrait.ProgressStruct>>
      get() = fieldSelect(this, ServiceArea.Attribute.progress)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, ServiceArea.Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, ServiceArea.Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this, ServiceArea.Attribute.attributeList)

    /**
     * Gives the decoded Feature bitmap, not the raw numeric value.
     */
    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.featureMap: TypedExpression<ServiceAreaTrait.Feature>
      get() = fieldSelect(this, ServiceArea.Attribute.featureMap)

    @get:Throws(HomeException::class)
    val TypedExpression<out ServiceArea>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this, ServiceArea.Attribute.clusterRevision)

    /**
     * Returns a fixed label whatever state the factory holds.
     */
    override fun toString(): String = "ServiceArea"
  }
}

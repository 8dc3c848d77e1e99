/*
 * Describes a Matter Locator trait: its standard attributes with tag and type metadata, its two
 * commands, and the companion factory that registers them with MatterTraitFactory. The Attribute
 * entries feed structDescriptor, which turns a field-to-value map into
 * LocatorTrait.AttributesImpl. The companion passes that descriptor, the LocatorFeature adapter,
 * LocatorImplConstructor and both command types, keyed by their requestId strings, to
 * MatterTraitFactory. The companion also offers automation attribute references, TypedExpression
 * field selectors and builders for the locate and silence commands, all keyed by the same tags and
 * request ids.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.toDescriptorMap
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory

/**
 * Every implementation reports the companion object below as its factory, so callers reach the
 * attribute lookups and command builders from any instance.
 */
interface Locator : LocatorTrait.Attributes, MatterTrait, LocatorCommands {
  override val factory: TraitFactory<Locator>
    get() = Locator

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * Each entry's tag drives both getAttributeById and the automation Attribute references in the
   * companion, so changing a tag changes both.
   */
  enum class Attribute(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: com.google.home.Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean
  ) : Field {
    /**
     * The tags used are 65528, 65529 and 65531 to 65533, so no entry has tag 65530 and
     * getAttributeById(65530u) returns null.
     */
    generatedCommandList(
        "generatedCommandList",
        65528u,
        "UInt",
        com.google.home.Type.UInt,
        true,
        NoOpDescriptor,
        false,
    ),
    acceptedCommandList(
        "acceptedCommandList",
        65529u,
        "UInt",
        com.google.home.Type.UInt,
        true,
        NoOpDescriptor,
        false,
    ),
    attributeList(
        "attributeList",
        65531u,
        "UInt",
        com.google.home.Type.UInt,
        true,
        NoOpDescriptor,
        false,
    ),
    /**
     * Only featureMap has a real descriptor, the LocatorFeature bitmap one, and its typeName
     * "LocatorFeature" matches the key of the adapter registered in the factory's custom data
     * types map.
     */
    featureMap(
        "featureMap",
        65532u,
        "LocatorFeature",
        com.google.home.Type.Bitmap,
        false,
        LocatorTrait.LocatorFeature.bitmapDescriptor,
        false,
    ),
    clusterRevision(
        "clusterRevision",
        65533u,
        "UShort",
        com.google.home.Type.UShort,
        false,
        NoOpDescriptor,
        false,
    );

    companion object {
      val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Built from every enum entry, so adding an entry adds it to this map without further
            // changes.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Each value is cast to a non-null type, so a missing key (null) throws a
            // NullPointerException. The element type of the List casts is erased, so only the List
            // type itself is checked here.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return LocatorTrait.AttributesImpl(
                  generatedCommandList = fields[generatedCommandList] as List<UInt>,
                  acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
                  attributeList = fields[attributeList] as List<UInt>,
                  featureMap = fields[featureMap] as LocatorTrait.LocatorFeature,
                  clusterRevision = fields[clusterRevision] as UShort,
              )
            }
          }
    }
  }

  // - Command & Fields: -------------------------------------------------------------------

  enum class Command(val tag: UInt) {
    /**
     * The command tags are 0 and 1 and sit beside the request ids registered in the factory's
     * command map.
     */
    Locate(0x0u),
    Silence(0x1u),
  }

  // - Factory Registration: -------------------------------------------------------------------
  companion object :
      TraitFactory<
          Locator>(
          MatterTraitFactory(
              LocatorTrait.id,
              LocatorTrait.Attributes.Adapter,
              Attribute.structDescriptor,
              mapOf(),
              mapOf(

                  // custom data types
                  "LocatorFeature" to LocatorTrait.LocatorFeature.adapter,
              ),
              LocatorImplConstructor,
              mapOf(),
              mapOf(
                  LocatorTrait.LocateCommand.requestId.toString() to LocatorTrait.LocateCommand,
                  LocatorTrait.SilenceCommand.requestId.toString() to LocatorTrait.SilenceCommand,
              ),
          )
      ) {
    /**
     * A fixed name is returned whatever the factory's contents.
     */
    override fun toString(): String {
      return "Locator"
    }

    /**
     * Linear scan of the five entries; an unknown tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
        Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, not fieldName; for all five entries the two are identical,
     * so either spelling resolves.
     */
    override fun getAttributeByName(name: String): Field? =
        Attribute.values().firstOrNull { it.name == name }

    // - Attribute IDs: -------------------------------------------------------------------
    val generatedCommandList:
        com.google.home.automation.Attribute<List<UInt>>
      get() =
          com.google.home.automation.Attribute(
              LocatorTrait.id.traitId,
              Attribute.generatedCommandList.tag,
              null,
          )
    /**
     * Like its siblings, the getter builds a new Attribute on every access from the trait id and
     * the entry's tag, with null as the third argument.
     */
    val acceptedCommandList:
        com.google.home.automation.Attribute<List<UInt>>
      get() =
          com.google.home.automation.Attribute(
              LocatorTrait.id.traitId,
              Attribute.acceptedCommandList.tag,
              null,
          )
    val attributeList:
        com.google.home.automation.Attribute<List<UInt>>
      get() =
          com.google.home.automation.Attribute(
              LocatorTrait.id.traitId,
              Attribute.attributeList.tag,
              null,
          )
    val featureMap:
        com.google.home.automation.Attribute<LocatorTrait.LocatorFeature>
      get() =
          com.google.home.automation.Attribute(
              LocatorTrait.id.traitId,
              Attribute.featureMap.tag,
              null,
          )
    val clusterRevision:
        com.google.home.automation.Attribute<UShort>
      get() =
          com.google.home.automation.Attribute(
              LocatorTrait.id.traitId,
              Attribute.clusterRevision.tag,
              null,
          )

    // - Field selection in automation expressions: -------------------------------------------
    val TypedExpression<out Locator>.generatedCommandList: TypedExpression<List<UInt>>
      /**
       * Each selector calls fieldSelect with the matching enum entry, so the result type follows
       * the declared Kotlin type, here List<UInt>.
       */
      @Throws(HomeException::class) get() = this.fieldSelect(Attribute.generatedCommandList)

    val TypedExpression<out Locator>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = this.fieldSelect(Attribute.acceptedCommandList)

    val TypedExpression<out Locator>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class) get() = this.fieldSelect(Attribute.attributeList)

    val TypedExpression<out Locator>.featureMap: TypedExpression<LocatorTrait.LocatorFeature>
      @Throws(HomeException::class) get() = this.fieldSelect(Attribute.featureMap)

    val TypedExpression<out Locator>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class) get() = this.fieldSelect(Attribute.clusterRevision)

    // - Commands ========================================================================

    fun locate(lang: String, reportLocation: Boolean): com.google.home.automation.Command {
      // The command name is the requestId string, the same key used in the factory's command map.
      // Its field map holds lang and reportLocation, so locate("en", true) carries both values.
      return com.google.home.automation.Command(
          this,
          LocatorTrait.LocateCommand.requestId.toString(),
          mutableMapOf(
              LocatorTrait.LocateCommand.Request.CommandFields.lang to lang,
              LocatorTrait.LocateCommand.Request.CommandFields.reportLocation to reportLocation,
          ),
      )
    }

    /**
     * Silence has no request fields, so no field map is passed.
     */
    fun silence(): com.google.home.automation.Command {
      return com.google.home.automation.Command(
          this,
          LocatorTrait.SilenceCommand.requestId.toString(),
      )
    }
  }
}

/*
 * Describes the localization configuration trait's attributes as a table of fields keyed by
 * numeric tags, and exposes them for reading, updating and building automation expressions. The
 * Attribute enum carries each field's tag, type name and list flag, and its structDescriptor maps
 * tags to fields and rebuilds an attributes struct from a field-to-value map. The companion
 * factory passes that descriptor, the attributes adapter and
 * LocalizationConfigurationImplConstructor to a MatterTraitFactory. It also finds attributes by
 * tag or by enum name, and builds attribute handles and expression selectors from the same tags.
 * Only activeLocale has an Updater setter.
 */
package com.google.home.matter.standard

import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.toDescriptorMap

interface LocalizationConfiguration :
  LocalizationConfigurationTrait.Attributes, MatterTrait, Updatable<LocalizationConfiguration, LocalizationConfigurationTrait.MutableAttributes> {
  /** LocalizationConfiguration Attribute.  */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: com.google.home.Type,
    override val isList: Boolean,
    override val descriptor: com.google.home.Descriptor,
    private val isNullable: Boolean
  ) : com.google.home.Field {
    /**
     * A single locale string at tag 0x00; it is the one attribute the companion lets an Updater
     * change.
     */
    activeLocale(
      "activeLocale",
      0x00u,
      "String",
      com.google.home.Type.String,
      false,
      com.google.home.NoOpDescriptor,
      false
    ),
    /**
     * Flagged as a list, so toStruct casts its value to List<String>, not to String.
     */
    supportedLocales(
      "supportedLocales",
      0x01u,
      "String",
      com.google.home.Type.String,
      true,
      com.google.home.NoOpDescriptor,
      false
    ),
    /**
     * Tags 0xfff8 through 0xfffd cover the global attributes here; 0xfffa is not among the
     * entries, so a lookup by that tag finds nothing.
     */
    generatedCommandList(
      "generatedCommandList",
      0xfff8u,
      "UInt",
      com.google.home.Type.UInt,
      true,
      com.google.home.NoOpDescriptor,
      false
    ),
    acceptedCommandList(
      "acceptedCommandList",
      0xfff9u,
      "UInt",
      com.google.home.Type.UInt,
      true,
      com.google.home.NoOpDescriptor,
      false
    ),
    attributeList(
      "attributeList",
      0xfffbu,
      "UInt",
      com.google.home.Type.UInt,
      true,
      com.google.home.NoOpDescriptor,
      false
    ),
    featureMap(
      "featureMap",
      0xfffcu,
      "UInt",
      com.google.home.Type.UInt,
      false,
      com.google.home.NoOpDescriptor,
      false
    ),
    clusterRevision(
      "clusterRevision",
      0xfffdu,
      "UShort",
      com.google.home.Type.UShort,
      false,
      com.google.home.NoOpDescriptor,
      false
    )
    ;

    companion object {
      val structDescriptor: com.google.home.StructDescriptor =
        object : com.google.home.StructDescriptor {
          // Built once when the descriptor object is created, and the fields getter returns this
          // same map each time; a new enum entry is picked up without further changes.
          private val descriptorMap = entries.toDescriptorMap()

          override val fields: Map<UInt, com.google.home.Field>
            get() = descriptorMap
          // Arguments are positional and must follow the AttributesImpl constructor order. An
          // absent key reads as null: the two locale fields accept that through nullable casts,
          // but the five global attributes are cast to non-null types, so a map missing any of
          // them throws.
          override fun toStruct(fields: Map<com.google.home.Field, Any?>): com.google.home.ClusterStruct {
            return LocalizationConfigurationTrait.AttributesImpl(
              fields[activeLocale] as String?,
              fields[supportedLocales] as List<String>?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort
            )
          }
        }
    }

    /**
     * Every entry passes false for isNullable, so this returns false for each attribute.
     */
    fun isNullable(): Boolean {
      return isNullable
    }
  }

  /** TraitFactory for [LocalizationConfiguration]  */
  @Suppress("unused")
  companion object :
    com.google.home.TraitFactory<LocalizationConfiguration>(
      com.google.home.matter.MatterTraitFactory(
        LocalizationConfigurationTrait.id,
          LocalizationConfigurationTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        LocalizationConfigurationImplConstructor,
        emptyMap(),
        emptyMap()
      )
    ) {
    /**
     * Linear scan over the seven entries; an unknown tag such as 0xfffa gives null.
     */
    override fun getAttributeById(tagId: UInt): com.google.home.Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant name, which equals fieldName for every entry, so the match is
     * case-sensitive: "ActiveLocale" gives null.
     */
    override fun getAttributeByName(name: String): com.google.home.Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Each getter builds a new handle from the trait id and the attribute's tag, with null as the
     * third argument, on every access.
     */
    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>> get() = com.google.home.automation.Attribute(LocalizationConfigurationTrait.id.traitId, Attribute.acceptedCommandList.tag, null)
    val activeLocale: com.google.home.automation.Attribute<String> get() = com.google.home.automation.Attribute(LocalizationConfigurationTrait.id.traitId, Attribute.activeLocale.tag, null)
    val attributeList: com.google.home.automation.Attribute<List<UInt>> get() = com.google.home.automation.Attribute(LocalizationConfigurationTrait.id.traitId, Attribute.attributeList.tag, null)
    val clusterRevision: com.google.home.automation.Attribute<UShort> get() = com.google.home.automation.Attribute(LocalizationConfigurationTrait.id.traitId, Attribute.clusterRevision.tag, null)
    val featureMap: com.google.home.automation.Attribute<UInt> get() = com.google.home.automation.Attribute(LocalizationConfigurationTrait.id.traitId, Attribute.featureMap.tag, null)
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>> get() = com.google.home.automation.Attribute(LocalizationConfigurationTrait.id.traitId, Attribute.generatedCommandList.tag, null)
    val supportedLocales: com.google.home.automation.Attribute<List<String>> get() = com.google.home.automation.Attribute(LocalizationConfigurationTrait.id.traitId, Attribute.supportedLocales.tag, null)
    /**
     * Only records the new value in the Updater's attributesToUpdate; no write happens here.
     */
    fun Updater<LocalizationConfiguration>.setActiveLocale(value: String) {
      this.attributesToUpdate.add(AttributeToUpdate(Attribute.activeLocale, value))
    }

    /**
     * These extension properties select one attribute from an expression typed as this trait, so
     * an automation condition can read activeLocale as a TypedExpression<String>.
     */
    val TypedExpression<out LocalizationConfiguration>.acceptedCommandList: TypedExpression<List<UInt>> get() = fieldSelect(this, Attribute.acceptedCommandList)
    val TypedExpression<out LocalizationConfiguration>.activeLocale: TypedExpression<String> get() = fieldSelect(this, Attribute.activeLocale)
    val TypedExpression<out LocalizationConfiguration>.attributeList: TypedExpression<List<UInt>> get() = fieldSelect(this, Attribute.attributeList)
    val TypedExpression<out LocalizationConfiguration>.clusterRevision: TypedExpression<UShort> get() = fieldSelect(this, Attribute.clusterRevision)
    val TypedExpression<out LocalizationConfiguration>.featureMap: TypedExpression<UInt> get() = fieldSelect(this, Attribute.featureMap)
    val TypedExpression<out LocalizationConfiguration>.generatedCommandList: TypedExpression<List<UInt>> get() = fieldSelect(this, Attribute.generatedCommandList)
    val TypedExpression<out LocalizationConfiguration>.supportedLocales: TypedExpression<List<String>> get() = fieldSelect(this, Attribute.supportedLocales)


    /**
     * Returns the trait name for the factory object, not any attribute values.
     */
    override fun toString(): String {
      return "LocalizationConfiguration"
    }
  }

  /** Returns true if this trait supports [attribute].  */
  fun supports(attribute: Attribute): Boolean
  /**
   * Points at the companion object, so all instances share one factory.
   */
  override val factory: com.google.home.TraitFactory<LocalizationConfiguration>
    get() = LocalizationConfiguration
}

/*
 * Describes a Matter trait with two Boolean attributes and five list or number attributes, and
 * exposes it to readers, writers and automations. The Attribute enum gives each attribute a
 * numeric tag and a type, and its struct descriptor turns a field map into
 * ConfigurationDoneTrait.AttributesImpl. The Companion passes that descriptor and a constructor
 * for ConfigurationDoneImpl into MatterTraitFactory. It also offers automation handles, an Updater
 * setter and expression selectors, all keyed by the same tags. Lookups by tag or by name walk the
 * enum in declaration order.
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
import com.google.home.Updatable
import com.google.home.automation.AttributeToUpdate
import com.google.home.automation.TypedExpression
import com.google.home.automation.Updater
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap

public interface ConfigurationDone : ConfigurationDoneTrait.Attributes, MatterTrait, Updatable<ConfigurationDone, ConfigurationDoneTrait.MutableAttributes> {
  override val factory: TraitFactory<ConfigurationDone>
    get() = Companion

  /**
   * ConfigurationDoneImpl answers this by checking whether the attribute's tag appears in the
   * device-reported attributeList.
   */
  fun supports(attribute: Attribute): Boolean

  public enum class Attribute(
    override val fieldName: String
  ) : Field {
    appConfigurationComplete("appConfigurationComplete"),

    deviceReady("deviceReady"),

    generatedCommandList("generatedCommandList"),

    acceptedCommandList("acceptedCommandList"),

    attributeList("attributeList"),

    featureMap("featureMap"),

    clusterRevision("clusterRevision");

    /**
     * Only these three attributes hold lists; their typeName and typeEnum give the element type
     * UInt, not a List type.
     */
    override val isList: Boolean
      get() = this == generatedCommandList || this == acceptedCommandList || this == attributeList

    /**
     * No attribute is nullable here, yet toStruct still reads the two Boolean fields as nullable.
     */
    val isNullable: Boolean
      get() = false

    /**
     * These tags are the keys used by toDescriptorMap, getAttributeById, the automation Attribute
     * handles and supports, so changing one stops reported data from matching its field.
     */
    override val tag: UInt
      get() = when(this) {
        appConfigurationComplete -> 0u
        deviceReady -> 1u
        generatedCommandList -> 65528u
        acceptedCommandList -> 65529u
        attributeList -> 65531u
        featureMap -> 65532u
        clusterRevision -> 65533u
      }

    override val typeName: String
      get() = when(this) {
        appConfigurationComplete -> "Boolean"
        deviceReady -> "Boolean"
        generatedCommandList -> "UInt"
        acceptedCommandList -> "UInt"
        attributeList -> "UInt"
        featureMap -> "UInt"
        clusterRevision -> "UShort"
      }

    override val typeEnum: Type
      get() = when(this) {
        appConfigurationComplete -> Type.Boolean
        deviceReady -> Type.Boolean
        generatedCommandList -> Type.UInt
        acceptedCommandList -> Type.UInt
        attributeList -> Type.UInt
        featureMap -> Type.UInt
        clusterRevision -> Type.UShort
      }

    /**
     * Every attribute is a scalar or a list of scalars, so none carries a nested descriptor.
     */
    override val descriptor: Descriptor
      get() = NoOpDescriptor

    public companion object {
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        // Built once when the descriptor object is created and keyed by tag, then returned as is
        // by fields.
        private val descriptorMap: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
          // The two Booleans accept a missing or null entry, but the five later casts are to
          // non-null types, so a missing entry makes toStruct throw; the list casts do not check
          // element types at runtime.
          val appConfigurationComplete = fields[Attribute.appConfigurationComplete] as Boolean?
          val deviceReady = fields[Attribute.deviceReady] as Boolean?
          val generatedCommandList = fields[Attribute.generatedCommandList] as List<UInt>
          val acceptedCommandList = fields[Attribute.acceptedCommandList] as List<UInt>
          val attributeList = fields[Attribute.attributeList] as List<UInt>
          val featureMap = fields[Attribute.featureMap] as UInt
          val clusterRevision = fields[Attribute.clusterRevision] as UShort
          return ConfigurationDoneTrait.AttributesImpl(
              appConfigurationComplete = appConfigurationComplete,
              deviceReady = deviceReady,
              generatedCommandList = generatedCommandList,
              acceptedCommandList = acceptedCommandList,
              attributeList = attributeList,
              featureMap = featureMap,
              clusterRevision = clusterRevision,
            )
        }

        override val fields: Map<UInt, Field>
          get() = descriptorMap
      }
    }
  }

  /**
   * The lambda is how decoded attributes become a ConfigurationDoneImpl; the trait id, the
   * attribute adapter and the struct descriptor above are what the factory uses to recognise and
   * decode this trait.
   */
  public companion object Companion : TraitFactory<ConfigurationDone>(
    MatterTraitFactory(
      ConfigurationDoneTrait.id,
      ConfigurationDoneTrait.Attributes.Adapter,
      Attribute.Companion.structDescriptor,
      emptyMap(),
      emptyMap(),
      { metadata, client, attributes -> ConfigurationDoneImpl(metadata, client, attributes) },
      emptyMap(),
      emptyMap(),
    )
  ) {
    // Each getter builds a new handle from the trait id and the enum tag on every access, so the
    // handles hold no state of their own.
    public val appConfigurationComplete: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(ConfigurationDoneTrait.id.traitId, Attribute.appConfigurationComplete.tag)

    public val deviceReady: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(ConfigurationDoneTrait.id.traitId, Attribute.deviceReady.tag)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ConfigurationDoneTrait.id.traitId, Attribute.generatedCommandList.tag)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ConfigurationDoneTrait.id.traitId, Attribute.acceptedCommandList.tag)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(ConfigurationDoneTrait.id.traitId, Attribute.attributeList.tag)

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(ConfigurationDoneTrait.id.traitId, Attribute.featureMap.tag)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(ConfigurationDoneTrait.id.traitId, Attribute.clusterRevision.tag)

    // Only appConfigurationComplete has a setter; the call just queues the value in the Updater's
    // attributesToUpdate and sends nothing itself.
    public fun Updater<ConfigurationDone>.setAppConfigurationComplete(appConfigurationComplete: Boolean) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.appConfigurationComplete, appConfigurationComplete))
    }

    // Each selector passes the receiving expression and the matching enum entry to fieldSelect,
    // and the result is typed to that attribute's Kotlin type.
    @get:Throws(HomeException::class)
    public val TypedExpression<out ConfigurationDone>.appConfigurationComplete: TypedExpression<Boolean>
      get() = fieldSelect(this@appConfigurationComplete, Attribute.appConfigurationComplete)

    @get:Throws(HomeException::class)
    public val TypedExpression<out ConfigurationDone>.deviceReady: TypedExpression<Boolean>
      get() = fieldSelect(this@deviceReady, Attribute.deviceReady)

    @get:Throws(HomeException::class)
    public val TypedExpression<out ConfigurationDone>.generatedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this@generatedCommandList, Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out ConfigurationDone>.acceptedCommandList: TypedExpression<List<UInt>>
      get() = fieldSelect(this@acceptedCommandList, Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out ConfigurationDone>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(this@attributeList, Attribute.attributeList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out ConfigurationDone>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(this@featureMap, Attribute.featureMap)

    @get:Throws(HomeException::class)
    public val TypedExpression<out ConfigurationDone>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(this@clusterRevision, Attribute.clusterRevision)

    override fun toString(): String {
      return "ConfigurationDone"
    }

    // Scans the seven entries in order and returns the first whose tag matches; for example,
    // 65531u gives attributeList, and an unknown tag gives null.
    override fun getAttributeById(tagId: UInt): Field? {
      Attribute.entries.forEach { it ->
        if (it.tag == tagId) {
          return it
        }
      }
      return null
    }

    // Matches the enum constant's name, which here equals fieldName, so "deviceReady" finds
    // deviceReady; the match is case-sensitive, and an unknown name gives null.
    override fun getAttributeByName(name: String): Field? {
      Attribute.entries.forEach { it ->
        if (it.name == name) {
          return it
        }
      }
      return null
    }
  }
}

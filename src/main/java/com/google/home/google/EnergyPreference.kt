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

/**
 * Matter trait view of the energy preference attributes, which can also be updated through a
 * MutableAttributes snapshot.
 */
public interface EnergyPreference :
  MatterTrait, EnergyPreferenceTrait.Attributes,
  Updatable<EnergyPreference, EnergyPreferenceTrait.MutableAttributes> {
  /**
   * Every instance reports the one shared companion, so the factory is never built per instance.
   */
  override val factory: TraitFactory<EnergyPreference>
    get() = Companion

  /**
   * Implementations decide support per attribute, so callers should check before relying on an
   * optional attribute's value.
   */
  public fun supports(attribute: Attribute): Boolean

  /**
   * Each tag is the attribute id used on the wire, so tag and fieldName must stay unique across
   * entries or the id and name lookups below will return the wrong entry.
   */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    val isNullable: Boolean,
  ) : Field {
    energyBalances(
      fieldName = "energyBalances",
      tag = 0x0000u,
      typeName = "BalanceStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = EnergyPreferenceTrait.BalanceStruct.Adapter,
      isNullable = false,
    ),

    currentEnergyBalance(
      fieldName = "currentEnergyBalance",
      tag = 0x0001u,
      typeName = "UByte",
      typeEnum = Type.UByte,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),

    energyPriorities(
      fieldName = "energyPriorities",
      tag = 0x0002u,
      typeName = "EnergyPriorityEnum",
      typeEnum = Type.Enum,
      isList = true,
      descriptor =
        EnergyPreferenceTrait.EnergyPriorityEnum.enumDescriptor,
      isNullable = false,
    ),

    lowPowerModeSensitivities(
      fieldName = "lowPowerModeSensitivities",
      tag = 0x0003u,
      typeName = "BalanceStruct",
      typeEnum = Type.Struct,
      isList = true,
      descriptor = EnergyPreferenceTrait.BalanceStruct.Adapter,
      isNullable = false,
    ),

    currentLowPowerModeSensitivity(
      fieldName = "currentLowPowerModeSensitivity",
      tag = 0x0004u,
      typeName = "UByte",
      typeEnum = Type.UByte,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),

    /**
     * Tags 0xFFF8 to 0xFFFD are the Matter global attribute ids that every cluster shares. The
     * cluster's own attributes use 0x0000 to 0x0004.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 0xFFF8u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),

    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 0xFFF9u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),

    attributeList(
      fieldName = "attributeList",
      tag = 0xFFFBu,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),

    featureMap(
      fieldName = "featureMap",
      tag = 0xFFFCu,
      typeName = "Feature",
      typeEnum = Type.Bitmap,
      isList = false,
      descriptor = EnergyPreferenceTrait.Feature.bitmapDescriptor,
      isNullable = false,
    ),

    clusterRevision(
      fieldName = "clusterRevision",
      tag = 0xFFFDu,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
      isNullable = false,
    ),
     ;

    public companion object {
      /**
       * Builds AttributesImpl from a decoded map of fields, using the tag-to-field map taken from
       * the entries above.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          private val descriptorMap: Map<UInt, Field> =
            entries.toDescriptorMap()

          override val fields: Map<UInt, Field>
            get() = descriptorMap

          // The first five casts are nullable, so a missing optional attribute becomes null. The
          // last five are non-null casts, so the map must hold the global attributes or the cast
          // throws. List casts are unchecked, so a wrong element type only surfaces when an
          // element is read.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return EnergyPreferenceTrait.AttributesImpl(
              energyBalances = fields[energyBalances]
                as List<EnergyPreferenceTrait.BalanceStruct>?,
              currentEnergyBalance = fields[currentEnergyBalance]
                as UByte?,
              energyPriorities = fields[energyPriorities]
                as List<EnergyPreferenceTrait.EnergyPriorityEnum>?,
              lowPowerModeSensitivities = fields[lowPowerModeSensitivities]
                as List<EnergyPreferenceTrait.BalanceStruct>?,
              currentLowPowerModeSensitivity =
                fields[currentLowPowerModeSensitivity]
                  as UByte?,
              generatedCommandList = fields[generatedCommandList]
                as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList]
                as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap]
                as EnergyPreferenceTrait.Feature,
              clusterRevision = fields[clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /**
   * The string keys "EnergyPriorityEnum" and "Feature" must match the typeName of the entries that
   * use them. They are how the enum and bitmap adapters are found.
   */
  public companion object :
    TraitFactory<EnergyPreference>(
      MatterTraitFactory(
        EnergyPreferenceTrait.id,
        EnergyPreferenceTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf(
          "EnergyPriorityEnum" to
            EnergyPreferenceTrait.EnergyPriorityEnum.adapter
        ),
        mapOf(
          "Feature" to
            EnergyPreferenceTrait.Feature.adapter
        ),
        { metadata, client, attributes ->
          EnergyPreferenceImpl(metadata, client, attributes!!)
        },
        emptyMap(),
        emptyMap(),
      )
    ) {
    override fun toString(): String {
      return "EnergyPreference"
    }

    // Linear scan over the ten entries. An unknown tag gives null rather than throwing.
    override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.entries.firstOrNull { it.tag == tagId }
    }

    // Matches the enum constant name, not fieldName. The two are identical for every entry here,
    // and renaming one without the other would break lookups by name.
    override fun getAttributeByName(name: String): Field? {
      return Attribute.entries.firstOrNull { it.name == name }
    }

    // Each access builds a new reference from the trait id and the tag, so references compare by
    // those two values rather than by identity.
    public val energyBalances:
      com.google.home.automation.Attribute<List<EnergyPreferenceTrait.BalanceStruct>> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.energyBalances.tag,
      )
    }

    public val currentEnergyBalance:
      com.google.home.automation.Attribute<UByte> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.currentEnergyBalance.tag,
      )
    }

    // Only the queued write is recorded here. Nothing is sent until the Updater runs, and no range
    // check is made on the value.
    public fun Updater<EnergyPreference>.setCurrentEnergyBalance(
      value: UByte
    ) {
      attributesToUpdate.add(AttributeToUpdate(Attribute.currentEnergyBalance, value))
    }

    public val energyPriorities:
      com.google.home.automation.Attribute<List<EnergyPreferenceTrait.EnergyPriorityEnum>> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.energyPriorities.tag,
      )
    }

    public val lowPowerModeSensitivities:
      com.google.home.automation.Attribute<List<EnergyPreferenceTrait.BalanceStruct>> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.lowPowerModeSensitivities.tag,
      )
    }

    public val currentLowPowerModeSensitivity:
      com.google.home.automation.Attribute<UByte> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.currentLowPowerModeSensitivity.tag,
      )
    }

    // Queued the same way as setCurrentEnergyBalance. Apart from it, this is the only writable
    // attribute given a setter here.
    public fun Updater<EnergyPreference>.setCurrentLowPowerModeSensitivity(
      value: UByte
    ) {
      attributesToUpdate.add(
        AttributeToUpdate(Attribute.currentLowPowerModeSensitivity, value)
      )
    }

    public val generatedCommandList:
      com.google.home.automation.Attribute<List<UInt>> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.generatedCommandList.tag,
      )
    }

    public val acceptedCommandList:
      com.google.home.automation.Attribute<List<UInt>> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.acceptedCommandList.tag,
      )
    }

    public val attributeList:
      com.google.home.automation.Attribute<List<UInt>> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.attributeList.tag,
      )
    }

    public val featureMap:
      com.google.home.automation.Attribute<EnergyPreferenceTrait.Feature> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.featureMap.tag,
      )
    }

    public val clusterRevision:
      com.google.home.automation.Attribute<UShort> public get() {
      return com.google.home.automation.Attribute(
        EnergyPreferenceTrait.id.traitId,
        Attribute.clusterRevision.tag,
      )
    }

    /**
     * This creates a [TypedExpression] for the clusterRevision attribute of EnergyPreference. This is
     * used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val TypedExpression<out EnergyPreference>.clusterRevision:
      TypedExpression<UShort> @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.clusterRevision)
    }

    /**
     * This creates a [TypedExpression] for the generatedCommandList attribute of EnergyPreference.
     * This is used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val TypedExpression<out EnergyPreference>.generatedCommandList:
      TypedExpression<List<UInt>> @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.generatedCommandList)
    }

    /**
     * This creates a [TypedExpression] for the acceptedCommandList attribute of EnergyPreference.
     * This is used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val TypedExpression<out EnergyPreference>.acceptedCommandList:
      TypedExpression<List<UInt>> @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.acceptedCommandList)
    }

    /**
     * This creates a [TypedExpression] for the attributeList attribute of EnergyPreference. This is
     * used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val TypedExpression<out EnergyPreference>.attributeList:
      TypedExpression<List<UInt>> @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.attributeList)
    }

    /**
     * This creates a [TypedExpression] for the currentEnergyBalance attribute of EnergyPreference.
     * This is used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val TypedExpression<out EnergyPreference>.currentEnergyBalance:
      TypedExpression<UByte> @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.currentEnergyBalance)
    }

    /**
     * This creates a [TypedExpression] for the currentLowPowerModeSensitivity attribute of
     * EnergyPreference. This is used in [Automation]s so that these attributes can be selected and used
     * as condition inputs.
     */
    public val TypedExpression<out EnergyPreference>.currentLowPowerModeSensitivity:
      TypedExpression<UByte> @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.currentLowPowerModeSensitivity)
    }

    /**
     * This creates a [TypedExpression] for the energyBalances attribute of EnergyPreference. This is
     * used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val
      TypedExpression<out EnergyPreference>.energyBalances:
        TypedExpression<List<EnergyPreferenceTrait.BalanceStruct>>
      @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.energyBalances)
    }

    /**
     * This creates a [TypedExpression] for the energyPriorities attribute of EnergyPreference. This is
     * used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val
      TypedExpression<out EnergyPreference>.energyPriorities:
        TypedExpression<List<EnergyPreferenceTrait.EnergyPriorityEnum>>
      @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.energyPriorities)
    }

    /**
     * This creates a [TypedExpression] for the featureMap attribute of EnergyPreference. This is used
     * in [Automation]s so that these attributes can be selected and used as condition inputs.
     */
    public val
      TypedExpression<out EnergyPreference>.featureMap:
        TypedExpression<EnergyPreferenceTrait.Feature>
      @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.featureMap)
    }

    /**
     * This creates a [TypedExpression] for the lowPowerModeSensitivities attribute of EnergyPreference.
     * This is used in [Automation]s so that these attributes can be selected and used as condition
     * inputs.
     */
    public val
      TypedExpression<out EnergyPreference>.lowPowerModeSensitivities:
        TypedExpression<List<EnergyPreferenceTrait.BalanceStruct>>
      @Throws(HomeException::class) public get() {
      return fieldSelect(this, Attribute.lowPowerModeSensitivities)
    }
  }
}

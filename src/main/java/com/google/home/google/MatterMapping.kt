/*
 * Exposes the platform's MatterMapping trait, which holds a node ID, a list of endpoint IDs and a
 * fabric ID, as read-only properties that delegate to the held attributes object. Changes go
 * through update, which builds a new instance from edited attributes, hands it to the caller
 * optimistically and then writes it. The companion registers the trait with its platform id and
 * constructor, and resolves fields by tag or name through the Attribute enum. It also offers typed
 * expressions and attribute handles for automations, and the enum tags are the key shared by all
 * of these lookups.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.fieldSelect
import com.google.home.automation.TypedExpression

/** Represents a platform trait that maps platform node to Matter nodes. */
public class MatterMapping
/**
 * Private, so instances come only from the factory's constructor reference or from update;
 * attributes is the sole source for every property getter.
 */
private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: MatterMappingTrait.Attributes,
) :
  PlatformTrait(metadata, client),
  MatterMappingTrait.Attributes,
  Updatable<MatterMapping, MatterMappingTrait.MutableAttributes> {

  override val factory: TraitFactory<MatterMapping> = Companion

  // The receiver stays as it is. The new attributes start from the current ones, init edits them,
  // and a fresh instance sharing this metadata and client is built. optimisticReturn sees the new
  // trait before write runs, so a caller can show the value early; if the write throws, the
  // exception propagates and nothing is returned.
  override suspend fun update(
    optimisticReturn: (MatterMapping) -> Unit,
    init: MatterMappingTrait.MutableAttributes.() -> Unit,
  ): MatterMapping {
    val newAttributes = MatterMappingTrait.MutableAttributes(attributes).apply { init() }
    val newTrait = MatterMapping(metadata, traitClient, newAttributes)
    optimisticReturn(newTrait)
    write(MatterMappingTrait.Attributes, newAttributes, true)
    return newTrait
  }

  override val nodeId: ULong?
    get() = attributes.nodeId

  override val endpointIdsList: List<UInt>
    get() = attributes.endpointIdsList

  override val fabricId: ULong?
    get() = attributes.fabricId

  public companion object :
    TraitFactory<MatterMapping>(
      PlatformTraitFactory(
        "home.internal.traits.MatterMappingTrait",
        MatterMappingTrait.Attributes,
        emptyMap(),
        ::MatterMapping,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /**
     * Matches on the enum tag, so 2u gives endpointIdsList and an unknown tag gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Compares the enum constant's name, which here equals each fieldName, so "fabricId" resolves
     * and any other string gives null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /**
     * Each extension selects one attribute from a MatterMapping expression by its enum field, for
     * use in automation expressions.
     */
    public val TypedExpression<MatterMapping>.nodeId: TypedExpression<ULong>
      get() = fieldSelect(Attribute.nodeId)

    public val TypedExpression<MatterMapping>.endpointIdsList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.endpointIdsList)

    public val TypedExpression<MatterMapping>.fabricId: TypedExpression<ULong>
      get() = fieldSelect(Attribute.fabricId)

    /**
     * Each handle pairs the trait id string with the field's enum tag, so it follows any change to
     * that tag.
     */
    public val nodeId: com.google.home.automation.Attribute<ULong> =
      com.google.home.automation.Attribute("home.internal.traits.MatterMappingTrait", Attribute.nodeId.tag)

    public val endpointIdsList: com.google.home.automation.Attribute<List<UInt>> =
      com.google.home.automation.Attribute(
        "home.internal.traits.MatterMappingTrait",
        Attribute.endpointIdsList.tag,
      )

    public val fabricId: com.google.home.automation.Attribute<ULong> =
      com.google.home.automation.Attribute("home.internal.traits.MatterMappingTrait", Attribute.fabricId.tag)
  }

  // isList defaults to false and descriptor to NoOpDescriptor. Only endpointIdsList sets isList,
  // and its typeName names the element type UInt.
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
    public val isNullable: Boolean,
  ) : Field {
    nodeId(
      fieldName = "nodeId",
      tag = 1u,
      typeName = "ULong",
      typeEnum = Type.ULong,
      isNullable = false,
    ),
    endpointIdsList(
      fieldName = "endpointIdsList",
      tag = 2u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      isNullable = false,
    ),
    fabricId(
      fieldName = "fabricId",
      tag = 3u,
      typeName = "ULong",
      typeEnum = Type.ULong,
      isNullable = false,
    ),
  }
}

/*
 * Exposes a state trait's three attributes (application grants, feature consent statuses and a
 * structure object id) as read-only properties that forward to a held attributes object. Updates
 * build a new instance from a mutable form of that object instead of changing the current one. The
 * companion object registers the trait under its platform id and maps each attribute tag and name
 * back to the Attribute enum. The same enum supplies the tags behind the automation attributes and
 * typed-expression field selectors.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect

/**
 * GrantedPermissionsTrait Trait
 */
public class GrantedPermissions private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: GrantedPermissionsTrait.Attributes
) : GrantedPermissionsTrait.Attributes, PlatformTrait(metadata, client),
    Updatable<GrantedPermissions, GrantedPermissionsTrait.MutableAttributes> {
  /**
   * Points back at the companion object, so every instance reports the same factory.
   */
  public override val factory: TraitFactory<GrantedPermissions> = GrantedPermissions

  /**
   * Each attribute override reads straight through to attributes, so the values follow whatever
   * object the instance was built with.
   */
  public override val applicationGrantsList: List<GrantedPermissionsTrait.ApplicationGrant>
    get() = attributes.applicationGrantsList

  public override val featureStatusesList: List<FeatureConsentStatus>
    get() = attributes.featureStatusesList

  public override val structureObjectId: String?
    get() = attributes.structureObjectId

  /**
   * Returns a new trait rather than mutating this one. optimisticReturn receives the new instance
   * before write is called. If write throws, the caller has already seen the optimistic value
   * through that callback.
   */
  public override suspend fun update(optimisticReturn: (GrantedPermissions) -> Unit, init:
      (GrantedPermissionsTrait.MutableAttributes) -> Unit): GrantedPermissions {
    var updatedAttributes = GrantedPermissionsTrait.MutableAttributes(attributes)
    // init edits the MutableAttributes built from attributes, not the attributes field of this
    // instance.
    init(updatedAttributes)
    // Builds the new instance from the same metadata and traitClient, so only the attribute values
    // differ.
    var updatedTrait = GrantedPermissions(metadata, traitClient, updatedAttributes)
    optimisticReturn(updatedTrait)

    var parser = GrantedPermissionsTrait.Attributes
    
    // Writes the edited attributes using the Attributes companion as the parser. This happens only
    // after the optimistic callback has run.
    write(parser, updatedAttributes, true)
    return updatedTrait
  }

  /**
   * Registers the trait id, the Attributes parser and the private constructor as creator. The
   * empty maps leave it with no entries in the positions where HomeBriefs registers its event and
   * commands.
   */
  public companion object : TraitFactory<GrantedPermissions>(
    PlatformTraitFactory(
      "home.platform.traits.state.GrantedPermissionsTrait",
      GrantedPermissionsTrait.Attributes,
      emptyMap(),
      ::GrantedPermissions,
      emptyMap(),
      emptyMap(),
    )
  ) {
    /**
     * Each automation attribute pairs the trait id with the tag from the Attribute enum, so a tag
     * change in the enum carries over here.
     */
    public val applicationGrantsList:
        com.google.home.automation.Attribute<List<GrantedPermissionsTrait.ApplicationGrant>> =
        com.google.home.automation.Attribute<List<GrantedPermissionsTrait.ApplicationGrant>>(
        "home.platform.traits.state.GrantedPermissionsTrait",
        GrantedPermissions.Attribute.applicationGrantsList.tag)

    public val structureObjectId: com.google.home.automation.Attribute<String> =
        com.google.home.automation.Attribute<String>(
        "home.platform.traits.state.GrantedPermissionsTrait",
        GrantedPermissions.Attribute.structureObjectId.tag)

    public val featureStatusesList:
        com.google.home.automation.Attribute<List<FeatureConsentStatus>> =
        com.google.home.automation.Attribute<List<FeatureConsentStatus>>(
        "home.platform.traits.state.GrantedPermissionsTrait",
        GrantedPermissions.Attribute.featureStatusesList.tag)

    /**
     * Linear search over the three enum entries; an unknown tag such as 4u gives null.
     */
    public override fun getAttributeById(tag: UInt): Field? =
        GrantedPermissions.Attribute.values().firstOrNull { field -> field.tag == tag }

    /**
     * Matches the enum constant's name rather than fieldName; here both are spelled the same.
     */
    public override fun getAttributeByName(name: String): Field? =
        GrantedPermissions.Attribute.values().firstOrNull { field -> field.name == name }
    /**
     * Lets automation expressions select this attribute from a GrantedPermissions expression
     * through fieldSelect.
     */
    public val TypedExpression<GrantedPermissions>.applicationGrantsList:
        TypedExpression<List<GrantedPermissionsTrait.ApplicationGrant>>
      get() = fieldSelect(this, Attribute.applicationGrantsList)

    public val TypedExpression<GrantedPermissions>.featureStatusesList:
        TypedExpression<List<FeatureConsentStatus>>
      get() = fieldSelect(this, Attribute.featureStatusesList)

    public val TypedExpression<GrantedPermissions>.structureObjectId: TypedExpression<String>
      get() = fieldSelect(this, Attribute.structureObjectId)
  }

  /**
   * Tags 1u to 3u are what getAttributeById matches and what the companion attributes carry, so
   * each must stay unique.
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
    /**
     * A list of ApplicationGrant structs, described by the ApplicationGrant descriptor.
     */
    applicationGrantsList("applicationGrantsList", 1u, "ApplicationGrant", Type.Struct, true,
        GrantedPermissionsTrait.ApplicationGrant, false),

    structureObjectId("structureObjectId", 2u, "String", Type.String, false, NoOpDescriptor, false),

    featureStatusesList("featureStatusesList", 3u, "FeatureConsentStatus", Type.Struct, true,
        NoOpDescriptor, false),
  }
}

/*
 * Describes the Matter Scene trait: the attributes with their tags and wire types, the two
 * commands, and a companion that serves as both the trait factory and a builder for automation
 * references. The companion passes the attributes adapter, the struct descriptor, `::SceneImpl`
 * and a command map keyed by each request id's string form to `MatterTraitFactory`. When attribute
 * data is decoded, the descriptor turns a field-to-value map into `SceneTrait.AttributesImpl`.
 * Automations refer to attributes by trait id plus tag, or select them from typed expressions, and
 * build commands from the request id string and a field map.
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
import com.google.home.toDescriptorMap

public interface Scene : SceneTrait.Attributes, MatterTrait, SceneCommands {

  /**
   * Each entry carries its tag, type name, `Type` and list flag; every entry here leaves
   * `descriptor` as `NoOpDescriptor` and `isNullable` as false.
   */
  public enum class Attribute(
      public override val fieldName: String,
      public override val tag: UInt,
      public override val typeName: String,
      public override val typeEnum: Type,
      public override val isList: Boolean,
      override val descriptor: Descriptor = NoOpDescriptor,
      public val isNullable: Boolean = false,
  ) : Field {
    sceneReversible("sceneReversible", 0x00u, "Boolean", Type.Boolean, false),
    sceneDynamic("sceneDynamic", 0x01u, "Boolean", Type.Boolean, false),
    /**
     * For list entries, `typeName` and `typeEnum` describe one element, so `isList = true` is what
     * marks the value as a `List<UInt>`.
     */
    generatedCommandList(
      "generatedCommandList",
      0xFFF8u,
      "UInt",
      Type.UInt,
      isList = true,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      0xFFF9u,
      "UInt",
      Type.UInt,
      isList = true,
    ),
    attributeList("attributeList", 0xFFFBu, "UInt", Type.UInt, isList = true),
    featureMap("featureMap", 0xFFFCu, "UInt", Type.UInt, false),
    clusterRevision("clusterRevision", 0xFFFDu, "UShort", Type.UShort, false);

    public companion object {
      public val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Built from all seven entries, so lookups through this descriptor cover the same
            // fields as `getAttributeById`.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The two Boolean casts are nullable, so an absent key yields null. The list,
            // `featureMap` and `clusterRevision` casts are non-null, so an absent or null value
            // for any of them throws instead of building the struct.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return SceneTrait.AttributesImpl(
                  sceneReversible = fields[sceneReversible] as Boolean?,
                  sceneDynamic = fields[sceneDynamic] as Boolean?,
                  generatedCommandList = fields[generatedCommandList] as List<UInt>,
                  acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
                  attributeList = fields[attributeList] as List<UInt>,
                  featureMap = fields[featureMap] as UInt,
                  clusterRevision = fields[clusterRevision] as UShort,
              )
            }
          }
    }
  }

  /**
   * The tags must match the command ids the device accepts; `ActivateScene` is 0x00 and
   * `DeactivateScene` is 0x01.
   */
  public enum class Command(public val tag: UInt) {
    ActivateScene(0x00u),
    DeactivateScene(0x01u),
  }

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * Returns the companion object, so every `Scene` instance reports the same factory.
   */
  override val factory: TraitFactory<Scene>
    get() = Companion

  /** Trait factory plus attribute and command builders for automations. */
  public companion object :
      TraitFactory<Scene>(
          MatterTraitFactory(
              SceneTrait.id,
              SceneTrait.Attributes.Adapter,
              Attribute.structDescriptor,
              emptyMap(),
              emptyMap(),
              ::SceneImpl,
              emptyMap(),
              mapOf(
                  SceneTrait.ActivateSceneCommand.requestId.toString() to
                      SceneTrait.ActivateSceneCommand,
                  SceneTrait.DeactivateSceneCommand.requestId.toString() to
                      SceneTrait.DeactivateSceneCommand,
              ),
          )
      ) {
    /**
     * Each attribute appears twice below: a plain reference built from the trait id and the
     * entry's tag, and an extension that selects that field from a typed Scene expression.
     */
    public val sceneReversible: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(SceneTrait.id.traitId, Attribute.sceneReversible.tag)

    /**
     * `fieldSelect` pairs the receiver expression with the enum field and can throw
     * `HomeException`, which the annotation declares on the getter.
     */
    public val TypedExpression<out Scene>.sceneReversible: TypedExpression<Boolean>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.sceneReversible)

    public val sceneDynamic: com.google.home.automation.Attribute<Boolean>
      get() = com.google.home.automation.Attribute(SceneTrait.id.traitId, Attribute.sceneDynamic.tag)

    public val TypedExpression<out Scene>.sceneDynamic: TypedExpression<Boolean>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.sceneDynamic)

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SceneTrait.id.traitId, Attribute.generatedCommandList.tag)

    public val TypedExpression<out Scene>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SceneTrait.id.traitId, Attribute.acceptedCommandList.tag)

    public val TypedExpression<out Scene>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SceneTrait.id.traitId, Attribute.attributeList.tag)

    public val TypedExpression<out Scene>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SceneTrait.id.traitId, Attribute.featureMap.tag)

    public val TypedExpression<out Scene>.featureMap: TypedExpression<UInt>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(SceneTrait.id.traitId, Attribute.clusterRevision.tag)

    public val TypedExpression<out Scene>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    /**
     * The request carries one field. For example, `activateScene(true)` yields a Command whose map
     * holds `dynamic` mapped to `true`, keyed by the activate request id string.
     */
    public fun activateScene(dynamic: Boolean): com.google.home.automation.Command {
      return com.google.home.automation.Command(
          this,
          SceneTrait.ActivateSceneCommand.requestId.toString(),
          mutableMapOf(SceneTrait.ActivateSceneCommand.Request.CommandFields.dynamic to dynamic),
      )
    }

    /**
     * Uses only the request id string, because deactivation takes no request fields.
     */
    public fun deactivateScene(): com.google.home.automation.Command {
      return com.google.home.automation.Command(
          this,
          SceneTrait.DeactivateSceneCommand.requestId.toString(),
      )
    }

    override fun toString(): String = "Scene"

    /**
     * Scans the enum entries in order and returns the first whose tag matches. For example,
     * `0xFFFDu` returns `clusterRevision`, and an unknown tag returns null.
     */
    public override fun getAttributeById(tagId: UInt): Field? {
      return Attribute.values().firstOrNull { it.tag == tagId }
    }

    /**
     * Matches the enum constant name, which equals `fieldName` for every entry here, so
     * `"featureMap"` finds `featureMap`. Matching is case-sensitive, and an unmatched name returns
     * null.
     */
    public override fun getAttributeByName(name: String): Field? {
      return Attribute.values().firstOrNull { it.name == name }
    }
  }
}

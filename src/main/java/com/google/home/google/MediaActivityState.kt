/*
 * Defines the media activity state trait as an interface whose companion object doubles as its
 * trait factory. The factory is wired through MatterTraitFactory with the trait id, the attributes
 * adapter, the attribute struct descriptor, the adapter for the ActivityState enum and the
 * implementation factory. The companion also exposes each attribute in two forms for automations:
 * as an Attribute handle keyed by trait id and tag, and as a TypedExpression extension that
 * selects that field. The Attribute enum holds each field's tag, type and descriptor, and its
 * struct descriptor turns a decoded field map into an AttributesImpl.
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
import com.google.home.google.MediaActivityStateTrait.ActivityState
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap
import kotlin.UInt
import kotlin.UShort

/** A trait describing an object that has a media activity state attribute. */
public interface MediaActivityState : MediaActivityStateTrait.Attributes, MatterTrait {
  /**
   * Returns the companion, so every instance reports the same factory object, and that object
   * carries the trait id, adapters and struct descriptor used to decode it.
   */
  override val factory: TraitFactory<MediaActivityState>
    get() = Companion

  /** Returns whether the given [attribute] is supported. */
  public fun supports(attribute: Attribute): Boolean

  /** The trait factory of MediaActivityState. */
  public companion object :
    TraitFactory<MediaActivityState>(
      MatterTraitFactory(
        MediaActivityStateTrait.id,
        MediaActivityStateTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        mapOf("ActivityState" to ActivityState.adapter),
        emptyMap(),
        MediaActivityStateImplFactory::invoke,
        emptyMap(),
        emptyMap(),
      )
    ) {

    /**
     * Each of these getters builds a new Attribute handle on every access by pairing the trait id
     * with the tag of the matching enum entry; activityState, for example, yields the handle for
     * tag 3u.
     */
    public val activityState: com.google.home.automation.Attribute<ActivityState>
      get() =
        com.google.home.automation.Attribute(
          MediaActivityStateTrait.id.traitId,
          Attribute.activityState.tag,
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          MediaActivityStateTrait.id.traitId,
          Attribute.generatedCommandList.tag,
        )

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          MediaActivityStateTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          MediaActivityStateTrait.id.traitId,
          Attribute.attributeList.tag,
        )

    public val featureMap: com.google.home.automation.Attribute<UInt>
      get() =
        com.google.home.automation.Attribute(
          MediaActivityStateTrait.id.traitId,
          Attribute.featureMap.tag,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          MediaActivityStateTrait.id.traitId,
          Attribute.clusterRevision.tag,
        )

    /**
     * These extensions let an automation expression over this trait select one attribute through
     * fieldSelect with the matching enum entry, and the getter is declared to throw HomeException;
     * the result is typed by the attribute's Kotlin type, such as UShort for clusterRevision.
     */
    @get:Throws(HomeException::class)
    public val TypedExpression<out MediaActivityState>.activityState: TypedExpression<ActivityState>
      get() = fieldSelect(Attribute.activityState)

    @get:Throws(HomeException::class)
    public val TypedExpression<out MediaActivityState>.generatedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.generatedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out MediaActivityState>.acceptedCommandList:
      TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.acceptedCommandList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out MediaActivityState>.attributeList: TypedExpression<List<UInt>>
      get() = fieldSelect(Attribute.attributeList)

    @get:Throws(HomeException::class)
    public val TypedExpression<out MediaActivityState>.featureMap: TypedExpression<UInt>
      get() = fieldSelect(Attribute.featureMap)

    @get:Throws(HomeException::class)
    public val TypedExpression<out MediaActivityState>.clusterRevision: TypedExpression<UShort>
      get() = fieldSelect(Attribute.clusterRevision)

    /* Returns the attribute (field) with the specified [name], if present; null otherwise. */
    override fun getAttributeByName(name: String): Field? =
      Attribute.values().firstOrNull { it.name == name }

    /* Returns the attribute (field) with the specified matter [tagId], if present; null otherwise. */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.values().firstOrNull { it.tag == tagId }

    /**
     * Returns a fixed label rather than a description of any attribute values.
     */
    override fun toString(): String = "MediaActivityState"
  }

  /** Set of attributes supported by MediaActivityState. */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor,
    val isNullable: Boolean = false,
  ) : Field {
    /**
     * activityState is the only entry typed as an enum and the only one with a real descriptor;
     * every other entry uses NoOpDescriptor.
     */
    activityState(
      tag = 3u,
      fieldName = "activityState",
      typeName = "ActivityState",
      typeEnum = Type.Enum,
      descriptor = ActivityState.enumDescriptor,
    ),
    /**
     * For list attributes isList is true and typeName names the element type, so UInt here means a
     * list of UInt values.
     */
    generatedCommandList(
      tag = 65528u,
      fieldName = "generatedCommandList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    acceptedCommandList(
      tag = 65529u,
      fieldName = "acceptedCommandList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    attributeList(
      tag = 65531u,
      fieldName = "attributeList",
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    featureMap(
      tag = 65532u,
      fieldName = "featureMap",
      typeName = "UInt",
      typeEnum = Type.UInt,
      descriptor = NoOpDescriptor,
    ),
    /**
     * This entry ends with a semicolon because the companion object follows the enum constants.
     */
    clusterRevision(
      tag = 65533u,
      fieldName = "clusterRevision",
      typeName = "UShort",
      typeEnum = Type.UShort,
      descriptor = NoOpDescriptor,
    );

    /**
     * getAttributeByName and getAttributeById in the trait companion scan values() in declaration
     * order and return the first entry whose enum constant name or tag matches, or null when
     * nothing matches.
     */
    public companion object {
      /** Builds the attributes struct of MediaActivityState from a map of field values. */
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once, from every enum entry, through toDescriptorMap.
          override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

          // Only activityState is cast to a nullable type, so a map without it yields null for
          // that field. The other five casts are non-null, so a missing or null value for any of
          // them makes its cast fail. A value of the wrong type fails its cast as well.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            MediaActivityStateTrait.AttributesImpl(
              activityState = fields[Attribute.activityState] as ActivityState?,
              generatedCommandList = (fields[Attribute.generatedCommandList] as List<UInt>),
              acceptedCommandList = (fields[Attribute.acceptedCommandList] as List<UInt>),
              attributeList = (fields[Attribute.attributeList] as List<UInt>),
              featureMap = fields[Attribute.featureMap] as UInt,
              clusterRevision = fields[Attribute.clusterRevision] as UShort,
            )
        }
    }
  }
}

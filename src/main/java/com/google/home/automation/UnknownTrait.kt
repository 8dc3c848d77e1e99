package com.google.home.automation

import com.google.home.Field
import com.google.home.InternalTraitFactory
import com.google.home.Trait
import com.google.home.TraitFactory

/** A trait whose type no factory knows. */
public class UnknownTrait(override val metadata: Trait.TraitMetadata = Trait.TraitMetadata()) : Trait {
  override val factory: TraitFactory<out Trait>
    get() = UnknownTraitFactory("")

  /** Names an unknown trait type by [id]; it has no attributes. */
  public class UnknownTraitFactory(public val id: String) :
    TraitFactory<UnknownTrait>(
      object : InternalTraitFactory<UnknownTrait> {
        override val traitId: String = id
      }
    ) {
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null

    override fun equals(other: Any?): Boolean = other is UnknownTraitFactory && id == other.id

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = id
  }
}

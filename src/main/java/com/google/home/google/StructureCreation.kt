/*
 * Exposes structure creation as a platform trait. createStructure sends CreateStructure's command
 * id with a payload holding the name and parses the reply with CreateStructure's parser. The
 * companion factory registers that command under the same id and builds every instance.
 */
package com.google.home.google

import com.google.home.Field
import com.google.home.Trait
import com.google.home.TraitFactory

/** The trait through which a new structure is created. */
public class StructureCreation private constructor(
  metadata: Trait.TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: StructureCreationTrait.Attributes,
) : PlatformTrait(metadata, client), StructureCreationTrait.Attributes {

  override val factory: TraitFactory<StructureCreation> = Companion

  /** Creates a structure named [name]; returns the new structure's object id. */
  public suspend fun createStructure(name: String): String? =
    sendCommand(
      StructureCreationTrait.CreateStructure.commandId,
      StructureCreationTrait.CreateStructure.RequestPayload(name),
      StructureCreationTrait.CreateStructure.ResponseParser(),
    )

  /**
   * Instances come only from this factory, through the constructor reference, because the
   * constructor is private.
   */
  public companion object :
    TraitFactory<StructureCreation>(
      PlatformTraitFactory(
        StructureCreationTrait.ID,
        StructureCreationTrait.Attributes,
        emptyMap(),
        ::StructureCreation,
        emptyMap(),
        mapOf(StructureCreationTrait.CreateStructure.commandId to StructureCreationTrait.CreateStructure),
      )
    ) {
    /** The trait has no attributes. */
    override fun getAttributeById(tagId: UInt): Field? = null

    override fun getAttributeByName(name: String): Field? = null

    override fun toString(): String = "StructureCreation"
  }
}

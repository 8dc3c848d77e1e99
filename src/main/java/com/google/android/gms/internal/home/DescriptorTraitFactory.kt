/*
 * Registers the Descriptor cluster with the Matter trait machinery. A MatterTraitFactory is
 * configured with the cluster id, the struct adapters, the Feature bitmap adapter and
 * TraitImplConstructor. Descriptor fields can be looked up by tag or by name.
 */
package com.google.android.gms.internal.home

import com.google.home.Field
import com.google.home.TraitFactory
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.StructAdapter

/** A [TraitFactory] that creates Descriptor traits. */
public object DescriptorTraitFactory :
  TraitFactory<DescriptorTrait>(
    MatterTraitFactory(
      clusterId = DescriptorClusterIds.descriptorClusterId,
      fieldsFactory = DescriptorClusterStruct.Companion.fieldsFactory as StructAdapter,
      clusterFields = DescriptorField.structDescriptor(),
      attributeAdapters = emptyMap(),
      bitmapTypeAdapters = mapOf("Feature" to FeatureBitmap.adapter),
      traitImplConstructor = TraitImplConstructor,
      enums = emptyMap(),
      structConstructors = emptyMap(),
    )
  ) {

  override fun getAttributeById(id: UInt): Field? {
    // Linear scan over the DescriptorField values. It gives the first field whose tag matches, or
    // null when none does.
    return DescriptorField.values().firstOrNull { it.tag == id }
  }

  override fun getAttributeByName(name: String): Field? {
    // Exact, case-sensitive match on the constant name; null when no name matches.
    return DescriptorField.values().firstOrNull { it.name == name }
  }

  override fun toString(): String {
    return "Descriptor"
  }
}

/*
 * Wraps a decoded Shared attribute snapshot together with trait metadata and a Matter client.
 * Every attribute getter is forwarded to that snapshot through interface delegation. Equality and
 * hashing look only at metadata and snapshot and ignore the client.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class SharedImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: SharedTrait.Attributes,
) : MatterTraitImpl(metadata, client),
    Shared,
    SharedTrait.Attributes by attributes {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SharedImpl) return false

        if (metadata != other.metadata) return false
        if (attributes != other.attributes) return false
        return true
    }

    override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

    /**
     * An attribute is supported only if its tag is in attributeList. Adapter.read builds that list
     * from the fields found in the payload, so a field missing from the payload reports false.
     */
    override fun supports(attribute: Shared.Attribute): Boolean =
        attributes.attributeList.contains(attribute.tag)

    override fun toString(): String = attributes.toString()
}

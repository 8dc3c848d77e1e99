/*
 * Converts an object's id, trait list and optional timed-interaction flag between this data class
 * and ObjectDataProto in both directions, with each trait converted by TraitElementPayload's own
 * conversions.
 */
package com.google.home.google

import com.google.android.gms.internal.home.ObjectDataProto

data class ObjectData(
    val objectId: String,
    val traits: List<TraitElementPayload>,
    val useTimedInteraction: Boolean?
) {

    companion object {
        fun ObjectDataProto.toObject(): ObjectData {
            val id = zza()
            val tags = zzb()
            // Each list element is cast to TraitElementPayloadProto, so an element of any other
            // type throws ClassCastException.
            val traits = tags.map { with(TraitElementPayload) { (it as com.google.android.gms.internal.home.TraitElementPayloadProto).toObject() } }

            // Only carried over when the proto field is present
            val useTimedInteraction = if (zzc()) zzd() else null

            return ObjectData(objectId = id, traits = traits, useTimedInteraction = useTimedInteraction)
        }
    }

    fun toProto(): ObjectDataProto {
        val builder = ObjectDataProto.zzf().apply {
            zza(objectId)
            zzb(traits.map { it.toProto() })
            // A null flag skips the setter and leaves the field unset, matching the presence check
            // in toObject.
            if (useTimedInteraction != null) {
                zzc(useTimedInteraction)
            }
        }

        return builder.zzJ() as ObjectDataProto
    }
}

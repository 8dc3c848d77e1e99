/*
 * Holds a feature as a name and a numeric id, compares instances by both fields, and writes them
 * to a Parcel as safe-parcel fields 1 and 2 so FeatureTypeCreator can read them back. The
 * companion defines the known features with ids taken from FeatureProto numbers. It then builds
 * FEATURE_LIST from the proto enum entries.
 */
package com.google.android.gms.home.permissions

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.internal.home.FeatureProto

/**
 * A feature type for permissions.
 *
 * @property featureType The human-readable feature name.
 * @property featureId The id of this feature.
 */
@SafeParcelable.Class(creator = "FeatureTypeCreator")
class FeatureType @SafeParcelable.Constructor
constructor(
    @SafeParcelable.Param(id = 1) @SafeParcelable.Field(getter = "getFeatureType", id = 1) val featureType: String,
    @SafeParcelable.Param(id = 2) @SafeParcelable.Field(getter = "getFeatureId", id = 2) val featureId: Int
) : AbstractSafeParcelable() {

    // Two instances are equal only when both name and id match, so two objects built separately
    // with the same values are equal.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other !is FeatureType -> {
                false
            }
            featureType != other.featureType -> {
                false
            }
            else -> {
                featureId == other.featureId
            }
        }
    }

    override fun hashCode(): Int {
        var result = featureType.hashCode()
        // Uses the same two fields as equals, so equal objects always hash alike; a name hash of h
        // with id 2 gives 31h + 2.
        result = 31 * result + featureId
        return result
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        // The returned token is the header position, which finishObjectHeader needs to write the
        // object's final length.
        val startObjectHeader: Int = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeString(dest, 1, featureType, false)
        SafeParcelWriter.writeInt(dest, 2, featureId)
        SafeParcelWriter.finishObjectHeader(dest, startObjectHeader)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeatureType> =
            FeatureTypeCreator()

        val FEATURE_FACE_LIBRARY = FeatureType("FEATURE_FACE_LIBRARY", FeatureProto.FEATURE_FACE_LIBRARY.getNumber())

        val FEATURE_PROFESSIONAL_MONITORING = FeatureType(
            "FEATURE_PROFESSIONAL_MONITORING",
            FeatureProto.FEATURE_PROFESSIONAL_MONITORING.getNumber()
        )

        /**
         * Default value for feature types.
         */
        private val FEATURE_UNSPECIFIED = FeatureType("FEATURE_UNSPECIFIED", FeatureProto.FEATURE_UNSPECIFIED.getNumber())

        private val FEATURE_LIST: List<FeatureType>

        /**
         * Companion properties and this block run in declaration order, so the constants above
         * must come first or the lookup below would read null.
         */
        init {
            val protoValues = FeatureProto.values()
            val knownValues = ArrayList<FeatureProto>(protoValues.size)
            for (value in protoValues) {
                // UNRECOGNIZED is left out so that only declared proto values are mapped.
                if (value !== FeatureProto.UNRECOGNIZED) {
                    knownValues.add(value)
                }
            }
            // Map each known proto value to its FeatureType by position
            val result = ArrayList<FeatureType>(knownValues.size)
            for (protoEnum in knownValues) {
                // Ordinals 0 to 2 map to the three constants; any later ordinal falls back to
                // FEATURE_UNSPECIFIED.
                val repr: FeatureType = when (protoEnum.ordinal) {
                    0 -> FEATURE_UNSPECIFIED
                    1 -> FEATURE_FACE_LIBRARY
                    2 -> FEATURE_PROFESSIONAL_MONITORING
                    else -> FEATURE_UNSPECIFIED
                }
                result.add(repr)
            }
            FEATURE_LIST = result
            // Lookup of the feature types by id; built but not kept
            FEATURE_LIST.associateBy { it.featureId }
        }
    }
}

package com.google.android.gms.home.permissions

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.android.gms.common.internal.safeparcel.SafeParcelable

/**
 * Options for ConsentScreen configuration.
 *
 * @property structureId Optional Id of a structure to provide preselection.
 * @property allowedStructureIds Optional list of allowed structure Ids that the user can select
 *           from.
 * @property isAllowStructureChange Option to control whether the structure can be changed.
 */
@SafeParcelable.Class(creator = "ConsentScreenOptionsCreator")
data class ConsentScreenOptions
/**
 * Construct a structure level ConsentScreenOptions
 */
@SafeParcelable.Constructor
constructor(
    @SafeParcelable.Param(id = 1) @SafeParcelable.Field(getter = "getStructureId", id = 1)
    val structureId: String?,
    @SafeParcelable.Param(id = 2) @SafeParcelable.Field(getter = "getAllowedStructureIds", id = 2)
    val allowedStructureIds: List<String>?,
    @SafeParcelable.Param(id = 3) @SafeParcelable.Field(getter = "isAllowStructureChange", id = 3)
    val isAllowStructureChange: Boolean
) : AbstractSafeParcelable() {

    // Field ids 1 to 3 must match the @SafeParcelable.Field ids, because the generated creator
    // reads each value back by id.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The token from beginObjectHeader must be passed to finishObjectHeader, which records the
        // object's length in the header.
        val token = SafeParcelWriter.beginObjectHeader(dest)
        // With false, a null value writes no field, so the reader keeps null.
        structureId?.let { SafeParcelWriter.writeString(dest, 1, it, false) }
        allowedStructureIds?.let { SafeParcelWriter.writeStringList(dest, 2, it, false) }
        SafeParcelWriter.writeBoolean(dest, 3, isAllowStructureChange)
        SafeParcelWriter.finishObjectHeader(dest, token)
    }

    // With no arguments, create gives no preselection, no allowed-id restriction and structure
    // change off.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConsentScreenOptions> = ConsentScreenOptionsCreator()

        /**
         * Factory methods for creating [ConsentScreenOptions].
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            structureId: String? = null,
            allowedStructureIds: List<String>? = null,
            isAllowStructureChange: Boolean = false
        ): ConsentScreenOptions = ConsentScreenOptions(
            structureId, allowedStructureIds, isAllowStructureChange)
    }
}

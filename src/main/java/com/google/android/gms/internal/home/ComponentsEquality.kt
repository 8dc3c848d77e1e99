/*
 * Reports true only when both maps have the same size, every previous id is present in current,
 * and zzb returns false for each id's old and new lists; two empty maps compare equal.
 */
package com.google.android.gms.internal.home

import com.google.home.Id

internal object ComponentsEquality : Function2<Map<Id, List<ComponentImpl>>, Map<Id, List<ComponentImpl>>, Boolean> by { previous, current ->
    var result = true
    if (previous.size != current.size) {
        result = false
    } else {
        for ((id, oldComponents) in previous) {
            val currentComponents = current[id]
            if (currentComponents == null) {
                result = false
                break
            }

            if (ComponentTraitTypeUtils.zzb(oldComponents, currentComponents)) {
                result = false
                break
            }
        }
    }
    result
}

/*
 * Puts a level string into the wrapped map under the armLevel request field key, replacing any
 * earlier value stored there.
 */
package com.google.home.google

internal class ArmLevelMapPutter(private val map: MutableMap<Any?, Any?>) : (String) -> Unit {
    override fun invoke(level: String) {
        map[ArmDisarmTrait.ArmDisarmCommand.Request.CommandFields.armLevel] =
            level
    }
}

package com.google.home.google

/** Default optional-args block for the arm/disarm command; sets nothing. */
internal object ArmDisarmOptionalArgsIgnorer {

    /**
     * Leaves args untouched, so the command uses whatever OptionalArgs already holds.
     */
    operator fun invoke(args: ArmDisarmTrait.ArmDisarmCommand.OptionalArgs) {}
}

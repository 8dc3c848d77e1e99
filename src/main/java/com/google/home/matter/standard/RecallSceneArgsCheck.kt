package com.google.home.matter.standard

/** Wrapper to convert a lambda invocation into a class action. */
internal object RecallSceneArgsCheck :
  ((ScenesManagementTrait.RecallSceneCommand.OptionalArgs) -> Unit) {

  /**
   * Body is empty: every OptionalArgs value passes, and nothing is thrown or changed.
   */
  override fun invoke(
    optionalArgs: ScenesManagementTrait.RecallSceneCommand.OptionalArgs
  ) {}
}

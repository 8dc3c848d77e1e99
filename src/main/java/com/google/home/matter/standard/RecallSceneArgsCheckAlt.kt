package com.google.home.matter.standard

/** Wrapper to convert a lambda invocation into a class action. */
internal object RecallSceneArgsCheckAlt :
  ((ScenesManagementTrait.RecallSceneCommand.OptionalArgs) -> Unit) {

  /**
   * Same empty body as RecallSceneArgsCheck; no argument is inspected or rejected.
   */
  override fun invoke(
    optionalArgs: ScenesManagementTrait.RecallSceneCommand.OptionalArgs
  ) {}
}

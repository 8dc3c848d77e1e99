package com.google.home.matter.standard

/** Wrapper to convert a lambda invocation into a class action. */
internal object OptionalArgsNoOpAction : ((ScenesManagementTrait.RecallSceneCommand.OptionalArgs) -> Unit) {

  /**
   * Accepts any optional arguments and does nothing, so callers see no effect.
   */
  override fun invoke(
    optionalArgs: ScenesManagementTrait.RecallSceneCommand.OptionalArgs
  ) {}
}

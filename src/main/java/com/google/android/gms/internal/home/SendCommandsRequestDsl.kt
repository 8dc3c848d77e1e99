package com.google.android.gms.internal.home

/**
 * DSL Builder class for the [SendCommandsRequest] proto.
 */
public class SendCommandsRequestDsl(private val builder: SendCommandsRequestBuilder) {
  public fun zza(): SendCommandsRequest = builder.zzJ() as SendCommandsRequest

  public fun zzb(): DslRepeatedField = DslRepeatedField(builder.zza())

  /**
   * Extension function used so that the DSL supports adding a single command.
   */
  public fun DslRepeatedField.zzc(`value`: ObjectCommandMessage) {
    // The receiver only scopes the call; commands always go to this class's builder.
    builder.zzb(`value`)
  }

  /**
   * Extension function used so that the DSL supports adding multiple commands.
   */
  public fun DslRepeatedField.zzd(`values`: Iterable<ObjectCommandMessage>) {
    builder.zzc(`values`)
  }
}

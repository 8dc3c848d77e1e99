/*
 * Singleton interaction state labelled PrimingComplete; any two instances of it compare equal and
 * share one fixed hash code, which keeps equals and hashCode consistent.
 */
package com.google.nest.platform.mesh.interaction;

public final class PrimingCompleteState extends InteractionState {

  public static final PrimingCompleteState INSTANCE = new PrimingCompleteState();

  private PrimingCompleteState() {
    super(null);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PrimingCompleteState)) return false;
    PrimingCompleteState other = (PrimingCompleteState) obj;
    return true;
  }

  @Override
  public int hashCode() {
    return 1145461016;
  }

  @Override
  public String toString() {
    return "PrimingComplete";
  }
}

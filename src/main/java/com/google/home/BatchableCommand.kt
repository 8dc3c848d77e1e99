package com.google.home

import com.google.home.matter.serialization.StructAdapter
import com.google.nest.platform.mesh.interaction.ObjectCommand

/** Something that can be added to a batch and gives a [T] when the batch is sent. */
public interface Batchable<T>

/** A command built but not sent: sent later within a batch. */
public class BatchableCommand<T>(
  public val objectCommand: ObjectCommand,
  public val responseAdapter: StructAdapter<T>? = null,
) : Batchable<T>

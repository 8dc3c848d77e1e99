package com.google.nest.platform.mesh.interaction;

import com.google.home.HomeConfig;
import com.google.home.HomeException;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

/**
 * Methods taking a Continuation follow the Kotlin suspend convention: they may return
 * COROUTINE_SUSPENDED and complete later through that continuation.
 */
public interface InteractionService {

  HomeConfig getConfig();

  Object invokeWithOptions(InteractionOptions2 options, InteractionFilter filter, List packets, Continuation callback) throws HomeException, CancellationException;

  Object startSession(InteractionFilter filter, List packets, Continuation callback) throws HomeException, CancellationException;

  Object fetchAll(List packets, Continuation callback) throws HomeException, CancellationException;

  /**
   * The InteractionCallback is separate from the trailing Continuation, which resumes the calling
   * coroutine.
   */
  Object subscribe(InteractionCallback callback, InteractionFilter filter, List packets, Continuation callback2) throws HomeException, CancellationException;

  Object fetchByName(String name, Continuation callback) throws HomeException, CancellationException;

  Object removeByName(String name, Continuation callback) throws HomeException, CancellationException;

  Object addAll(List packets, Continuation callback) throws HomeException, CancellationException;

  Object removeAll(List packets, Continuation callback) throws HomeException, CancellationException;

  Object updateByName(String name, String value, Continuation callback) throws HomeException, CancellationException;
}

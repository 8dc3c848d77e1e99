package com.google.nest.platform.mesh.interaction

/** The answer to one command of a batch. */
typealias CommandResult = CommandResponse

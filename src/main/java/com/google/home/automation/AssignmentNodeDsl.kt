/*
 * Lets a flow declare variables, add an assignment node for each value given to one, and resolve
 * later uses of a variable into a reference to its current assignment. A variable must be assigned
 * before it is resolved as an expression, or resolution throws an invalid-argument error.
 */
package com.google.home.automation

import com.google.android.gms.internal.home.UuidGenerator
import com.google.home.HomeException
import kotlinx.coroutines.flow.update

internal interface AssignmentNodeDsl : AutomationFlowContributor {
  @Throws(HomeException::class)
  fun <T> Variable<T>.assign(expression: TypedExpression<T>) {
    val assignment = Assignment(expression.getExpression(), output)
    // A second assign replaces the stored assignment, so later references point at the newest
    // node.
    this.assignment = assignment
    flowBuilder().addNode(assignment)
  }

  fun <T> variable(): Variable<T> = Variable()

  @Throws(HomeException::class)
  fun <T> Variable<T>.assign(value: T) {
    assign(constant<T>(value))
  }

  class Variable<T> : TypedExpression<T>() {
    internal var assignment: Assignment? = null
    /**
     * Generated once per variable, so every assignment of it shares one output name.
     */
    private val _output: String = UuidGenerator.zza()
    internal val output: String
      get() = _output

    companion object {
      init {
        // Resolves a variable to a reference on the output of its assignment.
        TypedExpressions.registeredExpressions.update {
          // The resolver returns null for any expression that is not a Variable.
          it + { expression: TypedExpression<*> ->
            if (expression is Variable<*>) {
              val assignment =
                expression.assignment
                  ?: throw HomeException.invalidArgument(
                    "Assignment not found for ${expression.toString()}"
                  )
              Reference(assignment)
            } else {
              null
            }
          }
        }
      }
    }

    override fun toString(): String {
      return "Variable(output=$_output, assignment=$assignment)"
    }
  }
}

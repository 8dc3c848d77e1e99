/*
 * Builds automations with the DSL and checks the node graph it makes, its toString, and which
 * flows and nodes it refuses. lamp is a proxy HomeDevice that answers only its id, equals and
 * hashCode. Generated node and expression ids differ on each build, so the expected text reads
 * them back from the built nodes. The last test checks that a null rule parameter is kept.
 */
package com.google.home.automation

import com.google.home.HomeDevice
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.google.VideoAnalysis
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OnOff.Companion.onOff
import com.google.home.matter.standard.OnOffLightDevice
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class AutomationDslTest {
  /** A device that answers only its id, which is all the DSL reads. */
  private val lamp =
    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HomeDevice::class.java)) { proxy, method, args ->
      when {
        method.name.startsWith("getId") -> "lamp-1"
        method.name == "equals" -> proxy === args!![0]
        method.name == "hashCode" -> 1
        else -> throw UnsupportedOperationException(method.name)
      }
    } as HomeDevice

  @Test
  fun automationBuiltWithTheDslIsCompleteAndPrints() {
    // The sequence is starter, condition, action, delay, and the graph keeps that order.
    val draft = automation {
      name = "Evening"
      description = "Lamp off five seconds after it turns on"
      sequential {
        val lampState = starter(lamp, OnOffLightDevice, OnOff)
        condition { expression = lampState.onOff eq true }
        action(lamp, OnOffLightDevice) { command(OnOff.off()) }
        delayFor(Duration.ofSeconds(5))
      }
    }

    // The graph is a SequentialFlow whose nodes keep the order of declaration.
    val graph = draft.automationGraph!!
    val starter = graph.nodes[0] as Starter
    val condition = graph.nodes[1] as Condition
    val action = graph.nodes[2] as Action
    assertEquals(4, graph.nodes.size)
    assertEquals(Id("lamp-1"), starter.entity!!.id)
    assertEquals(OnOff, starter.trait)
    assertEquals(OnOffLightDevice, starter.type)
    val equalsTrue = condition.expression as Operation
    assertEquals(Operator.EQUALS, equalsTrue.operator)
    val select = equalsTrue.operands[0] as FieldSelect
    // The field select refers to the starter node through a Reference.
    assertEquals(Reference(starter), select.operand)
    assertEquals(OnOff.Attribute.onOff, select.field)
    assertEquals(true, (equalsTrue.operands[1] as Constant).value)
    assertEquals(OnOff.off(), action.behavior)
    assertEquals(Delay(Duration.ofSeconds(5)).duration, (graph.nodes[3] as Delay).duration)

    // The expected text embeds the generated expression ids, read back from the built operation.
    val operation =
      "Operation(operator=EQUALS, operands=[FieldSelect(operand=Reference(reference=$starter, " +
        "referenceDeclaration=null), field=onOff, expressionId=${select.id}), " +
        "Constant(value=true, expressionId=${equalsTrue.operands[1].let { (it as Constant).id }})], " +
        "expressionId=${equalsTrue.id})"
    assertEquals(
      "Automation(name=Evening, description=Lamp off five seconds after it turns on, " +
        "isActive=true, maxExecutionCount=null, automationGraph=SequentialFlow(nodes=[" +
        "Starter(entity=lamp-1, type=matter.standard.type.OnOffLightDevice, trait=OnOff, " +
        "parameters=[], output=${starter.output}, nodeId=${starter.nodeId}), " +
        "Condition(expression=$operation, forDuration=null, nodeId=${condition.nodeId}), " +
        "Action(entity=lamp-1, type=matter.standard.type.OnOffLightDevice, behavior=" +
        "Command(trait=OnOff, command=${OnOff.off().command}, params={}), nodeId=${action.nodeId}), " +
        "Delay(duration=PT5S)], nodeId=${graph.nodeId}))",
      draft.toString(),
    )
  }

  @Test
  fun theFlowMustBeginWithAStarter() {
    // An action with no starter before it is refused, and the message mentions the starter.
    val noStarter =
      assertThrows(HomeException::class.java) {
        automation { sequential { action(lamp, OnOffLightDevice) { command(OnOff.off()) } } }
      }
    assertTrue(noStarter.message!!.contains("starter"))
    // An automation with no flow at all is refused.
    assertThrows(HomeException::class.java) { automation { name = "no flow" } }
    assertThrows(HomeException::class.java) {
      // Two manual starters in a row are refused.
      automation { sequential { manualStarter(); manualStarter() } }
    }
    // A select whose every branch begins with a starter starts the flow.
    val selected = automation {
      sequential {
        select {
          sequential { manualStarter() }
          sequential { starter(lamp, OnOffLightDevice, OnOff) }
        }
        delayFor(Duration.ofMinutes(1))
      }
    }
    // The select stays as the first node and is not flattened into its branches.
    assertTrue(selected.automationGraph!!.nodes[0] is SelectFlow)
  }

  @Test
  fun badExpressionsAndIncompleteNodesAreRejected() {
    // An anonymous expression type the DSL cannot convert.
    val unknown = object : TypedExpression<Boolean>() {}
    val bad =
      assertThrows(HomeException::class.java) {
        automation { sequential { manualStarter(); condition { expression = unknown } } }
      }
    assertTrue(bad.message!!.contains("Unsupported expression"))
    assertThrows(HomeException::class.java) {
      // A condition with no expression, and an action with no command, are both refused.
      automation { sequential { manualStarter(); condition {} } }
    }
    assertThrows(HomeException::class.java) {
      automation { sequential { manualStarter(); action(lamp, OnOffLightDevice) {} } }
    }
  }

  @Test
  fun aNullRuleParameterIsKeptAsNull() {
    // query(null) keeps the field paired with null instead of dropping it.
    val query = VideoAnalysis.QueryMatchedEvent.query(null)
    assertEquals(VideoAnalysis.QueryMatchedEvent.EventFields.query to null, query.param)
  }
}

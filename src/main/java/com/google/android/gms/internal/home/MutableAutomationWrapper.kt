/*
 * Lets a caller edit an existing automation: the name, description, active flag, graph and
 * execution limit passed in are plain properties that can be reassigned freely. Identity, status,
 * validation, stored values and run or stop calls go to the wrapped automation, and none of these
 * forwarded calls is given the edited properties. So results such as validationIssues or execute
 * reflect the wrapped automation, not pending edits.
 */
package com.google.android.gms.internal.home

import com.google.home.automation.Automation
import com.google.home.automation.MutableAutomation
import com.google.home.automation.SequentialFlow
import com.google.home.automation.ValidationIssue

/**
 * Editable view of an [Automation]: name, description, active state, graph and
 * execution count are held locally, everything else is read from the wrapped automation.
 */
class MutableAutomationWrapper(
    private val automation: Automation,
    override var name: String,
    override var description: String,
    override var isActive: Boolean,
    override var automationGraph: SequentialFlow?,
    override var maxExecutionCount: Int?
) : MutableAutomation, Automation {
    /**
     * Read once at construction, so getAutomationConfig returns this stored result instead of
     * asking the wrapped automation again on every call.
     */
    private val automationSource: AutomationConfig? = automation.getAutomationConfig()

    override suspend fun deleteValue(key: String) = automation.deleteValue(key)

    override suspend fun execute() = automation.execute()

    override val automationSourceMetadata: AutomationSourceMetadata?
        get() = automation.automationSourceMetadata

    override val compatibleWithSdk: Boolean
        get() = automation.compatibleWithSdk

    /**
     * Identity always comes from the wrapped automation, so editing the local properties never
     * changes which automation this refers to.
     */
    override val id
        get() = automation.id

    override val manuallyExecutable: Boolean
        get() = automation.manuallyExecutable

    override val validationIssues: List<ValidationIssue>
        get() = automation.validationIssues

    override suspend fun getValue(key: String) = automation.getValue(key)

    override val isRunning: Boolean
        get() = automation.isRunning

    override val isValid: Boolean
        get() = automation.isValid

    override suspend fun stop() = automation.stop()

    /**
     * Only the two blocks are passed to the wrapped automation's update; the wrapper's own edited
     * fields are not sent along.
     */
    override suspend fun update(
        automationBlock: (Automation) -> Unit,
        mutableBlock: (MutableAutomation) -> Unit
    ) = automation.update(automationBlock, mutableBlock)

    override suspend fun updateValue(key: String, value: String) =
        automation.updateValue(key, value)

    override fun getAutomationConfig(): AutomationConfig? = automationSource
}

/*
 * Maps device decommission trait responses onto the SDK's DecommissionEligibility and
 * DecommissionOutcome types. Each public entry point delegates to a private mapper. When a
 * decommission command reports failure, the result mapper calls the eligibility mapper, so a
 * failure carries the reason it was refused. Both eligibility mappers test the same enum values
 * and turn any unlisted value into Ineligible with an Other reason of "Unspecified". Only the
 * check response's mapper reads device id lists; the decommission response's eligibility mapper
 * fills id-carrying variants with empty lists.
 */
package com.google.android.gms.internal.home;

import com.google.home.DecommissionEligibility;
import com.google.home.DecommissionIneligibleReason;
import com.google.home.DecommissionSideEffects;
import com.google.home.google.DeviceDecommissionTrait;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DecommissionMappers {
    /**
     * Entry point for a check-eligibility response; the enum-by-enum mapping is in
     * checkResponseToEligibility.
     */
    public static final DecommissionEligibility toDecommissionEligibility(DeviceDecommissionTrait.CheckDecommissionEligibilityCommand.CheckDecommissionEligibilityCommandResponse checkDecommissionEligibilityCommandResponse) {
        return checkResponseToEligibility(checkDecommissionEligibilityCommandResponse);
    }

    /**
     * Entry point for a decommission command response; the result is mapped to success, failure or
     * no-op by decommissionResponseToResult.
     */
    public static final DecommissionOutcome toDecommissionResult(DeviceDecommissionTrait.DecommissionDeviceCommand.DecommissionDeviceCommandResponse decommissionDeviceCommandResponse) {
        return decommissionResponseToResult(decommissionDeviceCommandResponse);
    }

    private static final DecommissionEligibility checkResponseToEligibility(DeviceDecommissionTrait.CheckDecommissionEligibilityCommand.CheckDecommissionEligibilityCommandResponse checkDecommissionEligibilityCommandResponse) {
        // An eligible-bridge response keeps its bridged device ids, converted by
        // DecommissionIds.of, as a Bridge side effect on an EligibleWithSideEffects result.
        if (checkDecommissionEligibilityCommandResponse.getDecommissionEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityEligibleBridge) {
            List<String> bridgedDeviceIdsList = checkDecommissionEligibilityCommandResponse.getBridgedDeviceIdsList();
            List arrayList = DecommissionIds.of(bridgedDeviceIdsList);
            return new DecommissionEligibility.EligibleWithSideEffects(new DecommissionSideEffects.Bridge(arrayList));
        }
        // Same pattern as the bridge case, but the affected-device id list becomes a
        // MultipleAffectedDevices side effect.
        if (checkDecommissionEligibilityCommandResponse.getDecommissionEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityEligibleMultipleAffectedDevices) {
            List<String> multipleAffectedDeviceIdsList = checkDecommissionEligibilityCommandResponse.getMultipleAffectedDeviceIdsList();
            List arrayList2 = DecommissionIds.of(multipleAffectedDeviceIdsList);
            return new DecommissionEligibility.EligibleWithSideEffects(new DecommissionSideEffects.MultipleAffectedDevices(arrayList2));
        }
        if (checkDecommissionEligibilityCommandResponse.getDecommissionEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleUnauthorized) {
            return new DecommissionEligibility.Ineligible(DecommissionIneligibleReason.NotAuthorized.INSTANCE);
        }
        // This case reads the same bridged id list as the eligible-bridge case, but reports it as
        // the reason for being ineligible rather than as a side effect.
        if (checkDecommissionEligibilityCommandResponse.getDecommissionEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleBridgedDevice) {
            List<String> bridgedDeviceIdsList2 = checkDecommissionEligibilityCommandResponse.getBridgedDeviceIdsList();
            List arrayList3 = DecommissionIds.of(bridgedDeviceIdsList2);
            return new DecommissionEligibility.Ineligible(new DecommissionIneligibleReason.BridgedDevice(arrayList3));
        }
        if (checkDecommissionEligibilityCommandResponse.getDecommissionEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleMultiSourceDevice) {
            return new DecommissionEligibility.Ineligible(DecommissionIneligibleReason.MultiSourceDevice.INSTANCE);
        }
        if (checkDecommissionEligibilityCommandResponse.getDecommissionEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleOther) {
            String otherIneligibilityReasonExplanation = checkDecommissionEligibilityCommandResponse.getOtherIneligibilityReasonExplanation();
            // A null explanation is replaced, so Other never carries null. For example,
            // IneligibleOther with no text gives Other("Unspecified"), which matches the fallback
            // for unlisted values.
            if (otherIneligibilityReasonExplanation == null) {
                otherIneligibilityReasonExplanation = "Unspecified";
            }
            return new DecommissionEligibility.Ineligible(new DecommissionIneligibleReason.Other(otherIneligibilityReasonExplanation));
        }
        // Each branch compares against one constant with ==, so the order of the tests does not
        // change the outcome.
        if (checkDecommissionEligibilityCommandResponse.getDecommissionEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityEligible) {
            return DecommissionEligibility.Eligible.INSTANCE;
        }
        // Any eligibility value not tested above, including null, ends here.
        return new DecommissionEligibility.Ineligible(new DecommissionIneligibleReason.Other("Unspecified"));
    }

    /**
     * Mirrors checkResponseToEligibility for the decommission command response, reading
     * getEligibility instead. This mapper reads no id lists, so the Bridge,
     * MultipleAffectedDevices and BridgedDevice variants are built with empty lists.
     */
    private static final DecommissionEligibility decommissionResponseToEligibility(DeviceDecommissionTrait.DecommissionDeviceCommand.DecommissionDeviceCommandResponse decommissionDeviceCommandResponse) {
        if (decommissionDeviceCommandResponse.getEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityEligibleBridge) {
            return new DecommissionEligibility.EligibleWithSideEffects(new DecommissionSideEffects.Bridge(CollectionsKt.emptyList()));
        }
        if (decommissionDeviceCommandResponse.getEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityEligibleMultipleAffectedDevices) {
            return new DecommissionEligibility.EligibleWithSideEffects(new DecommissionSideEffects.MultipleAffectedDevices(CollectionsKt.emptyList()));
        }
        if (decommissionDeviceCommandResponse.getEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleUnauthorized) {
            return new DecommissionEligibility.Ineligible(DecommissionIneligibleReason.NotAuthorized.INSTANCE);
        }
        if (decommissionDeviceCommandResponse.getEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleBridgedDevice) {
            return new DecommissionEligibility.Ineligible(new DecommissionIneligibleReason.BridgedDevice(CollectionsKt.emptyList()));
        }
        if (decommissionDeviceCommandResponse.getEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleMultiSourceDevice) {
            return new DecommissionEligibility.Ineligible(DecommissionIneligibleReason.MultiSourceDevice.INSTANCE);
        }
        if (decommissionDeviceCommandResponse.getEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityIneligibleOther) {
            String otherIneligibilityReasonExplanation = decommissionDeviceCommandResponse.getOtherIneligibilityReasonExplanation();
            if (otherIneligibilityReasonExplanation == null) {
                // As in the check mapper, a missing explanation becomes "Unspecified".
                otherIneligibilityReasonExplanation = "Unspecified";
            }
            return new DecommissionEligibility.Ineligible(new DecommissionIneligibleReason.Other(otherIneligibilityReasonExplanation));
        }
        if (decommissionDeviceCommandResponse.getEligibility() == DeviceDecommissionTrait.DecommissionEligibility.DecommissionEligibilityEligible) {
            return DecommissionEligibility.Eligible.INSTANCE;
        }
        // An unlisted or null eligibility maps to Ineligible with an Other reason of
        // "Unspecified".
        return new DecommissionEligibility.Ineligible(new DecommissionIneligibleReason.Other("Unspecified"));
    }

    /**
     * Chooses the outcome from getResult. Success yields the decommissioned ids, failure yields
     * the mapped eligibility, and any other value, including null, yields the DecommissionNoOp
     * singleton.
     */
    private static final DecommissionOutcome decommissionResponseToResult(DeviceDecommissionTrait.DecommissionDeviceCommand.DecommissionDeviceCommandResponse decommissionDeviceCommandResponse) {
        if (decommissionDeviceCommandResponse.getResult() == DeviceDecommissionTrait.DecommissionResult.DecommissionResultSuccess) {
            List<String> decommissionedDeviceIdsList = decommissionDeviceCommandResponse.getDecommissionedDeviceIdsList();
            List arrayList = DecommissionIds.of(decommissionedDeviceIdsList);
            // toSet drops repeats by equality of the converted ids; for example, ids [a, b, a]
            // give a success set of {a, b}.
            return new DecommissionSuccess(CollectionsKt.toSet(arrayList));
        }
        if (decommissionDeviceCommandResponse.getResult() == DeviceDecommissionTrait.DecommissionResult.DecommissionResultFailure) {
            // The eligibility part of the response is mapped only on failure, so a successful
            // result never carries it.
            return new DecommissionFailure(decommissionResponseToEligibility(decommissionDeviceCommandResponse));
        }
        return DecommissionNoOp.INSTANCE;
    }
}

/*
 * Declares a service contract, marked for HSF invocation under a fixed version and group, whose
 * single method takes and returns an AbilityBO.
 */
package com.zenronix.fsc.ability.api;

import com.zenronix.fsc.ability.api.bo.AbilityBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface AbilityService {
    AbilityBO test(AbilityBO bo);
}

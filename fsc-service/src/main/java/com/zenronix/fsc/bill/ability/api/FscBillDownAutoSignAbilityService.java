/*
 * Gives callers a remote entry point for the down auto-sign step on bills. The Feign proxy sends
 * the request object in a POST body to fsc-service and maps the reply onto the response object.
 */
package com.zenronix.fsc.bill.ability.api;

import com.zenronix.fsc.bill.ability.bo.FscBillDownAutoSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillDownAutoSignAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Carries the same service metadata as the other bill contracts: version 2.0.0, group
 * FSC_GROUP_DEV, SpringCloud invocation. The request path below repeats that group and version.
 */
@TempServiceInfo(version = "2.0.0",group = "FSC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value="fsc-service")
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillDownAutoSignAbilityService")
public interface FscBillDownAutoSignAbilityService {
    /**
     * Resolves to the class prefix plus dealDownAutoSign. The body is the single request object.
     */
    @PostMapping(value="dealDownAutoSign")
    public FscBillDownAutoSignAbilityRspBO dealDownAutoSign(@RequestBody FscBillDownAutoSignAbilityReqBO fscBillDownAutoSignAbilityReqBO);
}

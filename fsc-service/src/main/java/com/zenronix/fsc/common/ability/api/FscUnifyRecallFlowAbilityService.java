/*
 * Remote contract that asks fsc-service to handle a recall flow request by HTTP POST and returns
 * the decoded response BO.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscUnifyRecallFlowAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscUnifyRecallFlowAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version in TempServiceInfo repeat the path prefix below, so update both together.
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscUnifyRecallFlowAbilityService")
public interface FscUnifyRecallFlowAbilityService {

    /**
     * The path is the prefix plus dealRecallFlow, and the request BO is the body.
     */
    @PostMapping("dealRecallFlow")
    FscUnifyRecallFlowAbilityRspBO dealRecallFlow(@RequestBody FscUnifyRecallFlowAbilityReqBO fscUnifyRecallFlowAbilityReqBO);
}

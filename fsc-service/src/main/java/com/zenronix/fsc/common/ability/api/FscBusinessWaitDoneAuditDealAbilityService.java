/*
 * Feign client that hands business wait-done audit handling to fsc-service through one POST
 * endpoint under the FSC_GROUP_DEV/1.0.0 prefix.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneAuditDealReqBo;
import com.zenronix.fsc.common.ability.bo.FscBusinessWaitDoneAuditDealRspBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 待办审核处理能力API
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBusinessWaitDoneAuditDealAbilityService")
public interface FscBusinessWaitDoneAuditDealAbilityService {
    /**
     * Posts the audit request Bo as the JSON body to the prefix plus dealBusinessWaitDoneAudit. It
     * returns the reply decoded into the response Bo, and any HTTP failure is raised as an
     * exception by the Feign proxy.
     */
    @PostMapping("dealBusinessWaitDoneAudit")
    FscBusinessWaitDoneAuditDealRspBo dealBusinessWaitDoneAudit(@RequestBody FscBusinessWaitDoneAuditDealReqBo fscBusinessWaitDoneAuditDealReqBo);
}

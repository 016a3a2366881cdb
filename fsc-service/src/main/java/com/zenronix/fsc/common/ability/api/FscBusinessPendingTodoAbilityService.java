/*
 * Feign client for unified to-do items in fsc-service, with four POST operations: two add items
 * and two deal with them, each pair in a plain form and a JH form. The add pair shares one request
 * type and the deal pair another. All four return the same atom response BO, so callers read
 * results the same way whichever path they use.
 */
package com.zenronix.fsc.common.ability.api;

import com.zenronix.fsc.common.ability.bo.FscBusinessPendingTodoAbilityAtomRspBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 统一待办
 */
@TempServiceInfo(version = "1.0.0", group = "FSC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "fsc-service")
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService")
public interface FscBusinessPendingTodoAbilityService {
    /**
     * Posts an add request to the prefix plus addWaitDone.
     */
    @PostMapping("addWaitDone")
    FscBusinessPendingTodoAbilityAtomRspBO addWaitDone(@RequestBody FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo);

    /**
     * Returns the same response type as addWaitDone but takes the deal request BO, posted to
     * dealWaitDone.
     */
    @PostMapping("dealWaitDone")
    FscBusinessPendingTodoAbilityAtomRspBO dealWaitDone(@RequestBody FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo);

    /**
     * Takes the same request BO as addWaitDone; only the segment addWaitDoneJH differs. The caller
     * selects the variant purely by which method it invokes.
     */
    @PostMapping("addWaitDoneJH")
    FscBusinessPendingTodoAbilityAtomRspBO addWaitDoneJH(@RequestBody FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo);

    /**
     * JH counterpart of dealWaitDone, posting the same deal request BO to dealWaitDoneJH.
     */
    @PostMapping("dealWaitDoneJH")
    FscBusinessPendingTodoAbilityAtomRspBO dealWaitDoneJH(@RequestBody FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo);
}

/*
 * Serves the detail query for one frozen pre-deposit record over HTTP POST, first rejecting any
 * request that has no frozen bill id. Once that check passes, the request is copied by property
 * name into a business request and handed to the business service. The service's result is then
 * copied back into a new ability response. initParam must run before the copy and the call, since
 * it is the only guard this layer applies.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositFrozenRecordDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositFrozenRecordDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositFrozenRecordDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositFrozenRecordDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositFrozenRecordDetailBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositFrozenRecordDetailAbilityService")
public class FscQryPreDepositFrozenRecordDetailAbilityServiceImpl implements FscQryPreDepositFrozenRecordDetailAbilityService {

    /**
     * Business service injected by Spring; it is the sole collaborator and the bean keeps no
     * per-request state.
     */
    @Autowired
    private FscQryPreDepositFrozenRecordDetailBusiService fscQryPreDepositFrozenRecordDetailBusiService;

    /**
     * POST endpoint named qryPreDepositFrozenRecordDetail under the class path; the body arrives
     * as the ability request object.
     */
    @PostMapping("qryPreDepositFrozenRecordDetail")
    public FscQryPreDepositFrozenRecordDetailAbilityRspBO qryPreDepositFrozenRecordDetail(@RequestBody FscQryPreDepositFrozenRecordDetailAbilityReqBO fscQryPreDepositFrozenRecordDetailAbilityReqBO) {
       // Validation runs first, so a missing id fails with a business exception before any object
       // is built or the business layer is reached.
       initParam(fscQryPreDepositFrozenRecordDetailAbilityReqBO);
        FscQryPreDepositFrozenRecordDetailAbilityRspBO fscQryPreDepositFrozenRecordDetailAbilityRspBO = new FscQryPreDepositFrozenRecordDetailAbilityRspBO();
        FscQryPreDepositFrozenRecordDetailBusiReqBO fscQryPreDepositFrozenRecordDetailBusiReqBO = new FscQryPreDepositFrozenRecordDetailBusiReqBO();
        // Only properties whose names and types match on both request classes are carried over;
        // the validated frozenBillId reaches the business layer only if the business request has a
        // matching property.
        BeanUtils.copyProperties(fscQryPreDepositFrozenRecordDetailAbilityReqBO,fscQryPreDepositFrozenRecordDetailBusiReqBO);
        FscQryPreDepositFrozenRecordDetailBusiRspBO fscQryPreDepositFrozenRecordDetailBusiRspBO = fscQryPreDepositFrozenRecordDetailBusiService.qryPreDepositFrozenRecordDetail(fscQryPreDepositFrozenRecordDetailBusiReqBO);
        // Copying instead of returning the business object keeps the business response type out of
        // this endpoint's contract.
        BeanUtils.copyProperties(fscQryPreDepositFrozenRecordDetailBusiRspBO,fscQryPreDepositFrozenRecordDetailAbilityRspBO);
        return fscQryPreDepositFrozenRecordDetailAbilityRspBO;
    }

    /**
     * Throws FscBusinessException with code 191000 and a message saying frozenBillId must not be
     * empty when the id is null. Only null is tested, so any non-null id passes, and the method
     * returns normally.
     */
    public void initParam(FscQryPreDepositFrozenRecordDetailAbilityReqBO fscQryPreDepositFrozenRecordDetailAbilityReqBO){
        if(fscQryPreDepositFrozenRecordDetailAbilityReqBO.getFrozenBillId() == null){
            throw new FscBusinessException("191000","入参[frozenBillId]不能为空");
        }
    }
}

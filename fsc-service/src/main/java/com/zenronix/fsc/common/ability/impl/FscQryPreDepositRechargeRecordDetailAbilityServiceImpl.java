/*
 * Answers the detail query for a single pre-deposit recharge record over HTTP POST. The request
 * must carry a recharge id, which initParam checks before anything else. After the check, the
 * request is copied by property name into a business request, the business service is called, and
 * its response is copied into a new ability response. Keeping separate ability and business types
 * means each side can change its fields, but only properties with matching names and types flow
 * through.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositRechargeRecordDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositRechargeRecordDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositRechargeRecordDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositRechargeRecordDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositRechargeRecordDetailBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositRechargeRecordDetailAbilityService")
public class FscQryPreDepositRechargeRecordDetailAbilityServiceImpl implements FscQryPreDepositRechargeRecordDetailAbilityService {

    /**
     * Injected by Spring; the only dependency this endpoint delegates to.
     */
    @Autowired
    private FscQryPreDepositRechargeRecordDetailBusiService fscQryPreDepositRechargeRecordDetailBusiService;

    /**
     * POST endpoint qryPreDepositRechargeRecordDetail under the class mapping, taking the request
     * as a JSON body.
     */
    @PostMapping("qryPreDepositRechargeRecordDetail")
    public FscQryPreDepositRechargeRecordDetailAbilityRspBO qryPreDepositRechargeRecordDetail(@RequestBody FscQryPreDepositRechargeRecordDetailAbilityReqBO fscQryPreDepositRechargeRecordDetailAbilityReqBO) {
        // Must come before the copy and the service call so that a request without rechargeId
        // never reaches the business layer.
        initParam(fscQryPreDepositRechargeRecordDetailAbilityReqBO);
        FscQryPreDepositRechargeRecordDetailAbilityRspBO fscQryPreDepositRechargeRecordDetailAbilityRspBO = new FscQryPreDepositRechargeRecordDetailAbilityRspBO();
        FscQryPreDepositRechargeRecordDetailBusiReqBO fscQryPreDepositRechargeRecordDetailBusiReqBO = new FscQryPreDepositRechargeRecordDetailBusiReqBO();
        // Copies matching properties, including rechargeId when the business request declares it,
        // into the business request.
        BeanUtils.copyProperties(fscQryPreDepositRechargeRecordDetailAbilityReqBO,fscQryPreDepositRechargeRecordDetailBusiReqBO);
        FscQryPreDepositRechargeRecordDetailBusiRspBO fscQryPreDepositRechargeRecordDetailBusiRspBO = fscQryPreDepositRechargeRecordDetailBusiService.qryPreDepositRechargeRecordDetail(fscQryPreDepositRechargeRecordDetailBusiReqBO);
        // Same-named properties of the business response fill the new ability response; a null
        // business response causes copyProperties to throw IllegalArgumentException.
        BeanUtils.copyProperties(fscQryPreDepositRechargeRecordDetailBusiRspBO,fscQryPreDepositRechargeRecordDetailAbilityRspBO);
        return fscQryPreDepositRechargeRecordDetailAbilityRspBO;
    }

    /**
     * Rejects a null rechargeId by throwing FscBusinessException with code 191000 and a message
     * saying the field must not be empty. Only null counts as missing, so any non-null id passes
     * and the method simply returns.
     */
    public void initParam(FscQryPreDepositRechargeRecordDetailAbilityReqBO fscQryPreDepositRechargeRecordDetailAbilityReqBO){
        if(fscQryPreDepositRechargeRecordDetailAbilityReqBO.getRechargeId() == null){
            throw new FscBusinessException("191000","入参[rechargeId]不能为空");
        }
    }
}

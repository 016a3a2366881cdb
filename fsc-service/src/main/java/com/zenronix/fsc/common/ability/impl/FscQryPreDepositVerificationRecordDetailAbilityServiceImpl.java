/*
 * Exposes the detail query for one pre-deposit verification record as an HTTP POST endpoint
 * guarded by an id check. initParam refuses a request whose verification id is null before
 * anything else happens. A valid request is then copied by property name into a business request
 * and passed to the business service. The result is copied back into a new ability response.
 * Because the check runs first, the business layer can assume a non-null id when this endpoint is
 * the caller.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryPreDepositVerificationRecordDetailAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositVerificationRecordDetailAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscQryPreDepositVerificationRecordDetailAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscQryPreDepositVerificationRecordDetailBusiService;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscQryPreDepositVerificationRecordDetailBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscQryPreDepositVerificationRecordDetailAbilityService")
public class FscQryPreDepositVerificationRecordDetailAbilityServiceImpl implements FscQryPreDepositVerificationRecordDetailAbilityService {

    /**
     * The business service, injected by Spring, that loads the verification record detail.
     */
    @Autowired
    private FscQryPreDepositVerificationRecordDetailBusiService fscQryPreDepositVerificationRecordDetailBusiService;

    /**
     * POST endpoint qryPreDepositVerificationRecordDetail under the class mapping; the body binds
     * to the ability request.
     */
    @PostMapping("qryPreDepositVerificationRecordDetail")
    public FscQryPreDepositVerificationRecordDetailAbilityRspBO qryPreDepositVerificationRecordDetail(@RequestBody FscQryPreDepositVerificationRecordDetailAbilityReqBO fscQryPreDepositVerificationRecordDetailAbilityReqBO) {
        // Runs the null check before any conversion, so an invalid request costs no object
        // creation or service call.
        initParam(fscQryPreDepositVerificationRecordDetailAbilityReqBO);
        FscQryPreDepositVerificationRecordDetailAbilityRspBO fscQryPreDepositVerificationRecordDetailAbilityRspBO = new FscQryPreDepositVerificationRecordDetailAbilityRspBO();
        FscQryPreDepositVerificationRecordDetailBusiReqBO fscQryPreDepositVerificationRecordDetailBusiReqBO = new FscQryPreDepositVerificationRecordDetailBusiReqBO();
        // Carries verificationId and every other matching property into the business request;
        // unmatched names are ignored.
        BeanUtils.copyProperties(fscQryPreDepositVerificationRecordDetailAbilityReqBO,fscQryPreDepositVerificationRecordDetailBusiReqBO);
        FscQryPreDepositVerificationRecordDetailBusiRspBO fscQryPreDepositVerificationRecordDetailBusiRspBO = fscQryPreDepositVerificationRecordDetailBusiService.qryPreDepositVerificationRecordDetail(fscQryPreDepositVerificationRecordDetailBusiReqBO);
        // Fills the new ability response from the business response; a null business response
        // would make this copy throw IllegalArgumentException.
        BeanUtils.copyProperties(fscQryPreDepositVerificationRecordDetailBusiRspBO,fscQryPreDepositVerificationRecordDetailAbilityRspBO);
        return fscQryPreDepositVerificationRecordDetailAbilityRspBO;
    }

    /**
     * Throws FscBusinessException with code 191000 and a message saying verificationId must not be
     * empty when the id is null. Any non-null value passes, and the method returns normally.
     */
    public void initParam(FscQryPreDepositVerificationRecordDetailAbilityReqBO fscQryPreDepositVerificationRecordDetailAbilityReqBO){
        if(fscQryPreDepositVerificationRecordDetailAbilityReqBO.getVerificationId() == null){
            throw new FscBusinessException("191000","入参[verificationId]不能为空");
        }
    }
}

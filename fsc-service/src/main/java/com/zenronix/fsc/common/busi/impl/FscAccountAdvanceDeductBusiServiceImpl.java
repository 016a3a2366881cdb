/*
 * Runs an advance-deposit deduction through the atom service and, for operation type 2, claims the
 * advance amount it returns against the credit organization's deposit charges. The business
 * request is copied into the atom request by a JSON round trip, and the atom response is copied
 * into the business response the same way, so only fields whose names match in both types carry
 * across.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.atom.api.FscAccountAdvanceDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAdvanceDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAccountAdvanceDeductAtomRspBO;
import com.zenronix.fsc.common.ability.api.FscAccountChargeClaimAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeClaimAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscAccountAdvanceDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscAccountAdvanceDeductBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscAccountAdvanceDeductBusiServiceImpl implements FscAccountAdvanceDeductBusiService {

    @Autowired
    private FscAccountAdvanceDeductAtomService fscAccountAdvanceDeductAtomService;
    @Autowired
    private FscAccountChargeClaimAbilityService fscAccountChargeClaimAbilityService;

    @Override
    public FscAccountAdvanceDeductBusiRspBO dealAccountAdvanceDeduct(FscAccountAdvanceDeductBusiReqBO reqBO) {
        String reqString = JSONObject.toJSONString(reqBO);
        FscAccountAdvanceDeductAtomReqBO atomReqBO = JSONObject.parseObject(reqString, FscAccountAdvanceDeductAtomReqBO.class);
        FscAccountAdvanceDeductAtomRspBO atomRspBO = fscAccountAdvanceDeductAtomService.dealAccountAdvanceDeduct(atomReqBO);
        // Any code other than "0000", including a null code, aborts with error 193113 and the
        // atom's own description, so no claim is made.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193113",atomRspBO.getRespDesc());
        }

        //核销预存款充值单的金额
        if (reqBO.getOperationType() == 2 && atomRspBO.getAdvanceAmt() != null
                && atomRspBO.getAdvanceAmt().compareTo(BigDecimal.ZERO) > 0){
            // Only operation type 2 with a non-null advance amount above zero reaches here; for
            // example, an advance of 150.00 is claimed as 150.00, while 0 or null skips the claim
            // entirely.
            FscAccountChargeClaimAbilityReqBO fscAccountChargeClaimAbilityReqBO =
                    new FscAccountChargeClaimAbilityReqBO();
            fscAccountChargeClaimAbilityReqBO.setOrgIdWeb(reqBO.getCreditOrgId());
            fscAccountChargeClaimAbilityReqBO.setChargeAmount(atomRspBO.getAdvanceAmt());
            // The claim's return value is not examined, and the deduction has already run by this
            // point.
            fscAccountChargeClaimAbilityService.dealAccountChargeClaimed(fscAccountChargeClaimAbilityReqBO);
        }

        // The atom response, not the claim result, becomes the business response.
        String respString = JSONObject.toJSONString(atomRspBO);
        return JSONObject.parseObject(respString, FscAccountAdvanceDeductBusiRspBO.class);
    }
}

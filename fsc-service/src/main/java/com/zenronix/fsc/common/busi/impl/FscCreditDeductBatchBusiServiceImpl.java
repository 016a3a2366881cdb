/*
 * Turns a batch of credit-control deduction requests into one call of the atom deduct service per
 * entry, in list order. Each entry becomes an atom request. That request holds a single line item
 * built from the entry's amount, first order number and object id, plus header fields copied from
 * the entry. The first response whose code is not "0000" ends the loop with business exception
 * 193113. This method itself does not undo deductions already made for earlier entries.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBatchBusiService;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBatchBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscCreditDeductBatchBusiServiceImpl implements FscCreditDeductBatchBusiService {

    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;

    @Override
    public FscCreditDeductBatchBusiRspBO dealAccountDeductBatch(FscCreditDeductBatchBusiReqBO reqBO) {
        // A null list fails here, and an empty list makes no atom calls and returns the empty
        // response.
        for(FscCreditDeductAbilityReqBO deductReqBO : reqBO.getDeductList()) {
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            //信控公共处理，处理信控金额
            FscCreditDeductAtomBO fscCreditDeductAtomBO = new FscCreditDeductAtomBO();
            fscCreditDeductAtomBO.setAmount(deductReqBO.getAmount());
            // Only the first order number is used. An empty list throws IndexOutOfBoundsException
            // before any atom call for this entry.
            fscCreditDeductAtomBO.setOrderNo(deductReqBO.getOrderNo().get(0));
            // The line item's order type is always ORDER, while the request-level order type below
            // is copied from the entry.
            fscCreditDeductAtomBO.setOrderType(FscConstants.CreditOrderType.ORDER);
            fscCreditDeductAtomBO.setObjId(deductReqBO.getObjId());
            List<FscCreditDeductAtomBO> fscCreditDeductAtomBOList = new ArrayList<>();
            fscCreditDeductAtomBOList.add(fscCreditDeductAtomBO);

            fscCreditDeductAtomReqBO.setCreditOrgId(deductReqBO.getCreditOrgId());
            fscCreditDeductAtomReqBO.setSupId(deductReqBO.getSupId());
            fscCreditDeductAtomReqBO.setPayBusiness(deductReqBO.getPayBusiness());
            fscCreditDeductAtomReqBO.setCreditOrgCode(deductReqBO.getCreditOrgCode());
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOList);
            fscCreditDeductAtomReqBO.setName(deductReqBO.getName());
            fscCreditDeductAtomReqBO.setUserId(deductReqBO.getUserId());
            fscCreditDeductAtomReqBO.setOrderType(deductReqBO.getOrderType());
            fscCreditDeductAtomReqBO.setTradeMode(deductReqBO.getTradeMode());
            fscCreditDeductAtomReqBO.setNoLog(deductReqBO.getNoLog());
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException("193113",atomRspBO.getRespDesc());
            }
        }
        // No response code is set on success, unlike the single-order service.
        return new FscCreditDeductBatchBusiRspBO();
    }
}

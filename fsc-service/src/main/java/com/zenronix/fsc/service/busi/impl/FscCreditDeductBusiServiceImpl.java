/*
 * Deducts a credit amount for one order by wrapping the request into a single-item atom request
 * and delegating it to the credit deduct atom service. A non-0000 atom answer becomes a
 * FscBusinessException carrying code 188677 and the atom's description; otherwise a 0000 response
 * is returned.
 */
package com.zenronix.fsc.service.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busi.api.FscCreditDeductBusiService;
import com.zenronix.fsc.busi.api.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.busi.api.bo.FscCreditDeductBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscCreditDeductBusiServiceImpl implements FscCreditDeductBusiService {

    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;


    @Override
    public FscCreditDeductBusiRspBO dealAccountDeduct(FscCreditDeductBusiReqBO reqBO) {
        FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
        FscCreditDeductAtomBO fscCreditDeductAtomBO = new FscCreditDeductAtomBO();
        fscCreditDeductAtomBO.setAmount(reqBO.getAmount());
        fscCreditDeductAtomBO.setOrderNo(reqBO.getOrderNos().get(0));
        // Each deduction built here is typed as an ORDER credit entry.
        fscCreditDeductAtomBO.setOrderType(FscConstants.CreditOrderType.ORDER);
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOList = new ArrayList<>();
        fscCreditDeductAtomBOList.add(fscCreditDeductAtomBO);
        // creditOrgId and supId go on the outer request, so they apply to every item in the list.
        fscCreditDeductAtomReqBO.setCreditOrgId(reqBO.getCreditOrgId());
        fscCreditDeductAtomReqBO.setSupId(reqBO.getSupId());
        fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOList);
        FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
        // Comparing from the literal side makes a null atom code count as a failure instead of
        // throwing.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("188677", atomRspBO.getRespDesc());
        }
        // Success answers "0000", which the ability checks (as the com.zenronix.fsc.common.busi.impl copy does).
        FscCreditDeductBusiRspBO rspBO = new FscCreditDeductBusiRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }
}

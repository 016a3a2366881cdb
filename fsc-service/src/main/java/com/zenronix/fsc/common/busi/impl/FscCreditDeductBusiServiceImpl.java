/*
 * Performs a credit-control deduction for one order by wrapping it as a one-item atom request and
 * calling the atom deduct service once. Header fields such as credit org, supplier and trade mode
 * are copied from the request. The line item gets the amount, the first order number, the object
 * id and the fixed order type ORDER. Unlike the batch path, the no-log flag is not passed on. A
 * successful call returns a response whose code is set to "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiRspBO;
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
        //信控公共处理，处理信控金额
        FscCreditDeductAtomBO fscCreditDeductAtomBO = new FscCreditDeductAtomBO();
        fscCreditDeductAtomBO.setAmount(reqBO.getAmount());
        // Only the first order number is deducted against. A null or empty list fails here with an
        // exception before the atom is called.
        fscCreditDeductAtomBO.setOrderNo(reqBO.getOrderNos().get(0));
        fscCreditDeductAtomBO.setOrderType(FscConstants.CreditOrderType.ORDER);
        fscCreditDeductAtomBO.setObjId(reqBO.getObjId());
        // The atom takes a list of line items, so the single item is wrapped in a list of one.
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOList = new ArrayList<>();
        fscCreditDeductAtomBOList.add(fscCreditDeductAtomBO);

        fscCreditDeductAtomReqBO.setCreditOrgId(reqBO.getCreditOrgId());
        fscCreditDeductAtomReqBO.setSupId(reqBO.getSupId());
        fscCreditDeductAtomReqBO.setPayBusiness(reqBO.getPayBusiness());
        fscCreditDeductAtomReqBO.setCreditOrgCode(reqBO.getCreditOrgCode());
        fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOList);
        fscCreditDeductAtomReqBO.setName(reqBO.getName());
        fscCreditDeductAtomReqBO.setUserId(reqBO.getUserId());
        // This request-level order type is copied from the caller and is separate from the ORDER
        // set on the line item.
        fscCreditDeductAtomReqBO.setOrderType(reqBO.getOrderType());
        fscCreditDeductAtomReqBO.setTradeMode(reqBO.getTradeMode());

        FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
        // Any response code other than "0000" becomes a business exception with code 193113
        // carrying the atom's description; success answers "0000", which the ability checks.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193113",atomRspBO.getRespDesc());
        }
        FscCreditDeductBusiRspBO rspBO = new FscCreditDeductBusiRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }
}

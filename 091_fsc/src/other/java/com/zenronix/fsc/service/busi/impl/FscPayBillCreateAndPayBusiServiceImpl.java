/*
 * Creates a payment order from a purchaser's request and pays it at once. The request is copied by
 * JSON field name into the create atom's request, and the resulting order id goes into a pay
 * request copied the same way. Either atom answering with a code other than "0000" throws, so the
 * pay step runs only after a successful create.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 采购侧支付申请
 */

@Service
public class FscPayBillCreateAndPayBusiServiceImpl implements FscPayBillCreateAndPayBusiService {
    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;
    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Override
    public FscPayBillCreateAndPayBusiRspBO dealPayBillCreateAndPay(FscPayBillCreateAndPayBusiReqBO busiReqBO) {
        //1、创建支付单
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        // With the flag false, the create atom skips the approval request and starts the order's
        // status flow without the auditFlag parameter.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(false);
        FscPayBillCreateAtomRspBO fscPayBillCreateAtomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(fscPayBillCreateAtomRspBO.getRespCode())) {
            throw new FscBusinessException(fscPayBillCreateAtomRspBO.getRespCode(), fscPayBillCreateAtomRspBO.getRespDesc());
        }
        //2、支付单支付
        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);
        // The create atom may return the id of an existing to-pay order already linked to the same
        // should-pay records, so that order is the one paid.
        fscPayBillAtomReqBO.setFscOrderIds(Collections.singletonList(fscPayBillCreateAtomRspBO.getFscOrderId()));
        // The create atom sets these ids only after deducting existing should-pay records. For new
        // should-pay records, or a reused order, they are null here.
        fscPayBillAtomReqBO.setPayerId(fscPayBillCreateAtomRspBO.getPayerId());
        fscPayBillAtomReqBO.setPayeeId(fscPayBillCreateAtomRspBO.getPayeeId());
        FscPayBillAtomRspBO fscPayBillAtomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        if (!"0000".equals(fscPayBillAtomRspBO.getRespCode())) {
            throw new FscBusinessException(fscPayBillAtomRspBO.getRespCode(), fscPayBillAtomRspBO.getRespDesc());
        }
        //3、返回
        FscPayBillCreateAndPayBusiRspBO busiRspBO = new FscPayBillCreateAndPayBusiRspBO();
        busiRspBO.setFscOrderId(fscPayBillCreateAtomRspBO.getFscOrderId());
        // The payment URL from the pay atom is passed back to the caller, and no response
        // description is set.
        busiRspBO.setUrl(fscPayBillAtomRspBO.getUrl());
        busiRspBO.setRespCode("0000");
        return busiRspBO;
    }
}

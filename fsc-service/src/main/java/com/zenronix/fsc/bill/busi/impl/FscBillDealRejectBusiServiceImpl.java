/*
 * Rejects invoicing for a settlement order by running the order status flow with the fixed reject
 * business code and name, together with the caller's current status, parameters and user. A
 * response code other than "0000" becomes a business error with code 193007; otherwise an empty
 * response is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillDealRejectBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillDealRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillDealRejectBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @describe: 主单驳回业务实现类
 */
@Service
public class FscBillDealRejectBusiServiceImpl implements FscBillDealRejectBusiService {

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    /**
     * The busi code is the reject status's code converted to a string, the form the status flow
     * request takes.
     */
    private static final String BUSI_CODE = FscBillStatus.REJECT.getCode().toString();
    private static final String BUSI_NAME = "主单开票驳回";

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Override
    public FscBillDealRejectBusiRspBO dealReject(FscBillDealRejectBusiReqBO reqBO) {

        // 更新状态流
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setBusiCode(BUSI_CODE);
        fscOrderStatusFlowAtomReqBO.setParamMap(reqBO.getParamMap());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
        // The user name is taken from the request's name field.
        fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getName());
        // The status flow call is the only write this method makes; every state change goes
        // through that service.
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        return new FscBillDealRejectBusiRspBO();

    }

    /**
     * 同步关联关系
     */
    private void syncOrderStatus(Long fscOrderId) {

        // 同步关联关系
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);

    }
}

/*
 * Confirms a settlement order by first writing the confirming user's id, name and the current time
 * onto the order. It then asks the status flow service to act on the order, passing TO_BE_INVOICED
 * as the current status and labelling the step with this class's business name and code. A status
 * flow response other than 0000 raises error 193110 with the flow's message; success returns an
 * empty response.
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderConfirmBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <顶层结算订单确认 busi层实现类>
 */
@Service
public class FscComOrderConfirmBusiServiceImpl implements FscComOrderConfirmBusiService {


    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Name and code recorded with the status flow step for this confirmation.
     */
    public static final String BUSI_NAME = "主单确认";
    public static final String BUSI_CODE = "1001";
    @Override
    public FscComOrderConfirmBusiRspBO dealOrderConfirm(FscComOrderConfirmBusiReqBO reqBO) {
        FscComOrderConfirmBusiRspBO rspBO = new FscComOrderConfirmBusiRspBO();

        FscOrderPO set = new FscOrderPO();
        // Confirm id stores the user id, matching the user id used by the status flow below.
        set.setOrderConfirmId(Objects.toString(reqBO.getUserId(), null));
        set.setOrderConfirmName(reqBO.getName());
        set.setOrderConfirmTime(new Date());

        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getOrderId());
        // updateBy writes the fields set on set to the rows matching where, here the order id from
        // the request.
        fscOrderMapper.updateBy(set,where);
        //订单状态变更
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(reqBO.getOrderId());
        flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_INVOICED.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        flowAtomReqBO.setUserId(reqBO.getUserId());
        flowAtomReqBO.setUserName(reqBO.getUserName());
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193110", flowAtomRspBO.getRespDesc());
        }

        return rspBO;
    }

}

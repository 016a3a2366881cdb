/*
 * Creates payables for a reopened settlement order. The endpoint checks the request and loads the
 * stored order. It refuses orders that have no refund link, then passes the order id and that
 * stored refund id to the business service. It relays the business code and description back to
 * the caller.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateReopenShouldPayAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateReopenShouldPayAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateReopenShouldPayAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateReopenShouldPayBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateReopenShouldPayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateReopenShouldPayBusiRspBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 重开结算单生成应付（剩余未支出金额重新生成应付信息）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateReopenShouldPayAbilityService")
public class FscBillOrderCreateReopenShouldPayAbilityServiceImpl implements FscBillOrderCreateReopenShouldPayAbilityService {

    @Autowired
    private FscBillOrderCreateReopenShouldPayBusiService fscBillOrderCreateReopenShouldPayBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    @PostMapping("createReopenShouldPay")
    public FscBillOrderCreateReopenShouldPayAbilityRspBO createReopenShouldPay(@RequestBody FscBillOrderCreateReopenShouldPayAbilityReqBO reqBO) {
        // The order id is the only key used for the lookup below, so it is checked before any
        // query.
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("191000", "入参[orderId]不能为空！");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            throw new FscBusinessException("198888", "查询结算单信息为空！");
        }
        // A refund id on the order is what marks it as reopened here; an order without one is
        // refused before any payable is built.
        if (fscOrderPO.getRefundId() == null) {
            throw new FscBusinessException("198888", "该结算单不是重开结算单！");
        }
        FscBillOrderCreateReopenShouldPayBusiReqBO busiReqBO = new FscBillOrderCreateReopenShouldPayBusiReqBO();
        busiReqBO.setOrderId(reqBO.getOrderId());
        // The refund id comes from the stored order, not the request, so the caller only supplies
        // the order id.
        busiReqBO.setRefundId(fscOrderPO.getRefundId());
        FscBillOrderCreateReopenShouldPayBusiRspBO busiRspBO = fscBillOrderCreateReopenShouldPayBusiService.createReopenShouldPay(busiReqBO);
        FscBillOrderCreateReopenShouldPayAbilityRspBO rspBO = new FscBillOrderCreateReopenShouldPayAbilityRspBO();
        // Only code and description are copied and the code is never checked, so a business
        // failure reaches the caller as a normal response rather than an exception.
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }
}

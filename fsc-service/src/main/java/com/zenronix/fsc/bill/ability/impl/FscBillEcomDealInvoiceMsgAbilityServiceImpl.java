/*
 * Forwards an e-commerce invoice message request to the business service and returns its outcome.
 * The ability request is copied into a business request, and the business call does the work. Only
 * the result code and description are carried back to the caller.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoiceMsgAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomDealInvoiceMsgAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomDealInvoiceMsgAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomDealInvoiceMsgBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomDealInvoiceMsgBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomDealInvoiceMsgBusiRspBO;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电商发票消息处理（开票失败消息：开票中单据退回未提交，并删除电商消息）
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoiceMsgAbilityService")
public class FscBillEcomDealInvoiceMsgAbilityServiceImpl implements FscBillEcomDealInvoiceMsgAbilityService {

    @Autowired
    private FscBillEcomDealInvoiceMsgBusiService fscBillEcomDealInvoiceMsgBusiService;

    @Override
    @PostMapping("dealEcomMsg")
    public FscBillEcomDealInvoiceMsgAbilityRspBO dealEcomMsg(@RequestBody FscBillEcomDealInvoiceMsgAbilityReqBO reqBO) {
        FscBillEcomDealInvoiceMsgBusiReqBO busiReqBO = new FscBillEcomDealInvoiceMsgBusiReqBO();
        // copyProperties fills the business request fields whose names and types match the ability
        // request. Fields without a match stay at their defaults.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        FscBillEcomDealInvoiceMsgBusiRspBO busiRspBO = fscBillEcomDealInvoiceMsgBusiService.dealEcomInvoiceMsg(busiReqBO);
        FscBillEcomDealInvoiceMsgAbilityRspBO rspBO = new FscBillEcomDealInvoiceMsgAbilityRspBO();
        // Only the code and description are mapped, so no other data on the business response
        // reaches the caller.
        rspBO.setRespCode(busiRspBO.getRespCode());
        rspBO.setRespDesc(busiRspBO.getRespDesc());
        return rspBO;
    }
}

/*
 * Receives a request to tell the e-commerce side that an invoice is cancelled, checks that the
 * application order id is present, and forwards the request to the busi service. Request and
 * response are copied between the ability and busi classes by serializing to JSON and parsing
 * back, so only properties with matching names carry over.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscNoticeEcomCancelInvoiceAbilityService;
import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscNoticeEcomCancelInvoiceAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscNoticeEcomCancelInvoiceBusiService;
import com.zenronix.fsc.common.busi.bo.FscNoticeEcomCancelInvoiceBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscNoticeEcomCancelInvoiceBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：通知电商发票注销
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscNoticeEcomCancelInvoiceAbilityService")
public class FscNoticeEcomCancelInvoiceAbilityServiceImpl implements FscNoticeEcomCancelInvoiceAbilityService {

    @Autowired
    private FscNoticeEcomCancelInvoiceBusiService fscNoticeEcomCancelInvoiceBusiService;

    @Override
    @PostMapping("cancelInvoice")
    public FscNoticeEcomCancelInvoiceAbilityRspBO cancelInvoice(@RequestBody FscNoticeEcomCancelInvoiceAbilityReqBO reqBO) {
        //入参校验
        valid(reqBO);
        String reqString = JSONObject.toJSONString(reqBO);
        FscNoticeEcomCancelInvoiceBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscNoticeEcomCancelInvoiceBusiReqBO.class);
        FscNoticeEcomCancelInvoiceBusiRspBO busiRspBO = fscNoticeEcomCancelInvoiceBusiService.cancelInvoice(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        return JSONObject.parseObject(respString, FscNoticeEcomCancelInvoiceAbilityRspBO.class);
    }

    /**
     * Throws rather than returning an error response, so the failure reaches the caller as a
     * FscBusinessException.
     */
    public void valid(FscNoticeEcomCancelInvoiceAbilityReqBO reqBO) {
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "入参申请单号[fscOrderId]不能为空！");
        }
    }
}

/*
 * Exposes a POST endpoint that forwards a request to send an invoice-submission message to tax
 * control on to the business service layer. The request is copied into the business request type
 * by a JSON round-trip, passed to the business service, and its response copied back the same way.
 * No validation, state or error handling happens here, so anything the business service throws
 * reaches the caller unchanged.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscSendMqInvoiceSubmitToSzAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSendMqInvoiceSubmitToSzAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSendMqInvoiceSubmitToSzAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscSendMqInvoiceSubmitToSzBusiService;
import com.zenronix.fsc.bill.busi.bo.FscSendMqInvoiceSubmitToSzBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSendMqInvoiceSubmitToSzBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @desc  发票提交税控MQ发送能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSendMqInvoiceSubmitToSzAbilityService")
public class FscSendMqInvoiceSubmitToSzAbilityServiceImpl implements FscSendMqInvoiceSubmitToSzAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscSendMqInvoiceSubmitToSzAbilityServiceImpl.class);

    @Autowired
    private FscSendMqInvoiceSubmitToSzBusiService fscSendMqInvoiceSubmitToSzBusiService;
    @Override
    @PostMapping(value = "sendMqInvoiceSubmitToSz")
    public FscSendMqInvoiceSubmitToSzAbilityRspBO sendMqInvoiceSubmitToSz(@RequestBody FscSendMqInvoiceSubmitToSzAbilityReqBO reqBO){
        // Only fields whose names match in both request types survive the JSON copy; renamed or
        // missing fields arrive empty.
        FscSendMqInvoiceSubmitToSzBusiReqBO fscSendMqInvoiceSubmitToSzBusiReqBO=JSON.parseObject(JSON.toJSONString(reqBO), FscSendMqInvoiceSubmitToSzBusiReqBO.class);
        FscSendMqInvoiceSubmitToSzBusiRspBO fscSendMqInvoiceSubmitToSzBusiRspBO=fscSendMqInvoiceSubmitToSzBusiService.sendMqInvoiceSubmitToSz(fscSendMqInvoiceSubmitToSzBusiReqBO);
        // The response is copied by the same JSON round-trip, so its fields must share names with
        // the business response.
        return JSON.parseObject(JSON.toJSONString(fscSendMqInvoiceSubmitToSzBusiRspBO), FscSendMqInvoiceSubmitToSzAbilityRspBO.class);
    }
}

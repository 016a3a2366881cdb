/*
 * Exposes a POST endpoint that builds a pay order PDF by handing the request to a business
 * service. The request is turned into the business request type by a fastjson serialize-and-parse
 * round trip, and the business response comes back to the ability response type the same way. Only
 * properties whose JSON names match on both sides carry across.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillPayOrderCreatePdfAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderCreatePdfAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayOrderCreatePdfAbilityRspBO;
import com.zenronix.fsc.busibase.busi.api.FscBillPayOrderCreatePdfBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscBillPayOrderCreatePdfBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款单生成PDF
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayOrderCreatePdfAbilityService")
public class FscBillPayOrderCreatePdfAbilityServiceImpl implements FscBillPayOrderCreatePdfAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillPayOrderCreatePdfAbilityServiceImpl.class);
    @Autowired
    private FscBillPayOrderCreatePdfBusiService fscBillPayOrderCreatePdfBusiService;
    @PostMapping("payOrderCreatePdf")
    public FscBillPayOrderCreatePdfAbilityRspBO payOrderCreatePdf(@RequestBody FscBillPayOrderCreatePdfAbilityReqBO reqBO) {
        // Fields of the ability request with no same-named property in the business request are
        // dropped by the round trip.
        FscBillPayOrderCreatePdfBusiReqBO fscBillPayOrderCreatePdfBusiReqBO =JSON.parseObject(JSON.toJSONString(reqBO),FscBillPayOrderCreatePdfBusiReqBO.class);
        FscBillPayOrderCreatePdfBusiRspBO fscBillPayOrderCreatePdfBusiRspBO=fscBillPayOrderCreatePdfBusiService.createPayOrderPdf(fscBillPayOrderCreatePdfBusiReqBO);
        // Whatever response code and description the business service set are carried over
        // unchanged, because no status is preset here.
        return JSON.parseObject(JSON.toJSONString(fscBillPayOrderCreatePdfBusiRspBO),FscBillPayOrderCreatePdfAbilityRspBO.class);
    }
}

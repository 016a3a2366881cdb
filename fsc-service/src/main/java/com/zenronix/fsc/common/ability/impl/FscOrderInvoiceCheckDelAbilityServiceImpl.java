/*
 * Passes a cleanup job for invoice-check records straight through to the business service. It maps
 * the request to the business request type and the business response back to the ability type by
 * JSON round-trips, with no checks or logic of its own.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscOrderInvoiceCheckDelAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceCheckDelAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceCheckDelAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderInvoiceCheckDelBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceCheckDelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceCheckDelBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票审核记录清理服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceCheckDelAbilityService")
public class FscOrderInvoiceCheckDelAbilityServiceImpl implements FscOrderInvoiceCheckDelAbilityService {

    @Autowired
    private FscOrderInvoiceCheckDelBusiService fscOrderInvoiceCheckDelBusiService;

    @PostMapping("delOrderInvoiceCheckJob")
    @Override
    public FscOrderInvoiceCheckDelAbilityRspBO delOrderInvoiceCheckJob(@RequestBody FscOrderInvoiceCheckDelAbilityReqBO reqBO) {

        // Serializing to JSON and parsing into the business type copies every field whose name
        // matches. Fields that exist on only one side are dropped.
        String reqString = JSONObject.toJSONString(reqBO);
        FscOrderInvoiceCheckDelBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscOrderInvoiceCheckDelBusiReqBO.class);

        FscOrderInvoiceCheckDelBusiRspBO busiRspBO = fscOrderInvoiceCheckDelBusiService.delOrderInvoiceCheckJob(busiReqBO);

        // The business response is converted the same way, so the caller sees whatever code and
        // description the business layer set.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscOrderInvoiceCheckDelAbilityRspBO.class);
    }
}

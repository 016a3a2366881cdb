/*
 * Submits an invoice for a single settlement order. It requires fscOrderId, then hands the request
 * to the business-layer submit service and converts both request and response between ability and
 * business types by JSON round-trips.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscOrderInvoiceSubmitAbilityService;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceSubmitAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceSubmitAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderInvoiceSubmitBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceSubmitBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceSubmitBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 提交发票服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceSubmitAbilityService")
public class FscOrderInvoiceSubmitAbilityServiceImpl implements FscOrderInvoiceSubmitAbilityService {

    @Autowired
    private FscOrderInvoiceSubmitBusiService fscOrderInvoiceSubmitBusiService;

    @PostMapping("dealOrderInvoiceSubmit")
    @Override
    public FscOrderInvoiceSubmitAbilityRspBO dealOrderInvoiceSubmit(@RequestBody FscOrderInvoiceSubmitAbilityReqBO reqBO) {

        // Only the id is checked here, and a missing one fails fast with 198888 before any
        // business call. Any other validation is left to the business service.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }

        String reqString = JSONObject.toJSONString(reqBO);
        // Serializing and reparsing copies the fields whose names match into the business request.
        // A field present only on the ability type is not carried over.
        FscOrderInvoiceSubmitBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscOrderInvoiceSubmitBusiReqBO.class);
        FscOrderInvoiceSubmitBusiRspBO busiRspBO = fscOrderInvoiceSubmitBusiService.dealOrderInvoiceSubmit(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        // The business response is mapped back the same way, so its code and description reach the
        // caller unchanged.
        FscOrderInvoiceSubmitAbilityRspBO rspBO = JSONObject.parseObject(respString, FscOrderInvoiceSubmitAbilityRspBO.class);

        return rspBO;
    }
}

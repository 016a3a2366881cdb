/*
 * Serves the invoice list query by copying the request into a business request through a JSON
 * round trip, calling the business query service, and copying its result back the same way. A
 * non-"0000" result code is turned into an exception instead of a response.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceListQueryAbilityService")
public class FscBillInvoiceListQueryAbilityServiceImpl implements FscBillInvoiceListQueryAbilityService {
    @Autowired
    private FscBillInvoiceListQueryBusiService fscBillInvoiceListQueryBusiService;

    @BigDecimalConvert(2)
    @PostMapping("qryInvoiceList")
    public FscBillInvoiceListQueryAbilityRspBO qryInvoiceList(@RequestBody FscBillInvoiceListQueryAbilityReqBO reqBO) {
        // WriteMapNullValue keeps null properties in the JSON. Parsing then copies every property
        // whose name matches, and properties missing from the target class are dropped.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillInvoiceListQueryBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillInvoiceListQueryBusiReqBO.class);
        FscBillInvoiceListQueryBusiRspBO busiRspBO = fscBillInvoiceListQueryBusiService.qryInvoiceList(busiReqBO);
        // Failure surfaces as FscBusinessException with code 191010 and the business description,
        // so the caller receives no partial list.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191010", busiRspBO.getRespDesc());
        }

        // The same null-preserving round trip maps the business response onto the ability
        // response, field by field by name.
        String rspString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        return JSON.parseObject(rspString, FscBillInvoiceListQueryAbilityRspBO.class);
    }
}

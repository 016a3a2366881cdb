/*
 * Serves the invoice list query by passing it through to the business-layer service. The request
 * and response are each converted between the ability and business BO types by serializing to JSON
 * and parsing into the other type. Fields are therefore matched by property name. A non-success
 * business code becomes an exception rather than a returned response.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.ability.api.FscBillInvoiceListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillInvoiceListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceListQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = FscBillInvoiceListQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscBillInvoiceListQueryAbilityServiceImpl implements FscBillInvoiceListQueryAbilityService {

    @Autowired
    private FscBillInvoiceListQueryBusiService fscBillInvoiceListQueryBusiService;

    @BigDecimalConvert
	@Override
	public FscBillInvoiceListQueryAbilityRspBO qryInvoiceList(FscBillInvoiceListQueryAbilityReqBO reqBO) {
        // WriteMapNullValue puts null-valued properties into the JSON text, so nulls carry over
        // explicitly instead of being left out.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillInvoiceListQueryBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillInvoiceListQueryBusiReqBO.class);
        FscBillInvoiceListQueryBusiRspBO busiRspBO = fscBillInvoiceListQueryBusiService.qryInvoiceList(busiReqBO);
        // Any code other than "0000" is raised as 188671 with the business service's description,
        // so callers never get an error response object.
        if(!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188671", busiRspBO.getRespDesc());
        }
        String rspString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        return JSON.parseObject(rspString, FscBillInvoiceListQueryAbilityRspBO.class);
	}
}

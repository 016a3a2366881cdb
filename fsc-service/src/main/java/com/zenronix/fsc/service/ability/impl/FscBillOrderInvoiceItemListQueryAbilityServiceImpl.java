/*
 * Validates a query for one invoice's items on a settlement order, copies the request into the
 * busi request by JSON, calls the busi query service and copies its result back into the ability
 * response. The checks must pass before the busi service is called, and a busi response whose code
 * is not "0000" is thrown instead of returned.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.ability.api.FscBillOrderInvoiceItemListQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillOrderInvoiceItemListQueryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillOrderInvoiceItemListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceItemListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询结算单发票明细服务Service实现
 *
 */
@HSFProvider(serviceInterface = FscBillOrderInvoiceItemListQueryAbilityService.class, serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0")
public class FscBillOrderInvoiceItemListQueryAbilityServiceImpl implements FscBillOrderInvoiceItemListQueryAbilityService {

    @Autowired
    private FscBillOrderInvoiceItemListQueryBusiService fscBillOrderInvoiceItemListQueryBusiService;

    /**
     * Both fscOrderId and invoiceId are required. The busi response is mapped to the ability
     * response by a JSON round trip, with nulls kept.
     */
    @BigDecimalConvert
    @Override
    public FscBillOrderInvoiceItemListQueryAbilityRspBO qryInvoiceItemList(FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO) {
        // Runs before any conversion, so a missing id stops the call before the busi service is
        // reached.
        verification(reqBO);

        // Fields are matched by name when parsed below; a request field with no counterpart in the
        // busi request is dropped.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillOrderInvoiceItemListQueryBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillOrderInvoiceItemListQueryBusiReqBO.class);

        FscBillOrderInvoiceItemListQueryBusiRspBO busiRspBO = fscBillOrderInvoiceItemListQueryBusiService.qryInvoiceItemList(busiReqBO);

        // A failed busi result becomes an exception with code 188672 instead of being returned.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188672", busiRspBO.getRespDesc());
        }

        // Only fields whose names exist in the ability response survive the parse on the next
        // line.
        String rspString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        FscBillOrderInvoiceItemListQueryAbilityRspBO rspBO = JSON.parseObject(rspString, FscBillOrderInvoiceItemListQueryAbilityRspBO.class);

        return rspBO;
    }

    /**
     * 校验
     */
    private void verification(FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO) {
        // fscOrderId is checked first, so when both ids are missing the message names fscOrderId.
        // Input errors use code 184000, apart from the 188672 used for busi failures.
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("184000", "入参[fscOrderId]为空");
        }
        if (null == reqBO.getInvoiceId()) {
            throw new FscBusinessException("184000", "入参[invoiceId]为空");
        }
    }
}

/*
 * Exposes a POST query for the invoice line items of one settlement order. Both the order id and
 * the invoice id are required. The request is copied into a business request by a JSON round trip,
 * the business query is called, and its response is copied back into the ability response the same
 * way. A business code other than "0000" becomes an exception with code 191017 and the business
 * description.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceItemListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceItemListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询结算单发票明细列表功能接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceItemListQueryAbilityService")
public class FscBillOrderInvoiceItemListQueryAbilityServiceImpl implements FscBillOrderInvoiceItemListQueryAbilityService {

    /**
     * Does the actual item lookup; this class only validates and converts between request and
     * response shapes.
     */
    @Autowired
    private FscBillOrderInvoiceItemListQueryBusiService fscBillOrderInvoiceItemListQueryBusiService;

    @BigDecimalConvert(2)
    @PostMapping("qryInvoiceItemList")
    public FscBillOrderInvoiceItemListQueryAbilityRspBO qryInvoiceItemList(@RequestBody FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO) {
        // 1 入参校验
        verification(reqBO);
        // 2 业务逻辑处理
        // 2.1 构建BusiReqBO
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // Copies same-named properties into the business request; null fields are kept as explicit
        // nulls.
        FscBillOrderInvoiceItemListQueryBusiReqBO busiReqBO = JSON.parseObject(
                jsonString, FscBillOrderInvoiceItemListQueryBusiReqBO.class);
        FscBillOrderInvoiceItemListQueryBusiRspBO busiRspBO = fscBillOrderInvoiceItemListQueryBusiService.qryInvoiceItemList(busiReqBO);
        // A null respCode also fails this comparison and throws.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191017", busiRspBO.getRespDesc());
        }
        // 3 出参赋值
        String rspJsonString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        // The result is a converted copy, so only properties that exist on the ability response
        // carry over.
        FscBillOrderInvoiceItemListQueryAbilityRspBO rspBO = JSON.parseObject(
                rspJsonString, FscBillOrderInvoiceItemListQueryAbilityRspBO.class);
        // 4 出参返回
        return rspBO;
    }

    
    /**
     * 查询结算单发票明细列表功能服务入参校验
     * @param reqBO
     */
    private void verification(FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO) {
        // The order id is checked first, so a request missing both ids reports fscOrderId.
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
        if (null == reqBO.getInvoiceId()) {
            throw new FscBusinessException("191000", "入参[invoiceId]为空");
        }
    }
}

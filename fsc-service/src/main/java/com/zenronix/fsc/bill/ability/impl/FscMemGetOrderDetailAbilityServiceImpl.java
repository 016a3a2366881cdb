/*
 * Returns a member order's detail with display labels added. The endpoint validates the request,
 * fetches the detail from the business service and copies it into the ability response by a JSON
 * round trip. It then fills invoice category and type labels from the FSC_INVOICE_CATEGORY and
 * FSC_INVOICE_TYPE dictionaries, and a year label for the membership cycle.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.ability.api.FscMemGetOrderDetailAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscMemGetOrderDetailAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscMemGetOrderDetailAbilityRspBo;
import com.zenronix.fsc.bill.busi.api.FscMemGetOrderDetailBusiService;
import com.zenronix.fsc.bill.busi.bo.FscMemGetOrderDetailBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscMemGetOrderDetailBusiRspBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询会员订单基本信息服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMemGetOrderDetailAbilityService")
public class FscMemGetOrderDetailAbilityServiceImpl implements FscMemGetOrderDetailAbilityService {

    @Autowired
    private FscMemGetOrderDetailBusiService fscMemGetOrderDetailBusiService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @PostMapping("getFscOrderDetail")
    @Override
    public FscMemGetOrderDetailAbilityRspBo getFscOrderDetail(@RequestBody FscMemGetOrderDetailAbilityReqBo reqBo) {
        val(reqBo);
        FscMemGetOrderDetailBusiReqBo fscMemGetOrderDetailBusiReqBo = new FscMemGetOrderDetailBusiReqBo();
        fscMemGetOrderDetailBusiReqBo.setFscOrderId(reqBo.getFscOrderId());
        FscMemGetOrderDetailBusiRspBo fscOrderDetail = fscMemGetOrderDetailBusiService.getFscOrderDetail(fscMemGetOrderDetailBusiReqBo);
        // Serializing and re-parsing copies each property whose JSON name matches between the two
        // response classes; fields with no counterpart are dropped.
        FscMemGetOrderDetailAbilityRspBo fscMemGetOrderDetailAbilityRspBo = JSON.parseObject(JSON.toJSONString(fscOrderDetail), FscMemGetOrderDetailAbilityRspBo.class);
        if (fscOrderDetail != null) {
            // Both dictionaries are loaded on every call that returns a detail, even when neither
            // code is set.
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            if (!StringUtils.isEmpty(fscOrderDetail.getInvoiceCategory())) {
                // The category goes through String.valueOf because the dictionary map is keyed by
                // strings. A code missing from the dictionary leaves the label null.
                fscMemGetOrderDetailAbilityRspBo.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderDetail.getInvoiceCategory())));
            }
            if (!StringUtils.isEmpty(fscOrderDetail.getInvoiceType())) {
                fscMemGetOrderDetailAbilityRspBo.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderDetail.getInvoiceType()));
            }
        }
        String[] memTime = {"一年","二年","三年","四年","五年"};
        // Cycle n maps to memTime[n - 1], so a cycle of 2 gives index 1, 二年. A cycle below 1
        // leaves the label unset.
        if (fscOrderDetail != null && fscOrderDetail.getMemCycle()>=1) {
            fscMemGetOrderDetailAbilityRspBo.setMemCycleStr(memTime[fscOrderDetail.getMemCycle() - 1]);
        }

        return fscMemGetOrderDetailAbilityRspBo;
    }

    /**
     * Rejects a null request or a null fscOrderId with ZTBusinessException before any service call
     * is made.
     */
    private void val(FscMemGetOrderDetailAbilityReqBo reqBo) {
        if (reqBo == null) {
            throw new ZTBusinessException("入参对象为空");
        }
        if (null == reqBo.getFscOrderId()) {
            throw new ZTBusinessException("入参id为空");
        }
    }
}

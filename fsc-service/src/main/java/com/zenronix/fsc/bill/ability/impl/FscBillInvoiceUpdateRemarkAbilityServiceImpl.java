/*
 * Handles a POST that updates the remark on a settlement invoice order, then resyncs that order to
 * the search index. The request is validated, copied by a JSON round trip into the business
 * request and passed to the business service. The business response is copied back the same way
 * into the outward response. No response code is checked, so a business failure reaches the caller
 * as a normal return. The index sync runs whenever the business response names an order id.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceUpdateRemarkAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUpdateRemarkAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceUpdateRemarkAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUpdateRemarkBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUpdateRemarkBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUpdateRemarkBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceUpdateRemarkAbilityService")
public class FscBillInvoiceUpdateRemarkAbilityServiceImpl implements FscBillInvoiceUpdateRemarkAbilityService {

    @Autowired
    private FscBillInvoiceUpdateRemarkBusiService fscBillInvoiceUpdateRemarkBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping("updateInvoiceOrderRemark")
    public FscBillInvoiceUpdateRemarkAbilityRspBO updateInvoiceOrderRemark(@RequestBody FscBillInvoiceUpdateRemarkAbilityReqBO reqBO){
        // 校验入参
        valid(reqBO);
        // 组装业务入参
        String reqString = JSONObject.toJSONString(reqBO);
        // The JSON round trip copies fields whose names match between the two classes; fields
        // present only in one class are dropped.
        FscBillInvoiceUpdateRemarkBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscBillInvoiceUpdateRemarkBusiReqBO.class);
        // 调用业务服务
        FscBillInvoiceUpdateRemarkBusiRspBO busiRspBO = fscBillInvoiceUpdateRemarkBusiService.updateInvoiceOrderRemark(busiReqBO);
        // 同步es
        if(busiRspBO.getFscOrderId() != null){
            // The sync is keyed on the id returned by the business service, not on the request's
            // id, so a response without an id skips the sync.
            FscComOrderListSyncAbilityReqBO abilityReqBO = new FscComOrderListSyncAbilityReqBO();
            abilityReqBO.setFscOrderId(busiRspBO.getFscOrderId());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(abilityReqBO);
        }
        // 封装返回参数
        String respString = JSONObject.toJSONString(busiRspBO);
        // The caller receives the business response code and description as they are, success or
        // failure, since nothing above checks them.
        FscBillInvoiceUpdateRemarkAbilityRspBO rspBO = JSONObject.parseObject(respString, FscBillInvoiceUpdateRemarkAbilityRspBO.class);
        return rspBO;
    }

    /**
     * Only the order id is required; the remark itself may be empty.
     */
    private void valid(FscBillInvoiceUpdateRemarkAbilityReqBO reqBO){
        // Spring's StringUtils.isEmpty treats null and "" as empty, so an id that is null or an
        // empty string is rejected with "198888".
        if (StringUtils.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("198888", "入参[fscOrderId]不能为空！");
        }
    }
}

/*
 * Rolls back invoices for a batch of settlement orders, one order at a time, through the
 * business-layer rollback service. It then re-syncs every requested order to the search index
 * through FscComOrderSyncAbilityService. Per-order failures do not stop the batch. They are
 * gathered into one message, and the response carries code 190000 with that message, or 0000 when
 * nothing failed. The index sync in sendMq always runs after the rollback loop, whether or not any
 * rollbacks failed.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscOrderInvoiceBackAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderInvoiceBackAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscOrderInvoiceBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOrderInvoiceBackBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发票回退服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscOrderInvoiceBackAbilityService")
public class FscOrderInvoiceBackAbilityServiceImpl implements FscOrderInvoiceBackAbilityService {

    @Autowired
    private FscOrderInvoiceBackBusiService fscOrderInvoiceBackBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping("dealOrderInvoiceBack")
    @Override
    public FscOrderInvoiceBackAbilityRspBO dealOrderInvoiceBack(@RequestBody FscOrderInvoiceBackAbilityReqBO reqBO) {
        // StringUtils.isEmpty(Object) is true for null, so a request with no id collection is
        // rejected before any work with code 198888.
        if (StringUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("198888", "入参[fscOrderIds]不能为空!");
        }

        String reqString = JSONObject.toJSONString(reqBO);
        // The JSON round-trip copies the fields whose names match into the business request. One
        // instance is then reused, and only fscOrderId is overwritten on each pass.
        FscOrderInvoiceBackBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscOrderInvoiceBackBusiReqBO.class);
        FscOrderInvoiceBackBusiRspBO busiRspBO;
        StringBuilder sb = new StringBuilder();

        // Each id is rolled back independently, so a failure on one order is recorded and the loop
        // moves on to the next.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            busiReqBO.setFscOrderId(fscOrderId);
            busiRspBO = fscOrderInvoiceBackBusiService.dealOrderInvoiceBack(busiReqBO);
            if (!busiRspBO.getRespCode().equals("0000")) {
                // For example, with ids [5, 7] where 7 fails with description D, sb becomes
                // "[结算单7回退失败:D]" and the response below gets 190000.
                sb.append("[结算单").append(fscOrderId).append("回退失败:").append(busiRspBO.getRespDesc()).append("]");
            }
        }
        //回退更新订单后,推送回退后订单信息到es
        sendMq(reqBO);

        FscOrderInvoiceBackAbilityRspBO rspBO = new FscOrderInvoiceBackAbilityRspBO();
        // An empty buffer means every business call returned 0000.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }

    /**
     * 回退更新订单后,推送回退后订单信息到es
     *
     * @param reqBO
     */
    private void sendMq(FscOrderInvoiceBackAbilityReqBO reqBO) {
        // A single sync request object is reused and mutated per id. The sync calls run one after
        // another in the order the ids were given.
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }
}

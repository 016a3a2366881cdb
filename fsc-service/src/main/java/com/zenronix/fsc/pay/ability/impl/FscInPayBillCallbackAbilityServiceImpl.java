/*
 * Handles an inbound payment-bill callback over HTTP POST, records it in the external-system log,
 * and hands it to the business service. The log row is inserted first with status SUCCESS and the
 * request JSON. It is changed to FAIL only when the business result is not "0000", and then a
 * business exception is thrown. On success, the request's order and any invoice orders the
 * business service returns are pushed one at a time to the order sync service before the business
 * response is copied back to the caller.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysLogUpdateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscInPayBillCallbackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillCallbackAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscInPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCallbackBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscInPayBillCallbackAbilityService")
public class FscInPayBillCallbackAbilityServiceImpl implements FscInPayBillCallbackAbilityService {

    /**
     * Does the callback work; its response code "0000" is the only value treated as success below.
     */
    @Autowired
    private FscInPayBillCallbackBusiService fscInPayBillCallbackBusiService;

    /**
     * Called once per order id from sendMq to refresh each order's synced copy.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Both writes go through here: dealInsert creates the log row and returns its id, and
     * dealUpdate later rewrites that same row by id.
     */
    @Autowired
    private FscExtSysLogUpdateBusiService fscExtSysLogUpdateBusiService;

    /**
     * The log is written before any checks or business calls, so every callback leaves a row even
     * when processing fails later.
     */
    @PostMapping("dealInPayBillCallback")
    public FscInPayBillCallbackAbilityRspBO dealInPayBillCallback(@RequestBody FscInPayBillCallbackAbilityReqBO abilityReqBO) {
        FscInPayBillCallbackAbilityRspBO rsp = new FscInPayBillCallbackAbilityRspBO();
        // 全量记录入参
        Long logId = insertLog(abilityReqBO);

        FscInPayBillCallbackBusiReqBO fscInPayBillCallbackBusiReqBO = new FscInPayBillCallbackBusiReqBO();
        // Spring copies each property whose name and type match on both beans; fields with no
        // counterpart on the business request stay unset.
        BeanUtils.copyProperties(abilityReqBO, fscInPayBillCallbackBusiReqBO);
        FscInPayBillCallbackBusiRspBO fscInPayBillCallbackBusiRspBO = fscInPayBillCallbackBusiService.dealInPayBillCallback(fscInPayBillCallbackBusiReqBO);
        // Any other code, including a null one, counts as failure. The log is updated before the
        // throw because the exception leaves the method and no success path would touch the row
        // again.
        if (!"0000".equals(fscInPayBillCallbackBusiRspBO.getRespCode())) {
            updateLog(logId, fscInPayBillCallbackBusiRspBO);
            throw new FscBusinessException("191037", fscInPayBillCallbackBusiRspBO.getRespDesc());
        }

        // 同步所有的合同订单
        List<Long> sysnOrderIds = new ArrayList<>();
        // The request's order id always goes first, followed by any invoice order ids. For
        // example, order 10 with invoice orders [21, 22] syncs 10, 21 and 22 in that order.
        // Duplicates are not removed.
        sysnOrderIds.add(abilityReqBO.getOrderId());
        if (!CollectionUtils.isEmpty(fscInPayBillCallbackBusiRspBO.getFscInvoiceOrderId())) {
            sysnOrderIds.addAll(fscInPayBillCallbackBusiRspBO.getFscInvoiceOrderId());
        }
        sendMq(sysnOrderIds);
        // Only reached on success, so the caller gets the business response's fields, including
        // the "0000" code.
        BeanUtils.copyProperties(fscInPayBillCallbackBusiRspBO, rsp);
        return rsp;
    }

    /**
     * 逐个订单同步到ES
     * @param sysnOrderIds
     */
    private void sendMq(List<Long> sysnOrderIds) {
        // Each id gets its own request and its own sync call. An exception from one call stops the
        // loop, so later ids are not synced.
        for (Long orderId : sysnOrderIds) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    /**
     * Marks the row created by insertLog as FAIL and stores the full business response as JSON,
     * with its description as the failure text.
     */
    private void updateLog(Long logId, FscInPayBillCallbackBusiRspBO fscInPayBillCallbackBusiRspBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setId(logId);
        fscExtSysLogUpdateBusiReqBO.setRspJson(JSON.toJSONString(fscInPayBillCallbackBusiRspBO));
        fscExtSysLogUpdateBusiReqBO.setBusiFailDesc(fscInPayBillCallbackBusiRspBO.getRespDesc());
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        fscExtSysLogUpdateBusiService.dealUpdate(fscExtSysLogUpdateBusiReqBO);
    }

    /**
     * Keys the row by the request's order id under busi type TYPE_08 and returns the id from the
     * insert response, which updateLog needs.
     */
    private Long insertLog(FscInPayBillCallbackAbilityReqBO abilityReqBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscExtSysLogUpdateBusiReqBO.setObjId(abilityReqBO.getOrderId());
        fscExtSysLogUpdateBusiReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_08);
        // 初始状态为成功
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
        FscExtSysLogUpdateBusiRspBO fscExtSysLogUpdateBusiRspBO = fscExtSysLogUpdateBusiService.dealInsert(fscExtSysLogUpdateBusiReqBO);
        return fscExtSysLogUpdateBusiRspBO.getId();
    }
}

/*
 * Retries an inbound payment bill through the retry business service, following the same sequence
 * as the callback endpoint but logging under busi type TYPE_09. A log row is inserted as SUCCESS
 * before the business call. A non-"0000" result rewrites that row to FAIL and throws error 191037
 * with the business description. On success, the request's order id and any invoice order ids from
 * the response are synced one at a time, and the business response is copied to the caller.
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
import com.zenronix.fsc.pay.ability.api.FscInPayBillRetryAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillRetryAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscInPayBillRetryAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscInPayBillRetryBusiService;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillRetryBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillRetryBusiRspBO;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscInPayBillRetryAbilityService")
public class FscInPayBillRetryAbilityServiceImpl implements FscInPayBillRetryAbilityService {

    /**
     * Carries out the retry; its response code and invoice order ids decide what happens next.
     */
    @Autowired
    private FscInPayBillRetryBusiService fscInPayBillRetryBusiService;

    /**
     * Called from sendMq once per order id.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Provides dealInsert, which returns the log row id, and dealUpdate, which rewrites a row by
     * that id.
     */
    @Autowired
    private FscExtSysLogUpdateBusiService fscExtSysLogUpdateBusiService;

    /**
     * The log is inserted before anything else, so a retry is recorded even when the business call
     * fails.
     */
    @PostMapping("dealInPayBillRetry")
    public FscInPayBillRetryAbilityRspBO dealInPayBillRetry(@RequestBody FscInPayBillRetryAbilityReqBO abilityReqBO) {
        FscInPayBillRetryAbilityRspBO rsp = new FscInPayBillRetryAbilityRspBO();
        // 全量记录入参
        Long logId = insertLog(abilityReqBO);

        FscInPayBillRetryBusiReqBO fscInPayBillRetryBusiReqBO = new FscInPayBillRetryBusiReqBO();
        // Only properties with matching names and compatible types are copied to the business
        // request.
        BeanUtils.copyProperties(abilityReqBO, fscInPayBillRetryBusiReqBO);
        FscInPayBillRetryBusiRspBO fscInPayBillRetryBusiRspBO = fscInPayBillRetryBusiService.dealInPayBillRetry(fscInPayBillRetryBusiReqBO);
        // A null or any other code counts as failure. The log is updated first because the throw
        // ends the method.
        if (!"0000".equals(fscInPayBillRetryBusiRspBO.getRespCode())) {
            updateLog(logId, fscInPayBillRetryBusiRspBO);
            throw new FscBusinessException("191037", fscInPayBillRetryBusiRspBO.getRespDesc());
        }

        // 同步所有的合同订单
        List<Long> sysnOrderIds = new ArrayList<>();
        // The request's order id comes first, then the invoice order ids. For example, order 3
        // with invoice orders [4] syncs 3, then 4.
        sysnOrderIds.add(abilityReqBO.getOrderId());
        if (!CollectionUtils.isEmpty(fscInPayBillRetryBusiRspBO.getFscInvoiceOrderId())) {
            sysnOrderIds.addAll(fscInPayBillRetryBusiRspBO.getFscInvoiceOrderId());
        }
        sendMq(sysnOrderIds);
        BeanUtils.copyProperties(fscInPayBillRetryBusiRspBO, rsp);
        return rsp;
    }

    /**
     * 逐个订单同步到ES
     * @param sysnOrderIds
     */
    private void sendMq(List<Long> sysnOrderIds) {
        // Ids are synced in list order with no de-duplication. A failing sync call stops the ids
        // after it.
        for (Long orderId : sysnOrderIds) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    /**
     * Sets the row from insertLog to FAIL and stores the serialized response and its description.
     */
    private void updateLog(Long logId, FscInPayBillRetryBusiRspBO fscInPayBillRetryBusiRspBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setId(logId);
        fscExtSysLogUpdateBusiReqBO.setRspJson(JSON.toJSONString(fscInPayBillRetryBusiRspBO));
        fscExtSysLogUpdateBusiReqBO.setBusiFailDesc(fscInPayBillRetryBusiRspBO.getRespDesc());
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        fscExtSysLogUpdateBusiService.dealUpdate(fscExtSysLogUpdateBusiReqBO);
    }

    /**
     * Keys the row by the request's order id under busi type TYPE_09 and returns the new row id
     * for updateLog.
     */
    private Long insertLog(FscInPayBillRetryAbilityReqBO abilityReqBO) {
        FscExtSysLogUpdateBusiReqBO fscExtSysLogUpdateBusiReqBO = new FscExtSysLogUpdateBusiReqBO();
        fscExtSysLogUpdateBusiReqBO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscExtSysLogUpdateBusiReqBO.setObjId(abilityReqBO.getOrderId());
        fscExtSysLogUpdateBusiReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_09);
        // 初始状态为成功
        fscExtSysLogUpdateBusiReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
        FscExtSysLogUpdateBusiRspBO fscExtSysLogUpdateBusiRspBO = fscExtSysLogUpdateBusiService.dealInsert(fscExtSysLogUpdateBusiReqBO);
        return fscExtSysLogUpdateBusiRspBO.getId();
    }
}

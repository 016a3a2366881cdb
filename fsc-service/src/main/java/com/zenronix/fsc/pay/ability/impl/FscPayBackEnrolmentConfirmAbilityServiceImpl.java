/*
 * Confirms refund enrolment for a batch of settlement orders. The request must hold at least one
 * order id. It is copied by a JSON round-trip into the business request and sent to
 * FscPayBackEnrolmentConfirmBusiService in one call. After a "0000" response, each order id in the
 * request is synced to ES in turn. Any other code is thrown as FscBusinessException, and no order
 * is synced.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBackEnrolmentConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentConfirmAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBackEnrolmentConfirmAbilityServiceRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBackEnrolmentConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentConfirmBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackEnrolmentConfirmBusiServiceRspBO;

import java.util.Date;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBackEnrolmentConfirmAbilityService")
public class FscPayBackEnrolmentConfirmAbilityServiceImpl implements FscPayBackEnrolmentConfirmAbilityService {

    @Autowired
    private FscPayBackEnrolmentConfirmBusiService fscPayBackEnrolmentConfirmBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("dealPayBackEnrolmentConfirm")
    public FscPayBackEnrolmentConfirmAbilityServiceRspBO dealPayBackEnrolmentConfirm(@RequestBody FscPayBackEnrolmentConfirmAbilityServiceReqBO reqBO) {
        // Rejects a null or empty id list before the business call, which also means the sync loop
        // below has at least one id.
        val(reqBO);
        FscPayBackEnrolmentConfirmBusiServiceReqBO fscPayBackEnrolmentConfirmBusiServiceReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscPayBackEnrolmentConfirmBusiServiceReqBO.class);
        FscPayBackEnrolmentConfirmBusiServiceRspBO rspBO = fscPayBackEnrolmentConfirmBusiService.dealPayBackEnrolmentConfirm(fscPayBackEnrolmentConfirmBusiServiceReqBO);
        // The whole batch passes or fails on this one response code; no per-order result is
        // checked here.
        if(!"0000".equals(rspBO.getRespCode())){
            throw new FscBusinessException(rspBO.getRespCode(),rspBO.getRespDesc());
        }
        //同步ES
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            // Each order id gets a new sync request stamped with its own current time. A list with
            // duplicate ids, such as [5, 5], sends order 5 twice.
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
            fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }

        // The response is empty; success means no exception was thrown.
        return new FscPayBackEnrolmentConfirmAbilityServiceRspBO();
    }

    private void val(FscPayBackEnrolmentConfirmAbilityServiceReqBO reqBO) {
        // Null and empty lists both fail with code 191000.
        if(CollectionUtils.isEmpty(reqBO.getFscOrderIds())){
            throw new FscBusinessException("191000","结算单列表不能为空");
        }

    }
}

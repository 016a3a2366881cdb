/*
 * Exposes a POST endpoint that writes back a claim refund: it checks the refund id, copies the
 * request into the business-layer request, calls the business service and maps its result code
 * into the reply. It then asks the refund sync service to sync that same refund id.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscBillClaimRefundBackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillClaimRefundBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillClaimRefundBackAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscBillClaimRefundBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillClaimRefundBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillClaimRefundBackBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 索赔退款单回写
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillClaimRefundBackAbilityService")
public class FscBillClaimRefundBackAbilityServiceImpl implements FscBillClaimRefundBackAbilityService {

    @Autowired
    private FscBillClaimRefundBackBusiService fscBillClaimRefundBackBusiService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * Exceptions from validation, the business service or the sync are not caught here, so they
     * reach the caller instead of a response object.
     */
    @PostMapping("dealClaimRefundBack")
    public FscBillClaimRefundBackAbilityRspBO dealClaimRefundBack(@RequestBody FscBillClaimRefundBackAbilityReqBO reqBO) {
        FscBillClaimRefundBackAbilityRspBO rspBO = new FscBillClaimRefundBackAbilityRspBO();
        // 校验是否满足接口要求
        valid(reqBO);
        // The JSON round-trip copies fields by matching property names, so request fields the
        // business request lacks are dropped.
        FscBillClaimRefundBackBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillClaimRefundBackBusiReqBO.class);
        FscBillClaimRefundBackBusiRspBO busiRspBO = fscBillClaimRefundBackBusiService.dealClaimRefundBack(busiReqBO);
        // A failed write-back is reported through the response code and not thrown, so the steps
        // below still run.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            // Any code other than "0000", whatever the business service returned, becomes
            // "198888". Its description is kept, so callers can check one failure code and still
            // read the reason.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(busiRspBO.getRespDesc());
        } else {
            // On success the "0000" code and its description pass through unchanged.
            rspBO.setRespCode(busiRspBO.getRespCode());
            rspBO.setRespDesc(busiRspBO.getRespDesc());
        }
        // 同步退款单信息
        sendMq(reqBO.getRefundId());
        return rspBO;
    }

    private void valid(FscBillClaimRefundBackAbilityReqBO reqBO) {
        // Checked before conversion because the sync below needs the same id.
        if (reqBO.getRefundId() == null) {
            // This is thrown before any conversion, business call or sync takes place.
            throw new FscBusinessException("191000", "入参退款单Id不能为空！");
        }
    }

    /**
     * 同步退款单信息
     */
    private void sendMq(Long refundId) {
        // The sync takes a list, and this wraps the single refund id as a one-element list.
        FscComRefundSyncAbilityReqBO syncReqBO = new FscComRefundSyncAbilityReqBO();
        List<Long> refundIds = new ArrayList<>();
        refundIds.add(refundId);
        syncReqBO.setRefundIds(refundIds);
        // Nothing checks a result from the sync, so a sync problem that is not thrown leaves the
        // write-back response unchanged.
        fscComRefundSyncAbilityService.syncRefund(syncReqBO);
    }
}

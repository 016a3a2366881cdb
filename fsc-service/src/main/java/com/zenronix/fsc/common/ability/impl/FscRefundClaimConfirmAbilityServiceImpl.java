/*
 * Confirms a refund claim over HTTP POST. The request is checked, then copied field by field into
 * a business request through a fastjson round trip, and handed to one of two confirm operations
 * chosen by confirmType. When confirmType is 2, the resulting refund ids are first synced through
 * the refund sync service. A push keyed by the claim id follows only if the business result
 * reports the refund as claimed. The business response is turned back into the ability response by
 * the same JSON copy.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscRefundClaimConfirmAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncPushNewYcPayRefundBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcPayRefundBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimConfirmAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundClaimConfirmAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRefundClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.api.FscRefundPayClaimConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscRefundPayClaimConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscRefundPayClaimConfirmBusiRspBO;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 认领退款单-认领确认
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundClaimConfirmAbilityService")
public class FscRefundClaimConfirmAbilityServiceImpl implements FscRefundClaimConfirmAbilityService {

    @Autowired
    private FscRefundClaimConfirmBusiService fscRefundClaimConfirmBusiService;
    @Autowired
    private FscRefundPayClaimConfirmBusiService fscRefundPayClaimConfirmBusiService;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscBillPayRefundConfirmAbilityService fscBillPayRefundConfirmAbilityService;
    @Autowired
    private FscSyncPushNewYcPayRefundBillAbilityService fscSyncPushNewYcPayRefundBillAbilityService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * 认领类型：上账
     */
    private static final Integer CONFIRM_TYPE_UP = 2;

    @Override
    @PostMapping("dealRefundClaimConfirm")
    public FscRefundClaimConfirmAbilityRspBO dealRefundClaimConfirm(@RequestBody FscRefundClaimConfirmAbilityReqBO reqBO) {
        // Runs before any conversion, so a request missing claimId, noClaimAmt, refundType or
        // claim details fails at once with code 198888.
        valid(reqBO);
        FscRefundPayClaimConfirmBusiRspBO busiRspBO;

        // Serializing and re-parsing copies each property whose JSON name matches one in the
        // business request type; properties with no match are dropped silently, so renaming a
        // field on either side breaks the mapping without a compile error.
        String reqString = JSONObject.toJSONString(reqBO);
        FscRefundPayClaimConfirmBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscRefundPayClaimConfirmBusiReqBO.class);

        // Calling equals on the constant means a null confirmType falls into the else branch
        // instead of throwing.
        if (CONFIRM_TYPE_UP.equals(reqBO.getConfirmType())) { // 认领类型 上账

            busiRspBO = fscRefundPayClaimConfirmBusiService.dealOperationRefundPayClaimConfirm(busiReqBO);
            // The sync runs for every type-2 confirm, claimed or not, and always before the push.
            syncEs(busiRspBO.getRefundIdList());
            //判断是否已认领
            if (busiRspBO.isClaim()) {
                FscPushNewYcPayRefundBillAbilityReqBO pushReqBO = new FscPushNewYcPayRefundBillAbilityReqBO();
                pushReqBO.setClaimId(reqBO.getClaimId());
                fscSyncPushNewYcPayRefundBillAbilityService.syncPushNewYcPayRefundBill(pushReqBO);
            }
        } else {
            busiRspBO = fscRefundPayClaimConfirmBusiService.dealRefundPayClaimConfirm(busiReqBO);
        }
        // Same JSON copy as for the request, in reverse; only properties with matching names
        // survive.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscRefundClaimConfirmAbilityRspBO.class);
    }

    /**
     * Checks run in this order and the first missing value throws; a null claimDetailList and an
     * empty one are rejected alike.
     */
    private void valid(FscRefundClaimConfirmAbilityReqBO reqBO) {
        if (reqBO.getClaimId() == null) {
            throw new FscBusinessException("198888", "入参[claimId]不能为空！");
        }
        if (reqBO.getNoClaimAmt() == null) {
            throw new FscBusinessException("198888", "入参[noClaimAmt]不能为空！");
        }
        if (reqBO.getRefundType() == null) {
            throw new FscBusinessException("198888", "入参[refundType]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getClaimDetailList())) {
            throw new FscBusinessException("198888", "入参[claimDetailList]不能为空！");
        }
    }
    /**
     * 同步退款数据到es
     */
    private void syncEs(List<Long> refundIds) {
        // Passes the id list through as given; what an empty or null list does depends on the sync
        // service.
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        refundSyncAbilityReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }
}

/*
 * Cancels a batch of payment refunds one at a time. After validation, one business request is
 * built from the input and reused, with only its refund id changed on each pass. Each refund is
 * cancelled and then synced to the search index before the next one starts. The first refund whose
 * result is not "0000" throws with that refund's id and the service's description. Refunds earlier
 * in the list have already been cancelled and synced at that point, and later ones are not tried.
 * A fully processed batch returns "0000".
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillPayRefundCancelAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCancelAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillPayRefundCancelAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillPayRefundCancelBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCancelBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPayRefundCancelBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：退款取消
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillPayRefundCancelAbilityService")
public class FscBillPayRefundCancelAbilityServiceImpl implements FscBillPayRefundCancelAbilityService {

    @Autowired
    private FscBillPayRefundCancelBusiService fscBillPayRefundCancelBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    /**
     * 退款取消
     *
     * @param reqBO
     * @return
     */
    @PostMapping("dealPayRefundCancel")
    public FscBillPayRefundCancelAbilityRspBO dealPayRefundCancel(@RequestBody FscBillPayRefundCancelAbilityReqBO reqBO) {
        // 1、参数校验
        valid(reqBO);
        // 2、组装业务入参
        FscBillPayRefundCancelBusiReqBO fscBillPayRefundCancelBusiReqBO = JSON.parseObject(JSONObject.toJSONString(reqBO), FscBillPayRefundCancelBusiReqBO.class);
        for (Long refundId : reqBO.getRefundIds()) {
            // Because the same request object is reused, every other field stays as copied from
            // the input for all refunds.
            fscBillPayRefundCancelBusiReqBO.setRefundId(refundId);
            FscBillPayRefundCancelBusiRspBO fscBillPayRefundCancelBusiRspBO = fscBillPayRefundCancelBusiService.dealPayRefundCancel(fscBillPayRefundCancelBusiReqBO);
            if (!"0000".equals(fscBillPayRefundCancelBusiRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "退款单[" + refundId + "]取消失败，" + fscBillPayRefundCancelBusiRspBO.getRespDesc());
            }
            // 更新es
            syncEs(refundId);
        }
        FscBillPayRefundCancelAbilityRspBO rspBO = new FscBillPayRefundCancelAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 同步es
     *
     * @param refundId
     */
    private void syncEs(Long refundId) {
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        // Wraps the single id in a list, so each refund costs one sync call.
        refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void valid(FscBillPayRefundCancelAbilityReqBO reqBO) {
        // A null or empty id list is rejected before any cancellation.
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("190000", "入参[refundIds]不能为空");
        }
    }

}

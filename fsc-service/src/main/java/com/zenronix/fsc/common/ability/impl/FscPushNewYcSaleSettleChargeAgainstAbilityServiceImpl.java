/*
 * Pushes each given refund order to the sale-settlement charge-against business service, then
 * synchronises the whole set of refunds and reports the push failures it collected. A failed push
 * stops neither the loop nor the sync step, and the sync always receives every id from the
 * request. The reply is 0000 when no push failed, otherwise 198888 with the failure messages.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushNewYcSaleSettleChargeAgainstAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcSaleSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushNewYcSaleSettleChargeAgainstAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPushNewYcSaleSettleChargeAgainstBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcSaleSettleChargeAgainstBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushNewYcSaleSettleChargeAgainstBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscPushNewYcSaleSettleChargeAgainstAbilityService")
public class FscPushNewYcSaleSettleChargeAgainstAbilityServiceImpl implements FscPushNewYcSaleSettleChargeAgainstAbilityService {
    @Autowired
    private FscPushNewYcSaleSettleChargeAgainstBusiService fscPushNewYcSaleSettleChargeAgainstBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;
    @Override
    @PostMapping("pushNewYcSaleSettleChargeAgainst")
    public FscPushNewYcSaleSettleChargeAgainstAbilityRspBO pushNewYcSaleSettleChargeAgainst(@RequestBody FscPushNewYcSaleSettleChargeAgainstAbilityReqBO reqBO) {
        // A null or empty list is rejected before any push or sync.
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("198888", "入参[refundIds]不能为空！");
        }
        StringBuilder sb = new StringBuilder();
        for (Long refundId : reqBO.getRefundIds()) {
            // A fresh business request is built for each id and carries only the refund id; the
            // caller's type is not passed to the push.
            FscPushNewYcSaleSettleChargeAgainstBusiReqBO busiReqBO = new FscPushNewYcSaleSettleChargeAgainstBusiReqBO();
            busiReqBO.setRefundId(refundId);
            FscPushNewYcSaleSettleChargeAgainstBusiRspBO busiRspBO = fscPushNewYcSaleSettleChargeAgainstBusiService.pushNewYcSaleSettleChargeAgainst(busiReqBO);
            if (!busiRspBO.getRespCode().equals("0000")) {
                // For example, ids 5 and 6 with 6 failing add "[6]推送失败：" and that call's
                // description. Several failures are joined with no separator.
                sb.append("[").append(refundId).append("]").append("推送失败：").append(busiRspBO.getRespDesc());
            }
        }
        // type为1时调用syncTbRefundAll同步，否则调用syncRefund同步
        FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        // The full id list goes to the sync, including ids whose push failed, and the sync's
        // result is not checked.
        refundSyncAbilityReqBO.setRefundIds(reqBO.getRefundIds());
        // The null check comes first, so a missing type selects syncRefund instead of failing on
        // the comparison with 1.
        if (Objects.nonNull(reqBO.getType()) && reqBO.getType() == 1) {
            fscComRefundSyncAbilityService.syncTbRefundAll(refundSyncAbilityReqBO);
        }else {
            fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
        }
        FscPushNewYcSaleSettleChargeAgainstAbilityRspBO rspBO = new FscPushNewYcSaleSettleChargeAgainstAbilityRspBO();
        // Push failures show only in respCode and respDesc; an exception thrown by a push or a
        // sync propagates to the caller instead.
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        }else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }
}

/*
 * Pushes several special refunds in one request by calling the single-refund push service once for
 * each ID. Failures reported in a response code are collected into one message instead of stopping
 * the loop. The batch reports 0000 only when every push succeeded.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcBatchAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSpecialRefundPushYcAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSpecialRefundPushYcBatchAbilityService")
public class FscBillOrderSpecialRefundPushYcBatchAbilityServiceImpl implements FscBillOrderSpecialRefundPushYcBatchAbilityService {
    @Autowired
    private FscBillOrderSpecialRefundPushYcAbilityService fscBillOrderSpecialRefundPushYcAbilityService;

    /**
     * An exception thrown by the single push service is not caught here, so it aborts the
     * remaining IDs, and pushes already done are not undone by this method. A duplicate ID is
     * pushed once for each time it appears.
     */
    @Override
    @PostMapping(value = "dealPushSpecialRefundBatch")
    public FscBillOrderSpecialRefundPushYcAbilityRspBO dealPushSpecialRefundBatch(@RequestBody FscBillOrderSpecialRefundPushYcAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("198888", "入参[refundIds]不能为空！");
        }
        // Collects one entry per failed refund, appended without a separator, so an empty builder
        // means no push failed.
        StringBuilder sb = new StringBuilder();
        for (Long refundId : reqBO.getRefundIds()) {
            FscBillOrderSpecialRefundPushYcAbilityReqBO abilityReqBO = new FscBillOrderSpecialRefundPushYcAbilityReqBO();
            abilityReqBO.setRefundId(refundId);
            FscBillOrderSpecialRefundPushYcAbilityRspBO abilityRspBO = fscBillOrderSpecialRefundPushYcAbilityService.dealPushSpecialRefund(abilityReqBO);
            // Comparing from the literal side avoids calling equals on a null response code, which
            // counts as a failure. For example, with IDs 11 and 12 where 12 fails with description
            // X, the builder ends up holding 12推送失败：X.
            if (!"0000".equals(abilityRspBO.getRespCode())) {
                sb.append(refundId).append("推送失败：").append(abilityRspBO.getRespDesc());
            }
        }
        FscBillOrderSpecialRefundPushYcAbilityRspBO rspBO = new FscBillOrderSpecialRefundPushYcAbilityRspBO();
        // The combined failure text becomes the response description under code 198888, so a
        // caller sees every failed ID at once.
        if (StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }
}

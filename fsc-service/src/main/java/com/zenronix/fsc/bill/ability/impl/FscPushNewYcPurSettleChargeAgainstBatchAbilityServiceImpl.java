/*
 * Pushes purchase settlement charge-against records for a batch of refund ids by calling the
 * single-record push service once per id, in request order. A failure for one id does not stop the
 * loop; instead its message is collected, and the batch reports success only when no push failed.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstAbilityService;
import com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstBatchAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPushNewYcPurSettleChargeAgainstAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 采购结算冲销推送-批量
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPushNewYcPurSettleChargeAgainstBatchAbilityService")
public class FscPushNewYcPurSettleChargeAgainstBatchAbilityServiceImpl implements FscPushNewYcPurSettleChargeAgainstBatchAbilityService {

    @Autowired
    private FscPushNewYcPurSettleChargeAgainstAbilityService fscPushNewYcPurSettleChargeAgainstAbilityService;

    @Override
    @PostMapping("dealPushPurSettleChargeBatch")
    public FscPushNewYcPurSettleChargeAgainstAbilityRspBO dealPushPurSettleChargeBatch(@RequestBody FscPushNewYcPurSettleChargeAgainstAbilityReqBO reqBO) {
        // 校验
        if (CollectionUtils.isEmpty(reqBO.getRefundIds())) {
            throw new FscBusinessException("198888", "入参[refundIds]不能为空！");
        }

        StringBuilder sb = new StringBuilder();
        // Calls run one after another on the request thread, so the response waits for every push
        // to finish.
        for (Long refundId : reqBO.getRefundIds()) {
            // 组装入参
            FscPushNewYcPurSettleChargeAgainstAbilityReqBO againstAbilityReqBO = new FscPushNewYcPurSettleChargeAgainstAbilityReqBO();
            againstAbilityReqBO.setRefundId(refundId);
            FscPushNewYcPurSettleChargeAgainstAbilityRspBO againstAbilityRspBO = fscPushNewYcPurSettleChargeAgainstAbilityService.dealPushPurSettleCharge(againstAbilityReqBO);
            if (!"0000".equals(againstAbilityRspBO.getRespCode())){
                // Messages are joined with no separator, e.g. ids 12 and 13 failing give
                // "12推送失败：A13推送失败：B".
                sb.append(refundId).append("推送失败：").append(againstAbilityRspBO.getRespDesc());
            }
        }

        FscPushNewYcPurSettleChargeAgainstAbilityRspBO rspBO = new FscPushNewYcPurSettleChargeAgainstAbilityRspBO();
        // An empty builder means no push failed; any recorded failure makes the whole batch answer
        // 190000, even if other ids were pushed.
        if(StringUtils.isEmpty(sb.toString())){
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }else{
            rspBO.setRespCode("190000");
            rspBO.setRespDesc(sb.toString());
        }
        return rspBO;
    }
}

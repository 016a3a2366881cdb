/*
 * Exposes a POST endpoint that sends back a single pay-on-behalf refund bill. It checks the refund
 * id, copies the request into a business request, calls the business service and maps its result
 * to 0000 or 198888. After the business call the refund is synced by id, whether the business step
 * succeeded or failed.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscBillPayRefundBackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillPayRefundBackAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillPayRefundBackAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscBillPayRefundBackBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundBackBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillPayRefundBackBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 代付退款-退回ability服务ImpL
 */
@RestController
@RequestMapping({"FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillPayRefundBackAbilityService"})
public class FscBillPayRefundBackAbilityServiceImpl implements FscBillPayRefundBackAbilityService {

    @Autowired
    private FscBillPayRefundBackBusiService fscBillPayRefundBackBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;


    @PostMapping(value = "dealPayRefundBack")
    public FscBillPayRefundBackAbilityRspBO dealPayRefundBack(@RequestBody FscBillPayRefundBackAbilityReqBO reqBO) {
        FscBillPayRefundBackAbilityRspBO rspBO = new FscBillPayRefundBackAbilityRspBO();
        // Validation throws for a missing refund id, so neither the business call nor the sync
        // runs.
        this.valid(reqBO);
        // A fastjson round trip copies same-named fields from the ability request into the
        // business request.
        FscBillPayRefundBackBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillPayRefundBackBusiReqBO.class);
        // 业务层
        FscBillPayRefundBackBusiRspBO busiRspBO = fscBillPayRefundBackBusiService.dealPayRefundBack(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(busiRspBO.getRespDesc());
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        // 消息处理
        sendMq(reqBO.getRefundId());
        return rspBO;
    }

    /**
     * 入参校验
     */
    private void valid(FscBillPayRefundBackAbilityReqBO reqBO) {
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("191000", "入参退款单Id不能为空！");
        }
    }

    // Wraps the single id in a one-element list because the sync service takes a list of refund
    // ids.
    private void sendMq(Long refundId) {
        // 同步退款单
        FscComRefundSyncAbilityReqBO syncReqBO = new FscComRefundSyncAbilityReqBO();
        List<Long> refundIds = new ArrayList<>();
        refundIds.add(refundId);
        syncReqBO.setRefundIds(refundIds);
        fscComRefundSyncAbilityService.syncRefund(syncReqBO);
    }
}

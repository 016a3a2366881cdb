/*
 * Records the outcome of pushing a payment refund order. Given a refund id and a push result, it
 * checks that both are present and that the refund exists, then writes only the push status back.
 * The whole call runs in one transaction that rolls back on any exception.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscDealPushPayRefundStatusAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDealPushPayRefundStatusAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscDealPushPayRefundStatusAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderRefundPO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款退款单推送业财后回写推送状态：推送成功置为已推送，否则置为推送失败。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscDealPushPayRefundStatusAbilityService")
public class FscDealPushPayRefundStatusAbilityServiceImpl implements FscDealPushPayRefundStatusAbilityService {

    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    @PostMapping("dealPushPayRefundStatus")
    @Override
    @Transactional(rollbackFor = Exception.class)
    public FscDealPushPayRefundStatusAbilityRspBO dealPushPayRefundStatus(@RequestBody FscDealPushPayRefundStatusAbilityReqBO reqBO) {
        // Both inputs are required, and a missing one throws code 191000 before any database read.
        if (reqBO.getRefundId() == null) {
            throw new FscBusinessException("191000", "入参refundId不能为空");
        }
        if (reqBO.getPushResult() == null) {
            throw new FscBusinessException("191000", "入参pushResult不能为空");
        }
        // An unknown refund id throws 190000, so no update is attempted for a missing row.
        FscOrderRefundPO refundPO = fscOrderRefundMapper.queryById(reqBO.getRefundId());
        if (refundPO == null) {
            throw new FscBusinessException("190000", "未查询到退款单信息");
        }
        // The update object carries only the refund id and the new push status.
        FscOrderRefundPO updatePO = new FscOrderRefundPO();
        updatePO.setRefundId(reqBO.getRefundId());
        // Only the success value maps to push success. Any other pushResult, including an
        // unrecognized code, is recorded as push fail.
        updatePO.setPushStatus(FscConstants.FscPushStatus.SUCCESS.equals(reqBO.getPushResult())
                ? FscConstants.RefundPushStatus.PUSH_SUCCESS : FscConstants.RefundPushStatus.PUSH_FAIL);
        // The row count from updateById is not checked, so the response still reports 0000 when no
        // row changes.
        fscOrderRefundMapper.updateById(updatePO);
        FscDealPushPayRefundStatusAbilityRspBO rspBO = new FscDealPushPayRefundStatusAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}

/*
 * Handles a settlement order approval request over HTTP. It checks that orderId and auditResult
 * are present, loads the order and requires it to be awaiting approval. It then passes the
 * request, together with the stored flow, state, actual amount and full order record, to the
 * approval business service. Only when that service returns "0000" does it ask for the order to be
 * synced to ES. Missing input raises code 191000; a missing order, wrong state or failed approval
 * raises 191124.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderApprovalAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.busi.api.FscComOrderApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderApprovalBusiRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC基础能力--结算单审批
 */
@FscDuplicateCommitLimit
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderApprovalAbilityService")
public class FscComOrderApprovalAbilityServiceImpl implements FscComOrderApprovalAbilityService {

    @Autowired
    private FscComOrderApprovalBusiService fscComOrderApprovalBusiService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Used only after a successful approval, to request the ES sync of the order.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * 结算单审批
     *
     * @param reqBO 参数
     * @return FscComOrderApprovalAbilityRspBO
     */
    @Override
    @PostMapping(value = "dealOrderApproval")
    public FscComOrderApprovalAbilityRspBO dealOrderApproval(@RequestBody FscComOrderApprovalAbilityReqBO reqBO) {
        // 验证参数
        val(reqBO);

        // 查询结算单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        // The request's orderId is the settlement order id used for the lookup.
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPo);
        if (null == fscOrder) {
            throw new FscBusinessException("191124", "未查询到该结算单信息");
        }

        // equals is called on the enum code, so a null stored state also fails this check and is
        // rejected.
        if (!FscBillStatus.TO_BE_APPROVAL.getCode().equals(fscOrder.getOrderState())) {
            throw new FscBusinessException("191124", "当前结算单不为待审批状态");
        }

        // 结算单审批业务
        FscComOrderApprovalBusiReqBO busiReqBO = new FscComOrderApprovalBusiReqBO();
        // Copying runs first, so the four fields set next from the stored order replace any
        // same-named values copied from the request.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        busiReqBO.setOrderFlow(fscOrder.getOrderFlow());
        busiReqBO.setOrderState(fscOrder.getOrderState());
        busiReqBO.setActualAmount(fscOrder.getActualAmount());
        busiReqBO.setFscOrder(fscOrder);
        FscComOrderApprovalBusiRspBO busiRspBO = fscComOrderApprovalBusiService.dealOrderApproval(busiReqBO);

        // A non-"0000" code becomes an exception carrying the service's own description, and the
        // sync is skipped.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191124", busiRspBO.getRespDesc());
        }

        // Reached only after the approval has succeeded.
        sendMq(reqBO);

        return new FscComOrderApprovalAbilityRspBO();
    }

    /**
     * 对入参进行校验
     *
     * @param reqBO
     */
    private void val(FscComOrderApprovalAbilityReqBO reqBO) {
        // Both checks run before any database lookup.
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参[orderId]为空");
        }
        if (null == reqBO.getAuditResult()) {
            throw new FscBusinessException("191000", "入参[auditResult]为空");
        }
    }

    /**
     * 发送MQ
     * @param reqBO
     */
    private void sendMq(FscComOrderApprovalAbilityReqBO reqBO){
        // 发送MQ同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The sync request carries only the order id.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}

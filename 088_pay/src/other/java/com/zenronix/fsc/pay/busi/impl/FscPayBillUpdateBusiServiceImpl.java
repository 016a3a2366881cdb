/*
 * Edits a payment application order whose state equals FscPayOrderState.CANCEL, then starts its
 * approval. dealPayBillUpdate can first rewrite the should-pay amounts and the order's pay items
 * through updateShouldPay, which also returns the new total charge. It then updates the order
 * header under a state-guarded condition. Only when that update matches exactly one row does it
 * call invokeFscOrderStatusFlow, which creates the approval record and then moves the order's
 * status. Each failing step throws FscBusinessException with code 193204.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 付款申请单修改 Service
 */
@Service
public class FscPayBillUpdateBusiServiceImpl implements FscPayBillUpdateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    /**
     * When the request carries no pay items, the should-pay rows and pay items are left alone and
     * totalCharge stays unset, so the header keeps its old total. Pay items are written before the
     * header update, so those writes happen even if the header check fails afterwards.
     */
    @Override
    public FscPayBillUpdateBusiRspBO dealPayBillUpdate(FscPayBillUpdateBusiReqBO busiReqBO) {
        // 编辑内容
        FscOrderPO set = new FscOrderPO();
        // 如果传入付款明细列表
        if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            // 更新应付并返回付款合计
            BigDecimal totalAmount = this.updateShouldPay(busiReqBO);
            // 设置付款总金额
            set.setTotalCharge(totalAmount);
        }
        // 设置付款方式
        set.setPayMethod(busiReqBO.getPayMethod());
        // 设置付款渠道
        set.setPayChannel(busiReqBO.getPayChannel());
        // The operator id is taken from the request's user name and the operator name from its
        // display name.
        set.setUpdateOperId(busiReqBO.getUserName());
        set.setUpdateOperName(busiReqBO.getName());
        set.setUpdateTime(new Date());
        // 编辑条件
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        // 只能编辑待提交付款单
        where.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        // 编辑付款单
        int count = fscOrderMapper.updateBy(set, where);
        // The where clause matches by order id plus the CANCEL state, so a count of zero covers
        // both a missing order and an order in another state; either way this throws before any
        // approval is created.
        if (count != 1) {
            throw new FscBusinessException("193204", "付款申请单不存在或状态不是草稿状态");
        }
        // 调用审批流程
        this.invokeFscOrderStatusFlow(busiReqBO);
        // The response is built only on full success; every failure path throws instead of
        // returning a non-0000 code.
        FscPayBillUpdateBusiRspBO busiRspBO = new FscPayBillUpdateBusiRspBO();
        // 返回成功
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");
        return busiRspBO;
    }

    /**
     * 更新应付并返回付款合计
     *
     * @param busiReqBO
     * @return
     */
    private BigDecimal updateShouldPay(FscPayBillUpdateBusiReqBO busiReqBO) {
        // 付款合计
        BigDecimal totalAmount = new BigDecimal(0);
        // 付款明细
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        // 遍历本次付款明细
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            // 更新应付
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            // updateAmount must touch exactly one should-pay row. Any other count is reported as
            // the pay amount exceeding the outstanding amount, and the loop stops before the old
            // pay items are deleted.
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count1 != 1) {
                throw new FscBusinessException("193204", "付款金额大于待付金额！");
            }
            // 设置付款明细insert
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            // Each new item gets a fresh sequence id, because all existing items of this order are
            // deleted and replaced below.
            po.setFscOrderId(busiReqBO.getFscOrderId());
            // 主键ID
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            // 应付ID
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // 付款金额
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscOrderPayItemPOs.add(po);
            // The total is the plain sum of item amounts, e.g. items of 100.00 and 50.50 give
            // 150.50; a null amount makes add throw NullPointerException.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // 付款明细delete
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        // Deletion runs only after every should-pay update has succeeded and removes all items of
        // the order, so the list passed in fully replaces the previous items rather than merging
        // with them.
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);
        // 付款明细insert
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        return totalAmount;
    }

    /**
     * 审批流程、无任务
     *
     * @param busiReqBO
     */
    private void invokeFscOrderStatusFlow(FscPayBillUpdateBusiReqBO busiReqBO) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // User id and org id are converted with toString, so a null value throws
        // NullPointerException before the audit service is called.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();

        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        // 只传一个审批对象
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(busiReqBO.getFscOrderId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        // The same order id goes into both the info entry and its approval object, so the audit
        // record refers to the one order being edited.
        approvalObjBO.setObjId(busiReqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("付款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);

        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);


        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        // A non-0000 audit response aborts before any status change and carries the audit
        // service's own message.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193204", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // The edit request is copied into the status-flow request through a JSON round trip, so
        // only fields whose names match in both classes carry over.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);

        // 场景1: 找到审批流程
        if (!uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            Map<String, Object> paramMap = new HashMap<>();
            // 设置审批标识
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            // auditFlag is set when an approval flow was found or the audit is not finished; both
            // branches build the same map, so when both hold the second just replaces the first
            // with equal content. When neither holds, paramMap keeps what the JSON copy produced,
            // and both flags are unboxed, so a null one throws.
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }

        // 场景2: 审批未结束
        if (!uacNoTaskAuditCreateRspBO.getFinish()) {
            Map<String, Object> paramMap = new HashMap<>();
            // 设置审批标识
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }

        // 修改订单状态
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        // CurStatus is the same CANCEL state the header update required, so the status flow starts
        // from the state the order was just confirmed to be in.
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", atomRspBO.getRespDesc());
        }
    }
}

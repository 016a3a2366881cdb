/*
 * Saves edits to a payment application order and sends it for approval. When the request lists pay
 * items, updateShouldPay first writes each amount to its payable record, replaces the order's pay
 * items and returns their sum. dealPayBillUpdate then updates the order row, but only where the
 * order is in state FscPayOrderState.CANCEL. invokeFscOrderStatusFlow then creates an audit record
 * through the UAC service and moves the order on through the status flow. Any failed step throws
 * FscBusinessException, and the steps after it do not run.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.exception.FscBusinessException;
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

    @Override
    public FscPayBillUpdateBusiRspBO dealPayBillUpdate(FscPayBillUpdateBusiReqBO busiReqBO) {
        // set carries only the columns to write, and where carries the filter. The total charge is
        // set only when pay items are sent, so a request without items leaves payables and pay
        // items untouched.
        FscOrderPO set = new FscOrderPO();
        if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            BigDecimal totalAmount = updateShouldPay(busiReqBO);
            set.setTotalCharge(totalAmount);
        }
        set.setPayMethod(busiReqBO.getPayMethod());
        set.setPayChannel(busiReqBO.getPayChannel());
        set.setUpdateOperId(busiReqBO.getUserName());
        set.setUpdateOperName(busiReqBO.getName());
        set.setUpdateTime(new Date());
        // The match needs both the order id and state CANCEL. The 184000 message says this state
        // is the draft state.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        where.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        // updateShouldPay has already run by this point, so payables and pay items are written
        // before the state check can reject the order.
        int count = fscOrderMapper.updateBy(set, where);
        // Zero rows means the id was not found or the order is in another state. Any count other
        // than exactly one is rejected.
        if (count != 1) {
            throw new FscBusinessException("184000", "付款申请单不存在或状态不是草稿状态");
        }
        // Runs only after the order row was updated, so approval and the state change apply only
        // to an order that passed the check.
        invokeFscOrderStatusFlow(busiReqBO);
        FscPayBillUpdateBusiRspBO busiRspBO = new FscPayBillUpdateBusiRspBO();
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");

        return busiRspBO;
    }

    /**
     * 更新应付表单
     *
     * @param busiReqBO
     */
    private BigDecimal updateShouldPay(FscPayBillUpdateBusiReqBO busiReqBO) {
        // Running sum of the request's pay amounts. For example, items of 100.00 and 50.50 give
        // 150.50, which becomes the order's total charge.
        BigDecimal totalAmount = new BigDecimal(0);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // One payable is updated per item. Any count other than one aborts the whole edit with
            // code 188673, whose message says the pay amount exceeds the amount still to pay.
            int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count1 != 1) {
                throw new FscBusinessException("188673", "付款金额大于待付金额！");
            }
            // 重新转换订单信息
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(busiReqBO.getFscOrderId());
            // Each rebuilt pay item gets a fresh id, so ids of earlier items for this order are
            // not reused.
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // This filter holds only the order id, so deleteBy removes every existing pay item of the
        // order. The insert then stores the new list, so items are replaced, not appended.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        // Runs after the loop, so a rejected payable throws before any existing items are deleted.
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        return totalAmount;
    }

    /**
     * 创建审批单并流转草稿状态
     */
    private void invokeFscOrderStatusFlow(FscPayBillUpdateBusiReqBO busiReqBO) {
        // 调用原子服务创建待处理单据
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // UAC takes the operator and org ids as strings, so the numeric ids from the request are
        // converted.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        // 付款申请单
        uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        // One object is submitted, matching the single ApprovalObjBO built below.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(busiReqBO.getFscOrderId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(busiReqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("付款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // A response code other than "0000" is rethrown with UAC's own code and description, and
        // the status flow is then not invoked.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException(uacNoTaskAuditCreateRspBO.getRespCode(), uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // 调用原子服务进行状态机流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // If UAC found no process or the audit is already finished, no paramMap is set. Otherwise
        // auditFlag is passed so the state machine can take the audit branch.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag() || uacNoTaskAuditCreateRspBO.getFinish()) {
            /**
             * 没有配置流程或者无需审批
             */
        } else {
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }
        // The current state given to the flow is the same CANCEL state the order update filtered
        // on.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}

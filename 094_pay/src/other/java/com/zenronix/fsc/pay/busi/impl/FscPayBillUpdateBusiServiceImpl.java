/*
 * Edits a payment application order and queues its audit. When pay items are given, it rewrites
 * the should-pay amounts and the order's pay item rows and uses their sum as the total charge. It
 * then updates the order's pay method, channel and operator, replaces its payment-evidence
 * attachments, creates an audit order, and moves the order through the status flow from CANCEL
 * with the audit flag. The order row is only updated while its state is FscPayOrderState.CANCEL,
 * and this check runs after the should-pay updates. The audit process is not started here; its
 * start data goes back in the response with isStartAuditFlow set.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillUpdateBusiRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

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

    /**
     * 订单表
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 应付款表
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * 订单应付关系表
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * 附件表
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;

    @Override
    public FscPayBillUpdateBusiRspBO dealPayBillUpdate(FscPayBillUpdateBusiReqBO busiReqBO) {
        BigDecimal totalAmount;
        FscOrderPO set = new FscOrderPO();
        // Without pay items, updateShouldPay is skipped and totalCharge is left unset on the
        // update object, so only the method, channel and operator fields are set.
        if (!CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            // 维护应付表
            totalAmount = updateShouldPay(busiReqBO);
            set.setTotalCharge(totalAmount);
        }
        // 更改付款申请单信息
        set.setPayMethod(busiReqBO.getPayMethod());
        set.setPayChannel(busiReqBO.getPayChannel());
        set.setUpdateOperId(busiReqBO.getUserName());
        set.setUpdateOperName(busiReqBO.getName());
        set.setUpdateTime(new Date());
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        where.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        // The where object matches on both the order id and the CANCEL state, so a missing order,
        // or one in any other state, updates zero rows and raises 193204.
        int count = fscOrderMapper.updateBy(set, where);
        if (count != 1) {
            throw new FscBusinessException("193204", "付款申请单不存在或状态不是草稿状态");
        }

        // 清空收款凭证
        FscAttachmentPO fscAttachment = new FscAttachmentPO();
        fscAttachment.setFscOrderId(busiReqBO.getFscOrderId());
        fscAttachment.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
        // All PAY_EVIDENCE attachments of the order are deleted on every edit, before the channel
        // check, so an edit whose channel is not "3" or that sends no attachments leaves the order
        // with none.
        fscAttachmentMapper.deleteBy(fscAttachment);

        // 重新保存收款凭证
        if ("3".equals(busiReqBO.getPayChannel()) && !CollectionUtils.isEmpty(busiReqBO.getFscAttachmentBOS())) {
            List<FscAttachmentPO> fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO fscAttachmentBO : busiReqBO.getFscAttachmentBOS()) {
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                fscAttachmentPO.setFscOrderId(busiReqBO.getFscOrderId());
                // Each new attachment row gets a fresh id from Sequence; only name and url are
                // taken from the request, while order id and type are set here.
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPO.setAttachmentName(fscAttachmentBO.getAttachmentName());
                fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.PAY_EVIDENCE);
                fscAttachmentPO.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
                fscAttachmentPOS.add(fscAttachmentPO);
            }
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }

        FscPayBillUpdateBusiRspBO busiRspBO = new FscPayBillUpdateBusiRspBO();
        // 调用流程，启动审核
        invokeFscOrderStatusFlow(busiReqBO, busiRspBO);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("修改成功");
        return busiRspBO;
    }


    /**
     * 更新应付表 订单应付关系表
     */
    private BigDecimal updateShouldPay(FscPayBillUpdateBusiReqBO busiReqBO) {
        // Each pay item first updates its should-pay row by id with the new pay amount. A row
        // count other than one is reported as the amount exceeding what is still due, and it stops
        // the loop before any item rows are replaced. Example: items of 100.00 and 50.50 give a
        // total of 150.50.
        BigDecimal totalAmount;
        totalAmount = new BigDecimal(0);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        Date now = new Date();
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscShouldPayPO.setUpdateTime(now);
            fscShouldPayPO.setUpdateOperId(Convert.toStr(busiReqBO.getUserId()));
            fscShouldPayPO.setUpdateOperName(busiReqBO.getName());
            int count1 = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count1 != 1) {
                throw new FscBusinessException("193204", "付款金额大于待付金额！");
            }
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(busiReqBO.getFscOrderId());
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            fscOrderPayItemPOs.add(po);
            // 统计流程传输字段总金额
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // The order's old pay item rows are deleted only after every should-pay update succeeded.
        // The new rows, one per request item with fresh Sequence ids, are then inserted in one
        // batch; the caller only gets here with a non-empty item list.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderPayItemMapper.deleteBy(fscOrderPayItemPO);
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        return totalAmount;
    }


    /**
     * 当启动审核流程的时候同步调用订单的流程接口
     */
    private void invokeFscOrderStatusFlow(FscPayBillUpdateBusiReqBO busiReqBO, FscPayBillUpdateBusiRspBO busiRspBO) {
        // FSC_PAY_AUDIT is the process definition key handed to startAuditFlow; the auditFlag
        // entry goes only into the status flow request, not into the process variables.
        String createFscProcessKey = "FSC_PAY_AUDIT";
        Long fscOrderId = busiReqBO.getFscOrderId();
        Map<String, Object> paramMap = new HashMap<>();

        //流程流转关键字=auditFlag 表示是审核流
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        //创建财务审核单（新增）【同步】
        FscAuditOrderCreateAtomReqBO fscAuditOrderCreateAtomReqBO = new FscAuditOrderCreateAtomReqBO();
        fscAuditOrderCreateAtomReqBO.setOrderId(fscOrderId);
        fscAuditOrderCreateAtomReqBO.setObjId(fscOrderId);
        fscAuditOrderCreateAtomReqBO.setObjType(FscConstants.OBJ_TYPE.FSC_ORDER);
        fscAuditOrderCreateAtomReqBO.setObjBusiType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
        fscAuditOrderCreateAtomReqBO.setUserId(busiReqBO.getUserId());
        fscAuditOrderCreateAtomReqBO.setUserName(busiReqBO.getName());
        // The audit order is created for the finance order itself (order id and object id are both
        // fscOrderId) as a pay-apply object, and its audit order id becomes the process's auditId
        // variable.
        FscAuditOrderCreateAtomRspBO atomRspBO = fscAuditOrderCreateAtomService.dealAuditOrderCreate(fscAuditOrderCreateAtomReqBO);

        //启动流程
        startAuditFlow(fscOrderId, createFscProcessKey, atomRspBO, busiRspBO);

        // The status flow request starts as a JSON copy of the request, so every property with a
        // matching name is carried over; paramMap, current status and order id are then set
        // explicitly, replacing anything the copy produced.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscPayOrderState.CANCEL);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193204", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * 流程相关服务
     */
    private void startAuditFlow(Long fscOrderId, String createFscProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO, FscPayBillUpdateBusiRspBO rspBO) {
        //创建流程
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        // Builds the process-start data only: the partition key and the single business id are
        // both the order id as a string, and auditId is the only variable. Nothing here starts the
        // process; the response carries isStartAuditFlow and this base BO.
        fscAuditBaseBo.setProcDefKey(createFscProcessKey);
        fscAuditBaseBo.setPartitionKey(fscOrderId.toString());
        Map<String, Object> variables = new HashMap<>();
        // 业务审核单单ID
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(fscOrderId.toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }

}

/*
 * Records a credit (reduction) against a service-fee order and starts that order's approval.
 * dealPayServiceBillProcess runs updateOrder first, then invokeUacNoTask. updateOrder checks the
 * credit amount, takes one serial number as the credit number and writes the credit details to the
 * order row. invokeUacNoTask creates a no-task audit for the same order id, then moves the order's
 * status through the status-flow atom service. A failed check or a response code other than "0000"
 * throws FscBusinessException with code 193208.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillProcessBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayServiceBillProcessBusiServiceImpl implements FscPayServiceBillProcessBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayServiceBillProcessBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;


    /**
     * The request's FscOrderPO supplies the current total charge, but the update filters by the
     * request's fscOrderId, so both must describe the same order. If audit creation fails, the
     * order update has already been issued before the exception is thrown.
     */
    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        //更新主单信息
        this.updateOrder(busiReqBO, busiReqBO.getFscOrderPO());
        //调用审批单创建
        this.invokeUacNoTask(busiReqBO);
        //返回值
        return new FscPayServiceBillProcessBusiRspBO();
    }

    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO) {
        // Equality passes: a total charge of 100 with a credit of 100 is allowed and gives an
        // actual amount of 0, while a credit of 100.01 is rejected.
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("193208", "减免金额不能大于收费金额！");
        }
        //生成减免单号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        //系统
        encodedSerialGetServiceReqBO.setCenter("FSC");
        //数量
        encodedSerialGetServiceReqBO.setNum(1);
        //不需要传机构类型
        encodedSerialGetServiceReqBO.setOrgType("-1");
        //月度服务费
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            // The rule code depends on the order flow: monthly, yearly (order or accept), or
            // platform service fee. The three checks are independent, so a flow matching none of
            // them leaves no rule code on the request.
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        //年开票及年受理
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        //平台服务费
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        // Num was set to 1, so the serial list is read at index 0 for the single credit number.
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // set carries only the columns to write; where carries only the order id used as the
        // filter.
        FscOrderPO set = new FscOrderPO();
        //减免单号
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        //减免经办人
        set.setDiscountOperId(busiReqBO.getUserName());
        //减免经办人名称
        set.setDiscountOperName(busiReqBO.getName());
        //减免时间
        set.setDiscountOperTime(new Date());
        //减免金额
        set.setCreditAmount(busiReqBO.getCreditAmount());
        //实际收费金额
        set.setActualAmount(fscOrderPO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
        // The actual amount is the total charge minus the credit, e.g. 500 - 120 = 380.
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * 创建审批单
     *
     * @param busiReqBO 入参
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        // The creator id and org id are sent as strings built by toString on the request's numeric
        // ids.
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

        // The audit holds one info entry with object count "1" for this order. That entry's
        // approval object uses the order id as a string and the same SERVICE_PROCESS_APPROVAL
        // type.
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(busiReqBO.getFscOrderId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(busiReqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("服务费减免处理单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // Only the info entry is logged here, not the whole audit request.
        if (log.isDebugEnabled()) {
            log.debug("审批单创建入参:{}", JSON.toJSONString(uacNoTaskAuditCreateInfoReqBO));
        }
        //调用直接审批能力
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (log.isDebugEnabled()) {
            log.debug("审批单创建出参:{}", JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        }
        // "0000" is treated as success; any other code aborts with the service's own description,
        // and the status is not moved.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193208", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        //流转单据状态
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // auditFlag defaults to AUDIT_FLAG. It becomes AUDIT_FLAG_2 when no approval process was
        // found or the audit finished at once, so the flow completes without waiting for approval.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG);
        //未找到审批流程，状态流走完结
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_2);
        }
        //无需审批，流走完结
        if (uacNoTaskAuditCreateRspBO.getFinish()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.AUDIT_FLAG_2);
        }
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // The flow starts from TO_PROCESS for this order id.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());

        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A non-"0000" response from the status flow throws, even though the audit has already
        // been created.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO.getRespDesc());
        }
    }
}

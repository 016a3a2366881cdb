/*
 * Records a fee reduction on a service-fee order and then submits the order for approval.
 * dealPayServiceBillProcess first runs updateOrder, which checks the reduction against the order's
 * total charge, draws a reduction number from the serial-number service and writes the reduction
 * fields to the order row. It then runs invokeUacNoTask, which creates an approval item in the
 * audit service and moves the order on from TO_PROCESS through the status-flow service. Both steps
 * read the same request object. A failed check or a non-0000 response code ends the call with an
 * FscBusinessException.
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
     * The response is always empty, so callers see failure only as an exception. The reduction
     * update always runs before approval is requested.
     */
    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {



        // 生成减免单号并更新减免金额
        updateOrder(busiReqBO, busiReqBO.getFscOrderPO());

        // 提交审批
        invokeUacNoTask(busiReqBO);

        return new FscPayServiceBillProcessBusiRspBO();
    }

    /**
     * 生成减免单号并更新减免金额
     *
     * @param busiReqBO
     */
    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO order) {

        // 校验金额
        if (busiReqBO.getCreditAmount().compareTo(order.getTotalCharge()) > 0) {
            // A reduction equal to the total charge passes and leaves an actual amount of zero.
            // Only a larger one is rejected: for example, a charge of 100.00 with a credit of
            // 120.00 throws here.
            throw new FscBusinessException("193208","减免金额不能大于收费金额！");
        }
        // 生成减免单号
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // The order flow picks the rule code for the number series. Monthly uses one series, the
        // two yearly flows share another, and the platform service fee has its own.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(order.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }

        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(order.getOrderFlow()) || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(order.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }

        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(order.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);

        FscOrderPO set = new FscOrderPO();
        // Only one serial number is requested (num 1), so the first list entry is this order's
        // reduction number.
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        set.setDiscountOperId(busiReqBO.getUserName());
        set.setDiscountOperName(busiReqBO.getName());
        set.setDiscountOperTime(new Date());
        set.setCreditAmount(busiReqBO.getCreditAmount());
        // The actual amount is the total charge minus the reduction, e.g. 100.00 - 30.00 = 70.00.
        // The check above keeps it from going below zero.
        set.setActualAmount(order.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        // The row is matched by the request's fscOrderId, but the total charge above comes from
        // the order object in the request, so both must refer to the same order.
        fscOrderMapper.updateBy(set, where);
    }

    /**
     * 调用审批待办
     *
     * @param busiReqBO
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO) {

        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // User id and org id are turned into text with toString, so both must be present in the
        // request.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        // 新增入参
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // One approval item is created for the order. It holds a single approval object whose id
        // is the order id as text and whose type matches the item's type.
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
        if (log.isDebugEnabled()) {
            log.debug("审批单创建入参:{}", JSON.toJSONString(uacNoTaskAuditCreateInfoReqBO));
        }
        // 审批
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (log.isDebugEnabled()) {
            log.debug("审批单创建出参:{}", JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        }
        // Any response code other than 0000 stops the call before the status change and passes on
        // the audit service's description.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193208", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // 订单状态流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // auditFlag starts at the first value and becomes auditFlag2 when the audit response sets
        // either notFindFlag or finish. The status flow receives this map as its parameters.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        if (uacNoTaskAuditCreateRspBO.getFinish()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // The transition starts from TO_PROCESS, so the order is expected to be in that state when
        // this runs.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failed transition reuses error code 193208, the same code as the amount check and the
        // audit failure.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO.getRespDesc());
        }
    }
}

/*
 * Records a service-fee credit on an existing fee order and then sends that order for approval.
 * dealPayServiceBillProcess first calls updateOrder. It rejects a credit larger than the order's
 * total charge, fetches one serial number under a rule picked by the order flow, and writes the
 * credit fields onto the order row. It then calls invokeUacNoTask. That creates a single audit
 * item for the order, throws unless the audit service answers "0000", and moves the order on from
 * TO_PROCESS with an audit flag chosen from the audit result.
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
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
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
    private final static Logger log = LoggerFactory.getLogger(FscPayServiceBillProcessBusiServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private CfcRedisSerialService encodedSerialGetService;

    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        //修改订单，信息补充完整
        updateOrder(busiReqBO, busiReqBO.getFscOrderPO());
        //调用审核
        invokeUacNoTask(busiReqBO);
        return new FscPayServiceBillProcessBusiRspBO();
    }

    /**
     * The passed FscOrderPO supplies the total charge and order flow, while the row actually
     * updated is selected by the request's fscOrderId.
     */
    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO, FscOrderPO fscOrderPO) {
        // Only a credit strictly greater than the charge is rejected, so equal amounts pass:
        // charge 100 with credit 100 gives an actual amount of 0, while credit 120 throws.
        if (busiReqBO.getCreditAmount().compareTo(fscOrderPO.getTotalCharge()) > 0) {
            throw new FscBusinessException("193208", "减免金额不能大于收费金额！");
        }
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        //调用外部编码服务需要传的
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // These three checks are independent, and both yearly flows share one rule; if the flow
        // matches none of them, the serial request is sent with no rule code set.
        if (FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())
                || FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(fscOrderPO.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        FscOrderPO set = new FscOrderPO();
        // Only the first serial is read, matching the request for one number; an empty serial list
        // would make get(0) throw.
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        set.setDiscountOperId(busiReqBO.getUserName());
        set.setDiscountOperName(busiReqBO.getName());
        set.setDiscountOperTime(new Date());
        set.setCreditAmount(busiReqBO.getCreditAmount());
        // The payable amount is the charge minus the credit, e.g. 500 - 120 = 380.
        set.setActualAmount(fscOrderPO.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        // The set object carries only the new credit and operator fields, and the where object
        // carries only the order id that picks the row.
        fscOrderMapper.updateBy(set, where);

    }

    /**
     * Builds an audit request with one info item and one approval object, both of type
     * SERVICE_PROCESS_APPROVAL, keyed by the order id. It then advances the order status with a
     * flag that depends on the audit outcome.
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // The user id and org id are converted with toString, so a null in either throws a
        // NullPointerException before any audit call.
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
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
        if (log.isDebugEnabled()) {
            log.debug("审核单创建入参:{}", JSON.toJSONString(uacNoTaskAuditCreateInfoReqBO));
        }
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        if (log.isDebugEnabled()) {
            log.debug("审核单创建出参:{}", JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        }
        // Only "0000" counts as success; any other code throws with the service's description, so
        // the status flow below is not run.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("193208", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // The JSON round trip copies same-named request fields into the status-flow request;
        // paramMap, curStatus and orderId are then set explicitly over whatever was copied.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        // auditFlag is the default. It is replaced by auditFlag2 when no auditor was found or the
        // audit already finished, and either condition alone is enough.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        //未找到审核人员也直接跳下一个状态去处理
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        //审核单出结果后也直接跳下一个状态去处理
        if (uacNoTaskAuditCreateRspBO.getFinish()) {
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        }
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // The flow always starts from TO_PROCESS, whatever status the stored order currently has.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A failed status transition is raised the same way, after the order row has already been
        // updated and the audit created.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193208", atomRspBO.getRespDesc());
        }
    }
}

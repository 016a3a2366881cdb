/*
 * Applies a fee reduction to a service-fee order and then opens an approval for it.
 * dealPayServiceBillProcess calls updateOrder first, which loads the stored order, rejects a
 * reduction larger than its total charge, draws one serial number as the reduction number and
 * writes the reduction, the operator and the remaining amount back. invokeUacNoTask then creates a
 * no-task audit for the order and drives the order's status flow from the to-process state. Either
 * step reports failure by throwing FscBusinessException, so a caller gets a response only when
 * both have finished.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayServiceBillProcessBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayServiceBillProcessBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.EncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceRspBO;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayServiceBillProcessBusiServiceImpl implements FscPayServiceBillProcessBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private EncodedSerialGetService encodedSerialGetService;

    /**
     * The order row is updated before the approval is created, so the approval is opened only for
     * an order that already carries its reduction number and amounts.
     */
    @Override
    public FscPayServiceBillProcessBusiRspBO dealPayServiceBillProcess(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        // 修改服务费单信息
        updateOrder(busiReqBO);
        // 发审批任务
        invokeUacNoTask(busiReqBO);
        // No fields are set on the response; reaching this line means both steps passed, since
        // each failure throws instead of returning.
        return new FscPayServiceBillProcessBusiRspBO();
    }

    /**
     * Reads the stored order to check the reduction against its total charge, then writes the
     * reduction fields through a separate set object and a where object keyed by the order id.
     */
    private void updateOrder(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBO.getFscOrderId());
        FscOrderPO rspPo = fscOrderMapper.getModelBy(fscOrderPO);
        // 校验减免金额不大于收费金额
        if(busiReqBO.getCreditAmount().compareTo(rspPo.getTotalCharge()) == 1){
            throw new FscBusinessException("184000","减免金额不能大于收费金额！");
        }
        // 获取编码
        EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new EncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        if(FscConstants.OrderFlow.MONTH_SERVICE_FEE.equals(rspPo.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("MONTH_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if(FscConstants.OrderFlow.YEAR_SERVICE_FEE.equals(rspPo.getOrderFlow())){
            encodedSerialGetServiceReqBO.setEncodedRuleCode("YEAR_DEAL_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        if(FscConstants.OrderFlow.PL_SERVICE_FEE.equals(rspPo.getOrderFlow())) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PLATFORM_SERVICE_FEE_CREDIT_ORDER_NO");
        }
        EncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        FscOrderPO set = new FscOrderPO();
        // Exactly one serial was requested, so the first list entry is the new reduction number.
        set.setCreditNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        set.setDiscountOperId(busiReqBO.getUserName());
        set.setDiscountOperName(busiReqBO.getName());
        set.setDiscountOperTime(new Date());
        set.setCreditAmount(busiReqBO.getCreditAmount());
        // The payable remainder is charge minus reduction, e.g. 100 - 30 = 70; the earlier check
        // keeps it from going below zero.
        set.setActualAmount(rspPo.getTotalCharge().subtract(busiReqBO.getCreditAmount()));
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(busiReqBO.getFscOrderId());
        fscOrderMapper.updateBy(set,where);
    }

    /**
     * Builds one audit request with a single entry for this order and submits it, then passes the
     * request's own fields on to the status-flow service, adding the audit flag depending on the
     * audit result.
     */
    private void invokeUacNoTask(FscPayServiceBillProcessBusiReqBO busiReqBO) {
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("fscServiceOrderProcess");
        uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<UacNoTaskAuditCreateInfoReqBO>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // The entry and its one approval object carry the same object type, and both point at this
        // order's id.
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(busiReqBO.getFscOrderId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<ApprovalObjBO>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(busiReqBO.getFscOrderId().toString());
        approvalObjBO.setObjName("服务费减免处理单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.SERVICE_PROCESS_APPROVAL);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        // Any response code other than "0000" is treated as failure, and its code and description
        // are rethrown.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException(uacNoTaskAuditCreateRspBO.getRespCode(), uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // Serializing the request to JSON and parsing it back copies every property whose name
        // also exists on the status-flow request type.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusFlowAtomReqBO.class);
        // The audit flag is added only when both the not-found flag and the finish flag of the
        // audit response are false; otherwise no param map is set.
        if (!uacNoTaskAuditCreateRspBO.getNotFindFlag() && !uacNoTaskAuditCreateRspBO.getFinish()) {
            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }
        // The transition starts from the to-process state of the order named by the request's
        // order id.
        fscOrderStatusFlowAtomReqBO.setCurStatus(FscConstants.FscServiceOrderState.TO_PROCESS);
        fscOrderStatusFlowAtomReqBO.setOrderId(busiReqBO.getFscOrderId());
        // A failed transition throws even though the audit has already been created by this point.
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}

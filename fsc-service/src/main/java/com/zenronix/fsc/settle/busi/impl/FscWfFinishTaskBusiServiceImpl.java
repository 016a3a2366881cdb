/*
 * Finishes one workflow approval task: it checks the request and, if the decision is not an
 * approval, first cancels the business document linked to the process. It then sends the decision
 * to the approval center and writes the outcome back to the workflow data row keyed by procInstId.
 * The cancel step runs before the audit call, so if cancelling fails an exception is thrown and no
 * audit is sent. A seqFlowId of "1" means approve and any other non-blank value means reject. The
 * wfFinish flag in the response tells the caller whether the process reached a final approved or
 * rejected state.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.FscCancelApplyPayAtomService;
import com.zenronix.fsc.settle.atom.FscCancelEntryTotalInfoAtomService;
import com.zenronix.fsc.settle.atom.FscCancelOutstockTotalAtomService;
import com.zenronix.fsc.settle.atom.FscCancelReceiptConfirmAtomService;
import com.zenronix.fsc.settle.atom.FscCancelSupPayReceiptOrderAtomService;
import com.zenronix.fsc.settle.atom.FscCancelSupplierPayIncomeCalcAtomService;
import com.zenronix.fsc.settle.atom.bo.FscCancelApplyPayAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelApplyPayAtomRspBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelEntryTotalInfoAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelEntryTotalInfoAtomRspBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelOutstockTotalAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelOutstockTotalAtomRspBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelReceiptConfirmAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelReceiptConfirmAtomRspBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupPayReceiptOrderAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupPayReceiptOrderAtomRspBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupplierPayIncomeCalcAtomReqBO;
import com.zenronix.fsc.settle.atom.bo.FscCancelSupplierPayIncomeCalcAtomRspBO;
import com.zenronix.fsc.settle.busi.api.FscWfFinishTaskBusiService;
import com.zenronix.fsc.settle.busi.api.bo.FscWfFinishTaskBusiReqBO;
import com.zenronix.fsc.settle.busi.api.bo.FscWfFinishTaskBusiRspBO;
import com.zenronix.fsc.settle.constants.FscCommonConstants;
import com.zenronix.fsc.settle.dao.WorkFlowDataMapper;
import com.zenronix.fsc.settle.dao.po.WorkFlowDataInfo;
import com.zenronix.fsc.settle.enums.FinancialStatus;
import com.zenronix.fsc.settle.enums.WFBillType;
import com.zenronix.fsc.settle.enums.WFStatus;
import com.zenronix.fsc.settle.utils.FscCommonUtils;
import com.zenronix.uac.ability.UacTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacTaskAuditOrderAuditRspBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 工作流->完结任务
 */
@Service("fscWfFinishTaskBusiService")
public class FscWfFinishTaskBusiServiceImpl implements FscWfFinishTaskBusiService {

    private static final Logger LOGGER = LoggerFactory.getLogger(FscWfFinishTaskBusiServiceImpl.class);
    /**
     * Read once when the class loads, so a later change to the logger level does not affect the
     * debug message below.
     */
    private static final boolean IS_DEBUG_ENABLED = LOGGER.isDebugEnabled();

    /**
     * The seqFlowId value that means "approve"; it is compared three times in dealFinishTask and
     * must stay in step with what callers send.
     */
    private static final String APPROVAL_SUCCESS = "1";

    private WorkFlowDataMapper workFlowDataMapper;

    private UacTaskAuditOrderAuditAbilityService uacTaskAuditOrderAuditAbilityService;

    /**
     * One cancel service for each bill type that cancelOrder handles; all of these are set only by
     * the constructor.
     */
    private FscCancelSupPayReceiptOrderAtomService fscCancelSupPayReceiptOrderAtomService;
    private FscCancelEntryTotalInfoAtomService fscCancelEntryTotalInfoAtomService;
    private FscCancelOutstockTotalAtomService fscCancelOutstockTotalAtomService;
    private FscCancelReceiptConfirmAtomService fscCancelReceiptConfirmAtomService;
    private FscCancelSupplierPayIncomeCalcAtomService fscCancelSupplierPayIncomeCalcAtomService;
    private FscCancelApplyPayAtomService fscCancelApplyPayAtomService;

    /**
     * Spring calls this constructor reflectively even though it is private, so every dependency is
     * supplied at creation.
     */
    @Autowired
    private FscWfFinishTaskBusiServiceImpl(WorkFlowDataMapper workFlowDataMapper,
                                           UacTaskAuditOrderAuditAbilityService uacTaskAuditOrderAuditAbilityService,
                                           FscCancelSupPayReceiptOrderAtomService fscCancelSupPayReceiptOrderAtomService,
                                           FscCancelEntryTotalInfoAtomService fscCancelEntryTotalInfoAtomService,
                                           FscCancelOutstockTotalAtomService fscCancelOutstockTotalAtomService,
                                           FscCancelReceiptConfirmAtomService fscCancelReceiptConfirmAtomService,
                                           FscCancelSupplierPayIncomeCalcAtomService fscCancelSupplierPayIncomeCalcAtomService,
                                           FscCancelApplyPayAtomService fscCancelApplyPayAtomService) {
        this.workFlowDataMapper = workFlowDataMapper;
        this.uacTaskAuditOrderAuditAbilityService = uacTaskAuditOrderAuditAbilityService;
        this.fscCancelSupPayReceiptOrderAtomService = fscCancelSupPayReceiptOrderAtomService;
        this.fscCancelEntryTotalInfoAtomService = fscCancelEntryTotalInfoAtomService;
        this.fscCancelOutstockTotalAtomService = fscCancelOutstockTotalAtomService;
        this.fscCancelReceiptConfirmAtomService = fscCancelReceiptConfirmAtomService;
        this.fscCancelSupplierPayIncomeCalcAtomService = fscCancelSupplierPayIncomeCalcAtomService;
        this.fscCancelApplyPayAtomService = fscCancelApplyPayAtomService;
    }

    @Override
    public FscWfFinishTaskBusiRspBO dealFinishTask(FscWfFinishTaskBusiReqBO reqBO) {
        FscWfFinishTaskBusiRspBO rspBO = new FscWfFinishTaskBusiRspBO();
        // A validation failure is reported as code "0001" with the message and is not thrown, so
        // no cancel, audit or update happens.
        String validateArgStr = validateArg(reqBO);
        if (StringUtils.hasText(validateArgStr)) {
            rspBO.setRespCode("0001");
            rspBO.setRespDesc(validateArgStr);
            return rspBO;
        }
        String procInstId = reqBO.getProcInstId();
        // On a reject the document is cancelled first; any BusinessException from cancelOrder
        // leaves this method before the approval center is called.
        if (!FscWfFinishTaskBusiServiceImpl.APPROVAL_SUCCESS.equals(reqBO.getSeqFlowId())) {
            cancelOrder(procInstId);
        }
        UacTaskAuditOrderAuditReqBO auditOrderAuditReqBO = new UacTaskAuditOrderAuditReqBO();
        auditOrderAuditReqBO.setOperId(FscCommonUtils.long2String(reqBO.getUserId()));
        auditOrderAuditReqBO.setOperDept(FscCommonUtils.long2String(reqBO.getOrgId()));
        // procInstId must parse as a long; validateArg only rejects null, so an empty or
        // non-numeric id fails here with NumberFormatException.
        auditOrderAuditReqBO.setOrderId(Long.valueOf(procInstId));
        auditOrderAuditReqBO.setAuditAdvice(reqBO.getComment());
        // The approval center uses the opposite coding: seqFlowId "1" (approve) becomes
        // auditResult "0", and any other value such as "2" becomes "1".
        auditOrderAuditReqBO.setAuditResult(FscWfFinishTaskBusiServiceImpl.APPROVAL_SUCCESS.equals(reqBO.getSeqFlowId()) ? "0" : "1");
        auditOrderAuditReqBO.setMsgFlag(UacCommConstant.MSG_GLAG.BO);
        UacTaskAuditOrderAuditRspBO auditOrderAuditRspBO = uacTaskAuditOrderAuditAbilityService.dealAudit(auditOrderAuditReqBO);
        LOGGER.info("审批处理结果：" + JSON.toJSONString(auditOrderAuditRspBO));

        // Both a "0000" code and a non-null approvalObjInfo are needed, because the status
        // branches below read approvalObjInfo; otherwise the approval center's respDesc is added
        // to the thrown error.
        if ("0000".equals(auditOrderAuditRspBO.getRespCode()) && null != auditOrderAuditRspBO.getApprovalObjInfo()) {

            // Only the key, receive time and last operator are set here; the branches below add
            // status fields only when the process has ended.
            WorkFlowDataInfo workFlowDataInfo = new WorkFlowDataInfo();
            workFlowDataInfo.setProcInstId(procInstId);
            workFlowDataInfo.setReceiveDate(new Date());
            workFlowDataInfo.setLastOperator(reqBO.getUserId());


            // A final approval needs both the center's REVIEW_COMPLETED status and an approve
            // request; for example, an approval that still leaves the process in review goes to
            // the else branch with wfFinish false.
            if (UacCommConstant.STATUS.REVIEW_COMPLETED.equals(auditOrderAuditRspBO.getApprovalObjInfo().getStatus()) && FscWfFinishTaskBusiServiceImpl.APPROVAL_SUCCESS.equals(reqBO.getSeqFlowId())) {
                // Both final branches set the same financial status and try count and differ only
                // in the workflow status code.
                workFlowDataInfo.setFinancialStatus(FinancialStatus.NO_SEND.getCode());
                workFlowDataInfo.setTryCount(FscCommonConstants.APPROVAL_TRY_COUNT);
                workFlowDataInfo.setStatus(WFStatus.APPROVAL_COMPLETE.getCode());
                rspBO.setWfFinish(true);
            } else if (UacCommConstant.STATUS.APPROVAL_REJECTION.equals(auditOrderAuditRspBO.getApprovalObjInfo().getStatus()) && !FscWfFinishTaskBusiServiceImpl.APPROVAL_SUCCESS.equals(reqBO.getSeqFlowId())) {
                workFlowDataInfo.setFinancialStatus(FinancialStatus.NO_SEND.getCode());
                workFlowDataInfo.setTryCount(FscCommonConstants.APPROVAL_TRY_COUNT);
                workFlowDataInfo.setStatus(WFStatus.REJECTED.getCode());
                rspBO.setWfFinish(true);
            } else {
                rspBO.setWfFinish(false);
            }
            // The update runs in every branch, so an intermediate step still records receiveDate
            // and lastOperator even though the status is left unset.
            int result = workFlowDataMapper.updateByPrimaryKey(workFlowDataInfo);
            // Zero rows updated means no workflow_data row matched procInstId, which is treated as
            // an error with code 18996.
            if (result < 1) {
                if (IS_DEBUG_ENABLED) {
                    LOGGER.debug("procInstId=[" + procInstId + "],更新workflow_data表失败，update返回值小于1");
                }
                throw new BusinessException("18996", "更新审批记录异常");
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("审批提交处理成功");
            return rspBO;
        } else {
            LOGGER.error("procInstId=[" + procInstId + "],审批提交处理服务调用审批中心服务异常");
            throw new BusinessException("18996", "审批提交处理调用审批中心服务异常" + auditOrderAuditRspBO.getRespDesc());
        }
    }

    /**
     * Finds the workflow data row for the process and calls the cancel service that matches its
     * billType; a bill type not listed here gets no cancel call and no error.
     */
    private void cancelOrder(String procInstId) {

        WorkFlowDataInfo workFlowData = new WorkFlowDataInfo();
        workFlowData.setProcInstId(procInstId);
        workFlowData = workFlowDataMapper.getModelBy(workFlowData);

        // The services for collection confirmation, pay application and supplier pay receipt take
        // the bill number as a Long, while the other three take it as the stored string.
        if (WFBillType.COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {
            FscCancelReceiptConfirmAtomReqBO cancelReceiptConfirmAtomReqBO = new FscCancelReceiptConfirmAtomReqBO();
            // billNo must be numeric for this branch, or Long.valueOf throws NumberFormatException
            // before the cancel service is reached.
            cancelReceiptConfirmAtomReqBO.setDocNum(Long.valueOf(workFlowData.getBillNo()));
            FscCancelReceiptConfirmAtomRspBO cancelReceiptConfirmAtomRspBO = fscCancelReceiptConfirmAtomService.cancelReceiptConfirm(cancelReceiptConfirmAtomReqBO);
            // Any code other than "0000" aborts the whole reject, with the service's own
            // description added to the message.
            if (!"0000".equals(cancelReceiptConfirmAtomRspBO.getRespCode())) {
                throw new BusinessException("18996", "审批驳回时，撤销单据失败" + cancelReceiptConfirmAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.PAY_APPLICATION.getCode().equals(workFlowData.getBillType())) {
            FscCancelApplyPayAtomReqBO fscCancelApplyPayAtomReqBO = new FscCancelApplyPayAtomReqBO();
            fscCancelApplyPayAtomReqBO.setDocNum(Long.valueOf(workFlowData.getBillNo()));
            FscCancelApplyPayAtomRspBO fscCancelApplyPayAtomRspBO = fscCancelApplyPayAtomService.cancelApplyPay(fscCancelApplyPayAtomReqBO);
            if (!"0000".equals(fscCancelApplyPayAtomRspBO.getRespCode())) {
                throw new BusinessException("18996", "审批驳回时，撤销单据失败" + fscCancelApplyPayAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.PURCHASE_STORAGE.getCode().equals(workFlowData.getBillType())) {
            FscCancelEntryTotalInfoAtomReqBO cancelEntryTotalInfoAtomReqBO = new FscCancelEntryTotalInfoAtomReqBO();
            // The bill number is passed through unchanged as a string, so it is not parsed here.
            cancelEntryTotalInfoAtomReqBO.setDocNum(workFlowData.getBillNo());
            FscCancelEntryTotalInfoAtomRspBO fscCancelEntryTotalInfoAtomRspBO = fscCancelEntryTotalInfoAtomService.cancelEntryTotalInfo(cancelEntryTotalInfoAtomReqBO);
            if (!"0000".equals(fscCancelEntryTotalInfoAtomRspBO.getRespCode())) {
                throw new BusinessException("18996", "审批驳回时，撤销单据失败" + fscCancelEntryTotalInfoAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.OUTBOUND_COLLECTION.getCode().equals(workFlowData.getBillType())) {
            FscCancelOutstockTotalAtomReqBO fscCancelOutstockTotalAtomReqBO = new FscCancelOutstockTotalAtomReqBO();
            fscCancelOutstockTotalAtomReqBO.setDocNum(workFlowData.getBillNo());
            FscCancelOutstockTotalAtomRspBO fscCancelOutstockTotalAtomRspBO = fscCancelOutstockTotalAtomService.cancelOutstockTotal(fscCancelOutstockTotalAtomReqBO);
            if (!"0000".equals(fscCancelOutstockTotalAtomRspBO.getRespCode())) {
                throw new BusinessException("18996", "审批驳回时，撤销单据失败" + fscCancelOutstockTotalAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.SUPPLIER_PAY_COLLECTION_CONFIRMATION.getCode().equals(workFlowData.getBillType())) {

            FscCancelSupPayReceiptOrderAtomReqBO cancelSupPayReceiptOrderAtomReqBO = new FscCancelSupPayReceiptOrderAtomReqBO();
            cancelSupPayReceiptOrderAtomReqBO.setDocNum(Long.valueOf(workFlowData.getBillNo()));
            FscCancelSupPayReceiptOrderAtomRspBO cancelSupPayReceiptOrderAtomRspBO = fscCancelSupPayReceiptOrderAtomService.cancelSupPayReceiptOrder(cancelSupPayReceiptOrderAtomReqBO);
            if (!"0000".equals(cancelSupPayReceiptOrderAtomRspBO.getRespCode())) {
                throw new BusinessException("18996", "审批驳回时，撤销单据失败" + cancelSupPayReceiptOrderAtomRspBO.getRespDesc());
            }
        } else if (WFBillType.SUPPLIER_PAY_INCOME_CALC.getCode().equals(workFlowData.getBillType())) {

            FscCancelSupplierPayIncomeCalcAtomReqBO fscCancelSupplierPayIncomeCalcAtomReqBO = new FscCancelSupplierPayIncomeCalcAtomReqBO();
            fscCancelSupplierPayIncomeCalcAtomReqBO.setDocNum(workFlowData.getBillNo());
            FscCancelSupplierPayIncomeCalcAtomRspBO fscCancelSupplierPayIncomeCalcAtomRspBO = fscCancelSupplierPayIncomeCalcAtomService.cancelSupplierPayIncomeCalc(fscCancelSupplierPayIncomeCalcAtomReqBO);
            if (!"0000".equals(fscCancelSupplierPayIncomeCalcAtomRspBO.getRespCode())) {
                throw new BusinessException("18996", "审批驳回时，撤销单据失败" + fscCancelSupplierPayIncomeCalcAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Returns the first problem found as a message, or null when the request is usable; the checks
     * run in order, so a null request is caught before its fields are read.
     */
    private String validateArg(FscWfFinishTaskBusiReqBO reqBO) {
        if (null == reqBO) {
            return "入参对象不能为空";
        }
        // seqFlowId must contain non-whitespace text, because blank values would otherwise count
        // as a reject.
        if (!StringUtils.hasText(reqBO.getSeqFlowId())) {
            return "审批结果不能为空";
        }
        // Only null is rejected here; an empty procInstId passes and fails later at Long.valueOf
        // in dealFinishTask.
        if (null == reqBO.getProcInstId()) {
            return "流程实例ID不能为空";
        }
        return null;
    }
}

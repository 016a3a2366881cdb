/*
 * Records one finance approval decision on a payment refund. It submits the decision to the UAC
 * no-task audit service, moves the refund through its status flow once that workflow finishes, and
 * rebuilds the refund's bank statement, draft and capital plan rows. dealFinancePayRefundApproval
 * loads the refund, its pay-refund detail and its refund-finance record once and passes them to
 * the private helpers. Amounts tied to the refund are released through an atom service before the
 * rows are rewritten. For audit result 0 they are occupied again afterwards from the rewritten
 * rows, so that call order must be kept. Each downstream response whose code is not "0000" is
 * turned into a FscBusinessException.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceOccupyRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleaseRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomBankBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomDraftBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomSupplyBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscFinancePayRefundApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalReqBankStatementBusiBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundApprovalReqDraftInfoBusiBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinancePayRefundApprovalBusiServiceImpl implements FscFinancePayRefundApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayRefundApprovalBusiServiceImpl.class);

    /**
     * Mappers for the live finance tables, queried here by refund id; the Temp mappers read staged
     * rows by temp id on the refund flag 2 path.
     */
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    /**
     * The occupy, release and status-flow services report success with respCode "0000"; the
     * calling helpers turn any other code into an exception.
     */
    @Autowired
    private FscFinanceOccupyRefundInfoAtomService fscFinanceOccupyRefundInfoAtomService;
    @Autowired
    private FscFinanceReleaseRefundInfoAtomService fscFinanceReleaseRefundInfoAtomService;
    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Passed as busiName on the status-flow request built in dealRefundStatusFlow.
     */
    private static final String BUSI_NAME = "对接共享审批";
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Used by getBusinessItemName to go from the should-pay id on the pay-refund detail to a pay
     * order.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    /**
     * In the response, refundIds holds the refund id only when the workflow finished and
     * auditResult is 0, and finish mirrors the workflow's finish flag. Audit notices are copied in
     * by processTaskApproval. Example: auditResult 1 with an unfinished workflow gives empty
     * refundIds, finish false, and no status-flow call.
     */
    @Override
    public FscFinancePayRefundApprovalBusiRspBO dealFinancePayRefundApproval(FscFinancePayRefundApprovalBusiReqBO reqBO) {

        FscFinancePayRefundApprovalBusiRspBO rspBO = new FscFinancePayRefundApprovalBusiRspBO();

        List<Long> refundIds = new ArrayList<>();

        // These three records are loaded once, before any update in this method, and are reused as
        // they were loaded by every later step. That includes the current status sent to the
        // status flow and the finance org sent on occupation.
        FscOrderRefundPO fscOrderRefundPO = getOrderRefund(reqBO.getRefundId());

        FscPayRefundDetailPO fscPayRefundDetailPO = getPayRefundDetail(reqBO.getRefundId());
        FscRefundFinancePO fscRefundFinancePO = getRefundFinance(reqBO.getRefundId());

        // Carries auditFlag to the status-flow service; it stays empty when the workflow has not
        // finished.
        Map<String, Object> paramMap = new HashMap<>();

        // The audit call comes first because its finish flag decides both the status flow below
        // and the audit status written by updateRefundFinance. A failed audit response throws
        // here, before any refund data is changed.
        UacNoTaskAuditOrderAuditRspBO auditRspBO = processTaskApproval(reqBO, reqBO.getRefundId(), fscOrderRefundPO,
                rspBO, fscRefundFinancePO, fscPayRefundDetailPO.getRefundShouldPayId());

        // The status flow runs only when the workflow reports finish; otherwise no status-flow
        // call is made. auditResult 0 sends auditFlag "0" and puts the refund id in refundIds.
        // Result 1 sends "1" and adds nothing.
        if (auditRspBO.getNoneInstanceBO().getFinish() && reqBO.getAuditResult() == 0) {
            refundIds.add(reqBO.getRefundId());
            paramMap.put("auditFlag", "0");
            //处理退款单状态流
            dealRefundStatusFlow(fscOrderRefundPO, paramMap);
        } else if (auditRspBO.getNoneInstanceBO().getFinish() && reqBO.getAuditResult() == 1) {
            paramMap.put("auditFlag", "1");
            //处理退款单状态流
            dealRefundStatusFlow(fscOrderRefundPO, paramMap);
        }

        // Rows are rewritten only when the request carries bank statements or drafts. Capital
        // plans are rebuilt inside this branch too, so a request with only a plan list leaves the
        // stored plans unchanged.
        if (!CollectionUtils.isEmpty(reqBO.getBankStatementList()) || !CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            // Writes the cash item, agent company and auditor fields onto the refund-finance
            // record before the rows are replaced.
            updateRefundFinance(reqBO, reqBO.getRefundId(), auditRspBO);
            //释放
            releaseRefundInfo(reqBO.getRefundId(), fscOrderRefundPO);

            //插入或更新银行流水
            dealAddFinanceBankStatement(reqBO, fscPayRefundDetailPO);
            //插入或更新票据信息
            dealAddFinanceDraftInfo(reqBO, fscPayRefundDetailPO);
            //插入计划
            dealAddFinanceCapitalPlan(reqBO);

            //占用
            if (reqBO.getAuditResult() == 0) {
                // packageOccupyRefundInfo reads the rows back from the live tables by refund id,
                // so this must run after the three rewrite steps. With result 1 nothing is
                // re-occupied, and the refund stays released from the call above.
                occupyRefundInfo(reqBO, fscOrderRefundPO, fscRefundFinancePO);
            }
        }
        // Covers result 1 when no bank or draft rows came in, which means the release inside the
        // branch above did not run. With result 0 and both lists empty, neither release nor
        // occupation happens.
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList()) && CollectionUtils.isEmpty(reqBO.getDraftInfoList()) && reqBO.getAuditResult() == 1) {
            // 财务审批不通过 释放
            releaseRefundInfo(reqBO.getRefundId(), fscOrderRefundPO);
        }

        rspBO.setRefundIds(refundIds);
        rspBO.setFinish(auditRspBO.getNoneInstanceBO().getFinish());

        // Reached only when none of the service calls above threw.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }

    /**
     * Picks the row source by refund flag. Flag 1 copies rows straight from the request; flag 2
     * loads staged rows by the request's temp ids. Any other flag neither deletes nor inserts bank
     * statements.
     */
    private void dealAddFinanceBankStatement(FscFinancePayRefundApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //使用入参数据
        if (reqBO.getRefundFlag() == 1) {
            addFinanceBankStatement(reqBO, fscPayRefundDetailPO);
        }
        // 从缓存表查询
        if (reqBO.getRefundFlag() == 2) {
            addFinanceBankStatementByTemp(reqBO, fscPayRefundDetailPO);
        }
    }

    /**
     * The delete runs before the empty check, so an empty bank list still clears every stored
     * statement for the refund.
     */
    private void addFinanceBankStatement(FscFinancePayRefundApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
            return;
        }
        // Fields on the new rows, refund id included, come only from the converted request items;
        // the loop below adds just a new id and the creation time.
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(reqBO.getBankStatementList(), FscFinanceBankStatementPO.class);
        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            // Each row takes its own id from the shared Sequence generator, so batch rows never
            // reuse an id from the request.
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * Same delete-then-insert as addFinanceBankStatement, but the inserted rows are copies of
     * staged temp rows whose temp ids appear in the request. If no request item carries a temp id,
     * the stored rows are cleared and none are inserted.
     */
    private void addFinanceBankStatementByTemp(FscFinancePayRefundApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);

        List<FscFinanceBankStatementTempPO> financeBankStatementTempList = getFinanceBankStatementTempList(reqBO);
        if (CollectionUtils.isEmpty(financeBankStatementTempList)) {
            return;
        }
        // The staged rows keep their own field values; on this path nothing from the request
        // except the temp ids reaches the new rows.
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(financeBankStatementTempList, FscFinanceBankStatementPO.class);
        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * Same flag dispatch as for bank statements, applied to draft rows.
     */
    private void dealAddFinanceDraftInfo(FscFinancePayRefundApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //使用入参数据
        if (reqBO.getRefundFlag() == 1) {
            addFinanceDraftInfo(reqBO, fscPayRefundDetailPO);
        }
        // 从缓存表查询
        if (reqBO.getRefundFlag() == 2) {
            addFinanceDraftInfoByTemp(reqBO, fscPayRefundDetailPO);
        }
    }

    /**
     * Deletes first, then inserts the request's drafts with new Sequence ids and the current time.
     * An empty draft list leaves the refund with no draft rows.
     */
    private void addFinanceDraftInfo(FscFinancePayRefundApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        FscFinanceDraftInfoPO deleteFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        deleteFscFinanceDraftInfo.setRefundId(reqBO.getRefundId());
        fscFinanceDraftInfoMapper.deleteBy(deleteFscFinanceDraftInfo);
        if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            return;
        }
        List<FscFinanceDraftInfoPO> addDraftInfoList = JUtil.jsl(reqBO.getDraftInfoList(), FscFinanceDraftInfoPO.class);
        for (FscFinanceDraftInfoPO draftInfo : addDraftInfoList) {
            draftInfo.setDraftId(Sequence.getInstance().nextId());
            draftInfo.setCreateTime(new Date());
        }
        fscFinanceDraftInfoMapper.insertBatch(addDraftInfoList);
    }

    /**
     * Staged variant for drafts: temp rows are looked up by the distinct non-empty temp ids in the
     * request's draft list and copied. A temp id with no staged row simply yields one fewer
     * inserted draft.
     */
    private void addFinanceDraftInfoByTemp(FscFinancePayRefundApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        FscFinanceDraftInfoPO deleteFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        deleteFscFinanceDraftInfo.setRefundId(reqBO.getRefundId());
        fscFinanceDraftInfoMapper.deleteBy(deleteFscFinanceDraftInfo);

        List<FscFinanceDraftInfoTempPO> financeDraftTempList = getFinanceDraftTempList(reqBO);
        if (CollectionUtils.isEmpty(financeDraftTempList)) {
            return;
        }
        List<FscFinanceDraftInfoPO> addDraftInfoList = JUtil.jsl(financeDraftTempList, FscFinanceDraftInfoPO.class);
        for (FscFinanceDraftInfoPO draftInfo : addDraftInfoList) {
            draftInfo.setDraftId(Sequence.getInstance().nextId());
            draftInfo.setCreateTime(new Date());
        }
        fscFinanceDraftInfoMapper.insertBatch(addDraftInfoList);
    }

    /**
     * Updates the refund-finance row matched by refund id with the request's cash item, cash
     * detail, agent flag, agent company, and auditor name and account.
     */
    private void updateRefundFinance(FscFinancePayRefundApprovalBusiReqBO reqBO, Long thisRefundId, UacNoTaskAuditOrderAuditRspBO auditRspBO) {

        // 更新退款单-财务信息
        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(thisRefundId);
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);

        FscRefundFinancePO updateFscRefundFinanceSet = new FscRefundFinancePO();

        updateFscRefundFinanceSet.setCashItemCode(reqBO.getCashItemCode());
        updateFscRefundFinanceSet.setCashItemName(reqBO.getCashItemName());
        updateFscRefundFinanceSet.setCashDetailCode(reqBO.getCashDetailCode());
        updateFscRefundFinanceSet.setCashDetailName(reqBO.getCashDetailName());
        updateFscRefundFinanceSet.setIsAgent(reqBO.getIsAgent());
        updateFscRefundFinanceSet.setAgentCompanyCode(reqBO.getAgentCompanyCode());
        updateFscRefundFinanceSet.setAgentCompanyName(reqBO.getAgentCompanyName());
        updateFscRefundFinanceSet.setFinanceAuditName(reqBO.getName());
        updateFscRefundFinanceSet.setFinanceAuditAccount(reqBO.getUserName());
        // The audit status is set only once the workflow has finished: PASS gives AUDIT_PASS and
        // REFUSE gives AUDIT_REJECT. While the workflow is still open, no status is placed on the
        // set object.
        if (auditRspBO.getNoneInstanceBO().getFinish() && FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
            updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
        }
        if (auditRspBO.getNoneInstanceBO().getFinish() && FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
            updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
        }

        FscRefundFinancePO updateFscRefundFinanceWhere = new FscRefundFinancePO();
        updateFscRefundFinanceWhere.setRefundId(thisRefundId);
        fscRefundFinanceMapper.updateBy(updateFscRefundFinanceSet, updateFscRefundFinanceWhere);
    }

    /**
     * 处理任务审批
     *
     * @param reqBO
     * @param thisRefundId
     * @param fscOrderRefundPO
     * @param rspBO
     * @param fscRefundFinancePO
     * @param refundShouldPayId
     * @return
     */
    private UacNoTaskAuditOrderAuditRspBO processTaskApproval(FscFinancePayRefundApprovalBusiReqBO reqBO, Long thisRefundId,
                                                              FscOrderRefundPO fscOrderRefundPO, FscFinancePayRefundApprovalBusiRspBO rspBO,
                                                              FscRefundFinancePO fscRefundFinancePO, Long refundShouldPayId) {
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        Map<String, Object> variables = new HashMap<>(1);
        // Any result other than PASS is sent to the workflow as REFUSE, so the workflow sees only
        // those two values.
        variables.put("auditResult",reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS)?FscConstants.AuditResultStatus.PASS:FscConstants.AuditResultStatus.REFUSE);
        // Both refundAmount and payAmount carry the refund order's refund amount.
        variables.put("refundAmount", fscOrderRefundPO.getRefundAmount());
        variables.put("payAmount", fscOrderRefundPO.getRefundAmount());

        // These variables are added only when a refund-finance record exists; orgCode receives the
        // finance department name.
        if (Objects.nonNull(fscRefundFinancePO)) {
            variables.put("orgCode", fscRefundFinancePO.getFinanceDeptName());
            variables.put("note", fscRefundFinancePO.getNote());
            variables.put("createName", fscRefundFinancePO.getCreateUserName());
            // 取业务分摊的业务项入参给到审批
            String businessItemName = getBusinessItemName(refundShouldPayId);
            variables.put("businessItemName", businessItemName);
        }
        getBusItemName(fscOrderRefundPO, variables);

        // The workflow object is identified by this single refund id.
        auditReqBO.setObjId(CollectionUtil.newArrayList(thisRefundId));

        //查询审批中的stepId
        String stepId = fscOrderRefundMapper.selectStepId(fscOrderRefundPO.getRefundId(),
                FscConstants.AuditObjType.FINANCE_PAY_REFUND_APPROVAL, UacCommConstant.STATUS.UNDER_REVIEW);

        // The step is the one found for this refund in under-review status for the finance
        // pay-refund object type, which ties the decision to the pending approval step.
        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(variables);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setOperDept(reqBO.getOrgName());
        auditReqBO.setObjType(FscConstants.AuditObjType.FINANCE_PAY_REFUND_APPROVAL);
        auditReqBO.setUsername(reqBO.getName());
        // Advice is set only when it is non-empty; otherwise the request field stays unset.
        if (ObjectUtil.isNotEmpty(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }

        // The JSON serialization is guarded so no work is done when debug logging is off.
        if (log.isDebugEnabled()) {
            log.debug("调用流程任务审批入参: {}", JSON.toJSONString(auditReqBO));
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用流程任务审批出参: {}", JSON.toJSONString(auditRspBO));
        }
        // A response code other than "0000" aborts the whole approval with the service's
        // description, before any status or finance data is touched.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        // 组装委托相关的数据
        buildApproveEntrustData(rspBO, auditRspBO);
        return auditRspBO;
    }

    /**
     * 查找业务名称
     * @param fscOrderRefundPO
     * @param variables
     */
    private void getBusItemName(FscOrderRefundPO fscOrderRefundPO,Map<String, Object> variables){
        // Without an FSC order id there is nothing to look up, and variables keep whatever
        // businessItemName was set earlier.
        if(null == fscOrderRefundPO.getFscOrderId()){
            return;
        }
        FscOrderFinancePO financePO = new FscOrderFinancePO();
        financePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
        financePO = fscOrderFinanceMapper.getModelBy(financePO);
        // When a finance row is found, its name replaces any earlier businessItemName, even if
        // that name is null.
        if(null != financePO){
            variables.put("businessItemName", financePO.getBusinessItemName());
        }
    }

    /**
     * Its should-pay id is what dealFinancePayRefundApproval passes on for the business item
     * lookup.
     */
    private FscPayRefundDetailPO getPayRefundDetail(Long thisRefundId) {
        FscPayRefundDetailPO qryFscPayRefundDetail = new FscPayRefundDetailPO();
        qryFscPayRefundDetail.setRefundId(thisRefundId);
        return fscPayRefundDetailMapper.getModelBy(qryFscPayRefundDetail);
    }

    /**
     * Supplies the refund number, amount, status and FSC order id used across the approval.
     */
    private FscOrderRefundPO getOrderRefund(Long thisRefundId) {
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(thisRefundId);
        return fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
    }

    /**
     * Supplies the finance department, note, creator and finance org used in the workflow
     * variables and on occupation.
     */
    private FscRefundFinancePO getRefundFinance(Long thisRefundId) {
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(thisRefundId);
        return fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
    }

    /**
     * Called by packageOccupyRefundInfo after the rewrite, so it returns the drafts just stored.
     */
    private List<FscFinanceDraftInfoPO> getFinanceDraftList(Long refundId) {
        FscFinanceDraftInfoPO qryFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        qryFscFinanceDraftInfo.setRefundId(refundId);
        return fscFinanceDraftInfoMapper.getList(qryFscFinanceDraftInfo);
    }

    private List<FscFinanceBankStatementPO> getFinanceBankStatementList(Long refundId) {
        FscFinanceBankStatementPO qryFscFinanceBankStatement = new FscFinanceBankStatementPO();
        qryFscFinanceBankStatement.setRefundId(refundId);
        return fscFinanceBankStatementMapper.getList(qryFscFinanceBankStatement);
    }

    /**
     * Collects the distinct non-empty temp ids from the request's bank statements and loads the
     * matching temp rows. It returns null rather than an empty list when there are no items or no
     * ids; the caller tests with CollectionUtils.isEmpty, which treats null as empty. Example:
     * temp ids 5, null, 5, 7 give a query for [5, 7].
     */
    private List<FscFinanceBankStatementTempPO> getFinanceBankStatementTempList(FscFinancePayRefundApprovalBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getBankStatementList().stream().map(FscFinancePayRefundApprovalReqBankStatementBusiBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceBankStatementTempPO qryFscFinanceBankStatementTemp = new FscFinanceBankStatementTempPO();
        qryFscFinanceBankStatementTemp.setTempIdList(tempIdList);
        return fscFinanceBankStatementTempMapper.getList(qryFscFinanceBankStatementTemp);
    }

    /**
     * Draft counterpart of getFinanceBankStatementTempList, with the same null returns.
     */
    private List<FscFinanceDraftInfoTempPO> getFinanceDraftTempList(FscFinancePayRefundApprovalBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getDraftInfoList().stream().map(FscFinancePayRefundApprovalReqDraftInfoBusiBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceDraftInfoTempPO qryFscFinanceDraftInfoTemp = new FscFinanceDraftInfoTempPO();
        qryFscFinanceDraftInfoTemp.setTempIdList(tempIdList);
        return fscFinanceDraftInfoTempMapper.getList(qryFscFinanceDraftInfoTemp);
    }

    /**
     * Builds the occupy request from the rows now stored for the refund, plus the refund id and
     * number and the finance org from the record loaded at the start. The refund flag and the
     * operator's name and account are passed along. A response code other than "0000" is rethrown
     * with the service's own code and description.
     */
    private void occupyRefundInfo(FscFinancePayRefundApprovalBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO, FscRefundFinancePO fscRefundFinancePO) {

        // These lists start empty and are filled in place by packageOccupyRefundInfo.
        List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomBankBO> bankList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList = new ArrayList<>(1);
        List<FscFinancePlanItemBO> planList = new ArrayList<>(1);

        packageOccupyRefundInfo(reqBO.getRefundId(), draftList, bankList, supplyList, planList);

        FscFinanceOccupyRefundInfoAtomReqBO fscFinanceOccupyRefundInfoAtomReqBO = new FscFinanceOccupyRefundInfoAtomReqBO();
        fscFinanceOccupyRefundInfoAtomReqBO.setObjId(fscOrderRefundPO.getRefundId());
        fscFinanceOccupyRefundInfoAtomReqBO.setObjNo(fscOrderRefundPO.getRefundNo());
        fscFinanceOccupyRefundInfoAtomReqBO.setFinanceOrgId(fscRefundFinancePO.getFinanceOrgId());
        fscFinanceOccupyRefundInfoAtomReqBO.setFinanceOrgName(fscRefundFinancePO.getFinanceOrgName());
        fscFinanceOccupyRefundInfoAtomReqBO.setDraftList(draftList);
        fscFinanceOccupyRefundInfoAtomReqBO.setBankList(bankList);
        fscFinanceOccupyRefundInfoAtomReqBO.setSupplyList(supplyList);
        fscFinanceOccupyRefundInfoAtomReqBO.setPlanList(planList);
        fscFinanceOccupyRefundInfoAtomReqBO.setRefundFlag(reqBO.getRefundFlag());
        fscFinanceOccupyRefundInfoAtomReqBO.setName(reqBO.getName());
        fscFinanceOccupyRefundInfoAtomReqBO.setUserName(reqBO.getUserName());

        //调用原子服务，占用退款单信息
        FscFinanceOccupyRefundInfoAtomRspBO fscFinanceOccupyRefundInfoAtomRspBO = fscFinanceOccupyRefundInfoAtomService.dealOccupyRefundInfo(fscFinanceOccupyRefundInfoAtomReqBO);
        if (!fscFinanceOccupyRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceOccupyRefundInfoAtomRspBO.getRespCode(), fscFinanceOccupyRefundInfoAtomRspBO.getRespDesc());
        }
    }

    /**
     * Splits the stored drafts by type: SUPPLY drafts go to supplyList and every other type to
     * draftList. Bank statements and capital plans are converted one to one. Each conversion is a
     * JSON round trip, so only properties whose names match on the target BO carry over.
     */
    private void packageOccupyRefundInfo(Long thisRefundId, List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList, List<FscFinanceOccupyRefundInfoAtomBankBO> bankList,
                                         List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList, List<FscFinancePlanItemBO> planList) {

        List<FscFinanceDraftInfoPO> fscFinanceDraftInfoList = getFinanceDraftList(thisRefundId);
        List<FscFinanceBankStatementPO> financeBankStatementList = getFinanceBankStatementList(thisRefundId);
        List<FscFinanceCapitalPlanPO> financeCapitalPlanList = getFinanceCapitalPlanList(thisRefundId);


        for (FscFinanceDraftInfoPO fscFinanceDraftInfoPO : fscFinanceDraftInfoList) {
            // Putting the constant first means a draft with a null type lands in the draft branch
            // instead of throwing.
            if (FscConstants.FinanceDraftType.SUPPLY.equals(fscFinanceDraftInfoPO.getDraftType())) {
                FscFinanceOccupyRefundInfoAtomSupplyBO fscFinanceOccupyRefundInfoAtomSupplyBO =
                        JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomSupplyBO.class);
                supplyList.add(fscFinanceOccupyRefundInfoAtomSupplyBO);
            } else {
                FscFinanceOccupyRefundInfoAtomDraftBO fscFinanceOccupyRefundInfoAtomDraftBO =
                        JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomDraftBO.class);
                draftList.add(fscFinanceOccupyRefundInfoAtomDraftBO);
            }
        }

        for (FscFinanceBankStatementPO fscFinanceBankStatementPO : financeBankStatementList) {
            FscFinanceOccupyRefundInfoAtomBankBO fscFinanceOccupyRefundInfoAtomBankBO =
                    JSON.parseObject(JSON.toJSONString(fscFinanceBankStatementPO), FscFinanceOccupyRefundInfoAtomBankBO.class);
            bankList.add(fscFinanceOccupyRefundInfoAtomBankBO);
        }

        for (FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO : financeCapitalPlanList) {
            FscFinancePlanItemBO fscFinancePlanItemBO = JSON.parseObject(JSON.toJSONString(fscFinanceCapitalPlanPO),
                    FscFinancePlanItemBO.class);
            planList.add(fscFinancePlanItemBO);
        }
    }

    /**
     * Asks the release atom service to free what is occupied for this refund id and number. It is
     * called before the rewrite and also on a result-1 decision that carried no rows. A response
     * code other than "0000" is rethrown with the service's own code.
     */
    private void releaseRefundInfo(Long thisRefundId, FscOrderRefundPO fscOrderRefundPO) {
        FscFinanceReleaseRefundInfoAtomReqBO fscFinanceReleaseRefundInfoAtomReqBO = new FscFinanceReleaseRefundInfoAtomReqBO();
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundId(thisRefundId);
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundNo(fscOrderRefundPO.getRefundNo());

        //调用原子服务，释放退款单占用信息
        FscFinanceReleaseRefundInfoAtomRspBO fscFinanceReleaseRefundInfoAtomRspBO = fscFinanceReleaseRefundInfoAtomService.dealReleaseRefundInfo(fscFinanceReleaseRefundInfoAtomReqBO);
        if (!fscFinanceReleaseRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceReleaseRefundInfoAtomRspBO.getRespCode(), fscFinanceReleaseRefundInfoAtomRspBO.getRespDesc());
        }
    }

    /**
     * Sends the refund status loaded at the start as the current status, together with auditFlag;
     * the status-flow service decides the next status. A response code other than "0000" aborts
     * with the service's code and description.
     */
    private void dealRefundStatusFlow(FscOrderRefundPO fscOrderRefundPO, Map<String, Object> paramMap) {

        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderRefundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderRefundPO.getRefundStatus());

        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * Same flag dispatch for capital plans: flag 1 uses the request's plan list, flag 2 its staged
     * temp rows.
     */
    private void dealAddFinanceCapitalPlan(FscFinancePayRefundApprovalBusiReqBO reqBO) {
        //使用入参数据
        if (reqBO.getRefundFlag() == 1) {
            addFinanceCapitalPlan(reqBO);
        }
        // 从缓存表查询
        if (reqBO.getRefundFlag() == 2) {
            addFinanceCapitalPlanByTemp(reqBO);
        }
    }

    /**
     * Plans are deleted for the refund even when the request has none. Each inserted plan gets a
     * fresh Sequence id in captialId and the current creation time.
     */
    private void addFinanceCapitalPlan(FscFinancePayRefundApprovalBusiReqBO reqBO) {
        FscFinanceCapitalPlanPO deleteFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        deleteFscFinanceCapitalPlan.setRefundId(reqBO.getRefundId());
        fscFinanceCapitalPlanMapper.deleteBy(deleteFscFinanceCapitalPlan);

        if (CollectionUtils.isEmpty(reqBO.getPlanList())) {
            return;
        }
        List<FscFinanceCapitalPlanPO> addCapitalPlanList = JUtil.jsl(reqBO.getPlanList(), FscFinanceCapitalPlanPO.class);
        for (FscFinanceCapitalPlanPO capitalPlan : addCapitalPlanList) {
            capitalPlan.setCaptialId(Sequence.getInstance().nextId());
            capitalPlan.setCreateTime(new Date());
        }
        fscFinanceCapitalPlanMapper.insertBatch(addCapitalPlanList);
    }

    /**
     * Staged variant for plans; the rows come from getFinanceCapitalPlanTempList, and an empty
     * result leaves the refund with no plans.
     */
    private void addFinanceCapitalPlanByTemp(FscFinancePayRefundApprovalBusiReqBO reqBO) {
        FscFinanceCapitalPlanPO deleteFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        deleteFscFinanceCapitalPlan.setRefundId(reqBO.getRefundId());
        fscFinanceCapitalPlanMapper.deleteBy(deleteFscFinanceCapitalPlan);

        List<FscFinanceCapitalPlanTempPO> financeCapitalPlanTempList = getFinanceCapitalPlanTempList(reqBO);
        if (CollectionUtils.isEmpty(financeCapitalPlanTempList)) {
            return;
        }
        List<FscFinanceCapitalPlanPO> addCapitalPlanList = JUtil.jsl(financeCapitalPlanTempList, FscFinanceCapitalPlanPO.class);
        for (FscFinanceCapitalPlanPO capitalPlan : addCapitalPlanList) {
            capitalPlan.setCaptialId(Sequence.getInstance().nextId());
            capitalPlan.setCreateTime(new Date());
        }
        fscFinanceCapitalPlanMapper.insertBatch(addCapitalPlanList);
    }

    /**
     * Same temp-id collection as the bank statement lookup, applied to plan items, and it also
     * returns null when there is nothing to query.
     */
    private List<FscFinanceCapitalPlanTempPO> getFinanceCapitalPlanTempList(FscFinancePayRefundApprovalBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getPlanList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getPlanList().stream().map(FscFinancePlanItemBO::getTempId)
                .filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceCapitalPlanTempPO qryFscFinanceCapitalPlanTemp = new FscFinanceCapitalPlanTempPO();
        qryFscFinanceCapitalPlanTemp.setTempIdList(tempIdList);
        return fscFinanceCapitalPlanTempMapper.getList(qryFscFinanceCapitalPlanTemp);
    }

    /**
     * Read by packageOccupyRefundInfo after the rewrite, so the plans sent for occupation are the
     * ones just stored.
     */
    private List<FscFinanceCapitalPlanPO> getFinanceCapitalPlanList(Long refundId) {
        FscFinanceCapitalPlanPO qryFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        qryFscFinanceCapitalPlan.setRefundId(refundId);
        return fscFinanceCapitalPlanMapper.getList(qryFscFinanceCapitalPlan);
    }


    /**
     * Copies the workflow's audit notices into the response as FSC notice BOs through a JSON round
     * trip. When there are none, the response's list is left unset.
     */
    private void buildApproveEntrustData(FscFinancePayRefundApprovalBusiRspBO rspBO, UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO) {
        if (!CollectionUtils.isEmpty(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList())) {
            List<FscNoTaskAuditOrderAuditNoticeBO> fscNoTaskAuditOrderAuditNoticeBOList = JSON.parseArray(
                    JSON.toJSONString(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(fscNoTaskAuditOrderAuditNoticeBOList);
        }
    }

    /**
     * 根据应付分摊记录关联的付款单id，从订单财务信息中获取业务项名称
     */
    private String getBusinessItemName(Long shouldRefundPayId) {
        // An empty string is returned when the should-pay record, its pay order id or the order
        // finance record is missing. A finance row that has no business item name still yields
        // null.
        String businessItemName = "";
        // 获取应付分摊记录
        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(shouldRefundPayId);
        if (fscPayShouldRefundPO == null || fscPayShouldRefundPO.getPayOrderId() == null) {
            return businessItemName;
        }
        // 查询订单财务信息，获取业务项名称
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(fscPayShouldRefundPO.getPayOrderId());
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        if (fscOrderFinancePO == null) {
            return businessItemName;
        }
        return fscOrderFinancePO.getBusinessItemName();
    }
}

/*
 * Handles one approver's decision on an engineering refund-payment request. It loads the refund,
 * its payment detail and its finance row, then submits the decision to the UAC approval process;
 * once that process finishes, it drives the refund's status flow. It then writes the cash-item,
 * agent and approver fields onto the finance row. When the request carries bank statements or
 * drafts, it releases the refund's earlier fund occupations, rewrites its statement, draft and
 * capital-plan rows, and on approval occupies them again. The rows must be rewritten before
 * occupation, because occupation reads them back from the tables by refund id. Each external
 * service reply other than 0000 is turned into an FscBusinessException.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceOccupyRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleaseRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomBankBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomDraftBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceOccupyRefundInfoAtomSupplyBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.busi.api.FscEngineeringRefundPayApprovalBusiService;
import com.zenronix.fsc.common.busi.bo.FscEngineeringRefundPayApprovalBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscEngineeringRefundPayApprovalBusiRspBO;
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
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.constant.UacCommConstant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds only injected collaborators and one constant, so all data for a call travels through
 * method parameters and local variables.
 */
@Service
public class FscEngineeringRefundPayApprovalBusiServiceImpl implements FscEngineeringRefundPayApprovalBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEngineeringRefundPayApprovalBusiServiceImpl.class);
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    /**
     * The temp mappers are read only when refundFlag is 2, to copy staged statement, draft and
     * plan rows into the refund's own tables.
     */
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
    /**
     * Capital-plan rows are keyed by refund id, like statements and drafts, and are deleted and
     * reinserted together with them.
     */
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscFinanceOccupyRefundInfoAtomService fscFinanceOccupyRefundInfoAtomService;
    @Autowired
    private FscFinanceReleaseRefundInfoAtomService fscFinanceReleaseRefundInfoAtomService;
    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    /**
     * Used only in processTaskApproval, to add the business item name of the payment's order to
     * the process variables.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Passed as the business name of every status-flow request this class sends.
     */
    private static final String BUSI_NAME = "对接共享审批";

    /**
     * The order is fixed: the approval is submitted before any write, so a failed approval leaves
     * every table untouched. Status flow and the finance-row update follow, and the fund rows come
     * last. Plan items alone never trigger the fund-row block, because it is gated only on
     * statements and drafts. A rejection with data releases and rewrites the rows but does not
     * occupy them. An approval with neither statements nor drafts changes no fund rows at all.
     */
    @Override
    public FscEngineeringRefundPayApprovalBusiRspBO dealEngineeringRefundPayApproval(FscEngineeringRefundPayApprovalBusiReqBO reqBO) {
        FscEngineeringRefundPayApprovalBusiRspBO rspBO = new FscEngineeringRefundPayApprovalBusiRspBO();
        // Filled only when the process finishes with approval, so callers receive an empty list
        // for intermediate steps and for rejections.
        List<Long> refundIds = new ArrayList<>();
        //查询退款单信息
        FscOrderRefundPO fscOrderRefundPO = getOrderRefund(reqBO.getRefundId());
        //查询退款明细
        FscPayRefundDetailPO fscPayRefundDetailPO = getPayRefundDetail(reqBO.getRefundId());
        //查询退款单财务信息
        FscRefundFinancePO fscRefundFinancePO = getRefundFinance(reqBO.getRefundId());

        //调流程审批
        Map<String, Object> paramMap = new HashMap<>();
        //处理流程任务审批
        UacNoTaskAuditOrderAuditRspBO auditRspBO = processTaskApproval(reqBO,reqBO.getRefundId(), fscOrderRefundPO, fscRefundFinancePO, fscPayRefundDetailPO);
        //如果审批通过并且流程走完标识为0给退款状态流转发消息入参标识为0
        if (auditRspBO.getNoneInstanceBO().getFinish() && reqBO.getAuditResult().intValue() == 0) {
            // Both branches require getFinish(), so an unfinished process leaves the refund status
            // unchanged whatever the result.
            refundIds.add(reqBO.getRefundId());
            paramMap.put("auditFlag","0");
            dealRefundStatusFlow(fscOrderRefundPO, paramMap);

        }
        //如果审批不通过并且流程走完标识为1给退款状态流转发消息
        else if (auditRspBO.getNoneInstanceBO().getFinish() && reqBO.getAuditResult().intValue() == 1){
            // A result of 1 goes through the same status-flow call with the other flag value; any
            // other result sends no status change.
            paramMap.put("auditFlag","1");
            dealRefundStatusFlow(fscOrderRefundPO, paramMap);
        }
        //返回申请单消息对象
        if (!CollectionUtils.isEmpty(auditRspBO.getAuditNoticeList())) {
            // Converts the UAC notice objects into the FSC notice type through a JSON round trip,
            // so only properties with matching names carry over. When the list is empty, the
            // response field stays unset.
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = JSONObject.parseArray(JSONObject.toJSONString(auditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(auditNoticeList);
        }
        //根据入参更新退款财务信息
        updateRefundFinance(reqBO, reqBO.getRefundId(), auditRspBO);
        //入参入库到流水表及草稿箱
        //草稿箱和流水至少有一个有值，则入参需要入库
        if (!CollectionUtils.isEmpty(reqBO.getBankStatementList()) || !CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            //释放之前的款或上款计划占用单据
            releaseRefundInfo(reqBO.getRefundId(), fscOrderRefundPO);
            //插入流水
            dealAddFinanceBankStatement(reqBO, fscPayRefundDetailPO);
            //插入草稿箱
            dealAddFinanceDraftInfo(reqBO, fscPayRefundDetailPO);
            //插入款或上款计划
            dealAddFinanceCapitalPlan(reqBO);
            //若审批通过，根据入参在款或上款计划手动调整那里更新款或上款计划占用，流水，草稿箱等占用数据
            if (reqBO.getAuditResult().intValue() == 0) {
                // This must run after the three rewrite steps, because packageOccupyRefundInfo
                // reads the rows back from the tables by refund id rather than taking them from
                // the request.
                occupyRefundInfo(reqBO, fscOrderRefundPO, fscRefundFinancePO);
            }

        }
        //如果入参中流水及草稿箱都为空，且审批结果为不通过，释放当前单据的所有占用
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList()) && CollectionUtils.isEmpty(reqBO.getDraftInfoList()) &&
                reqBO.getAuditResult().intValue() == 1) {
            //释放之前的款或上款计划占用单据
            releaseRefundInfo(reqBO.getRefundId(), fscOrderRefundPO);
        }
        //出参中退款单id或者退款单id列表
        rspBO.setRefundIds(refundIds);
        //返回全局流程是否完成标识
        rspBO.setFinish(auditRspBO.getNoneInstanceBO().getFinish());
        // This is the only return path, so a returned response always reports 0000. Every failure
        // from a collaborating service has already thrown an exception by this point.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Routes by refundFlag. A value of 1 writes the request's own statement items, and 2 copies
     * staged temp rows selected by the request's temp ids. Any other value, including 0, leaves
     * the statement table untouched, even though releaseRefundInfo has already run.
     */
    private void dealAddFinanceBankStatement(FscEngineeringRefundPayApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //0本单 1再关联单 2关联功能代办
        if (reqBO.getRefundFlag().intValue() == 1) {
            addFinanceBankStatement(reqBO, fscPayRefundDetailPO);
        }
        if (reqBO.getRefundFlag().intValue() == 2) {
            addFinanceBankStatementByTemp(reqBO, fscPayRefundDetailPO);
        }
    }

    /**
     * Replaces rather than merges: every statement row of the refund is deleted first, so an empty
     * request list acts as a full withdrawal of its statements.
     */
    private void addFinanceBankStatement(FscEngineeringRefundPayApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //清空流水表
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());

        // The delete by refund id must come before the insert, otherwise rows from an earlier
        // approval step would stay next to the new ones.
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);
        //一键撤回
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
            return;
        }
        //新增
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(reqBO.getBankStatementList(), FscFinanceBankStatementPO.class);
        //封装主键等
        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            // Each row gets a fresh id from the Sequence generator and the current time,
            // overwriting any id or time copied from the request item.
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        //新增流水表
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * Follows the same delete-then-insert pattern as addFinanceBankStatement. The inserted content
     * comes from the staged temp rows whose ids the request items name, not from the request items
     * themselves.
     */
    private void addFinanceBankStatementByTemp(FscEngineeringRefundPayApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //清空流水表
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());

        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);
        //查询相关流水表
        List<FscFinanceBankStatementTempPO> financeBankStatementTempList = getFinanceBankStatementTempList(reqBO);
        //一键撤回
        if (CollectionUtils.isEmpty(financeBankStatementTempList)) {
            // Both a null result (no items, or no usable temp ids) and an empty query end here,
            // leaving the refund with no statement rows.
            return;
        }
        //新增
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(financeBankStatementTempList, FscFinanceBankStatementPO.class);
        //封装主键等
        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        //新增流水表
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * Applies the same flag routing as dealAddFinanceBankStatement to draft rows.
     */
    private void dealAddFinanceDraftInfo(FscEngineeringRefundPayApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //0本单 1再关联单 2关联功能代办
        if (reqBO.getRefundFlag().intValue() == 1) {
            addFinanceDraftInfo(reqBO, fscPayRefundDetailPO);
        }
        if (reqBO.getRefundFlag().intValue() == 2) {
            addFinanceDraftInfoByTemp(reqBO, fscPayRefundDetailPO);
        }
    }

    /**
     * Works like addFinanceBankStatement for drafts: it deletes all of the refund's drafts, then
     * inserts the request's draft items with new ids. Drafts of every type are stored here; the
     * split by type happens later, in packageOccupyRefundInfo.
     */
    private void addFinanceDraftInfo(FscEngineeringRefundPayApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //清空草稿箱
        FscFinanceDraftInfoPO deleteFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        deleteFscFinanceDraftInfo.setRefundId(reqBO.getRefundId());

        fscFinanceDraftInfoMapper.deleteBy(deleteFscFinanceDraftInfo);
        //一键撤回
        if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            return;
        }
        //新增
        List<FscFinanceDraftInfoPO> addDraftInfoList = JUtil.jsl(reqBO.getDraftInfoList(), FscFinanceDraftInfoPO.class);
        //封装主键等
        for (FscFinanceDraftInfoPO draftInfo : addDraftInfoList) {
            draftInfo.setDraftId(Sequence.getInstance().nextId());
            draftInfo.setCreateTime(new Date());
        }
        //新增草稿箱
        fscFinanceDraftInfoMapper.insertBatch(addDraftInfoList);
    }

    /**
     * Copies staged draft rows selected by the request's draft temp ids. If the request names no
     * temp ids or no rows match, the refund ends up with no drafts.
     */
    private void addFinanceDraftInfoByTemp(FscEngineeringRefundPayApprovalBusiReqBO reqBO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        //清空草稿箱
        FscFinanceDraftInfoPO deleteFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        deleteFscFinanceDraftInfo.setRefundId(reqBO.getRefundId());

        fscFinanceDraftInfoMapper.deleteBy(deleteFscFinanceDraftInfo);
        //查询相关草稿箱
        List<FscFinanceDraftInfoTempPO> financeDraftTempList = getFinanceDraftTempList(reqBO);
        //一键撤回
        if (CollectionUtils.isEmpty(financeDraftTempList)) {
            return;
        }
        //新增
        List<FscFinanceDraftInfoPO> addDraftInfoList = JUtil.jsl(financeDraftTempList, FscFinanceDraftInfoPO.class);
        //封装主键等
        for (FscFinanceDraftInfoPO draftInfo : addDraftInfoList) {
            draftInfo.setDraftId(Sequence.getInstance().nextId());
            draftInfo.setCreateTime(new Date());
        }
        //新增草稿箱
        fscFinanceDraftInfoMapper.insertBatch(addDraftInfoList);
    }


    /**
     * Writes the request's cash item, cash detail and agent fields onto the refund's finance row
     * and appends the approver. It sets the final audit status only when the process has finished.
     */
    private void updateRefundFinance(FscEngineeringRefundPayApprovalBusiReqBO reqBO, Long thisRefundId, UacNoTaskAuditOrderAuditRspBO auditRspBO) {
        //查询之前的退款财务信息
        FscRefundFinancePO refundFinancePO = new FscRefundFinancePO();
        refundFinancePO.setRefundId(thisRefundId);
        // This reads the record again instead of using the one loaded by the caller. If no finance
        // row exists for the refund, the approver is taken from the request alone.
        refundFinancePO = fscRefundFinanceMapper.getModelBy(refundFinancePO);
        //设置变更数据
        FscRefundFinancePO updateFscRefundFinanceSet = new FscRefundFinancePO();
        updateFscRefundFinanceSet.setCashItemCode(reqBO.getCashItemCode());
        updateFscRefundFinanceSet.setCashItemName(reqBO.getCashItemName());
        updateFscRefundFinanceSet.setCashDetailCode(reqBO.getCashDetailCode());
        updateFscRefundFinanceSet.setCashDetailName(reqBO.getCashDetailName());
        updateFscRefundFinanceSet.setIsAgent(reqBO.getIsAgent());
        updateFscRefundFinanceSet.setAgentCompanyCode(reqBO.getAgentCompanyCode());
        updateFscRefundFinanceSet.setAgentCompanyName(reqBO.getAgentCompanyName());
        //财务审批人，已记录过的账号不重复追加
        if (refundFinancePO == null || StringUtils.isEmpty(refundFinancePO.getFinanceAuditAccount())) {
            updateFscRefundFinanceSet.setFinanceAuditName(reqBO.getName());
            updateFscRefundFinanceSet.setFinanceAuditAccount(reqBO.getUserName());
        } else if (!Arrays.asList(refundFinancePO.getFinanceAuditAccount().split(",")).contains(reqBO.getUserName())) {
            updateFscRefundFinanceSet.setFinanceAuditName(refundFinancePO.getFinanceAuditName() + "," + reqBO.getName());
            updateFscRefundFinanceSet.setFinanceAuditAccount(refundFinancePO.getFinanceAuditAccount() + "," + reqBO.getUserName());
        }
        //如果审批流程走完，状态为审批通过
        if (auditRspBO.getNoneInstanceBO().getFinish() && FscConstants.AuditResultStatus.PASS.equals(reqBO.getAuditResult())) {
            updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDIT_PASS);
        }
        //如果审批流程走完，状态为审批不通过
        if (auditRspBO.getNoneInstanceBO().getFinish() && FscConstants.AuditResultStatus.REFUSE.equals(reqBO.getAuditResult())) {
            updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDIT_REJECT);
        }

        //设置更新条件
        updateFscRefundFinanceSet.setRefundId(thisRefundId);
        FscRefundFinancePO updateFscRefundFinanceWhere = new FscRefundFinancePO();
        updateFscRefundFinanceWhere.setRefundId(thisRefundId);

        fscRefundFinanceMapper.updateBy(updateFscRefundFinanceSet, updateFscRefundFinanceWhere);
    }

    /**
     * Builds the process variables and an audit request for the refund's step that is under
     * review, then calls the UAC audit service. The reply's finish flag controls every later
     * branch of the caller.
     */
    private UacNoTaskAuditOrderAuditRspBO processTaskApproval(FscEngineeringRefundPayApprovalBusiReqBO reqBO,Long thisRefundId, FscOrderRefundPO fscOrderRefundPO, FscRefundFinancePO fscRefundFinancePO, FscPayRefundDetailPO fscPayRefundDetailPO) {
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        //设置流程变量
        Map<String, Object> variables = new HashMap<>(1);
        // Any result other than PASS is sent to the process as REFUSE, so this variable only ever
        // holds those two values.
        variables.put("auditResult", reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS) ? FscConstants.AuditResultStatus.PASS :FscConstants.AuditResultStatus.REFUSE);
        variables.put("payAmount", fscOrderRefundPO.getRefundAmount());
        // The finance-derived variables are added only when the refund has a finance row; orgCode
        // carries the finance department name.
        if (Objects.nonNull(fscRefundFinancePO)) {
            variables.put("orgCode", fscRefundFinancePO.getFinanceDeptName());
            variables.put("note",fscRefundFinancePO.getNote());
            variables.put("createName",fscRefundFinancePO.getCreateUserName());
        }

        // The order-related variables need the payment detail's order id. With it,
        // businessItemName comes from the order's finance row if one is found, and isProject takes
        // the request's business type, or 0 when that is absent. Without an order id, neither
        // variable is set.
        if(fscPayRefundDetailPO.getFscOrderId() != null){
            FscOrderFinancePO financePO = new FscOrderFinancePO();
            financePO.setFscOrderId(fscPayRefundDetailPO.getFscOrderId());
            financePO = fscOrderFinanceMapper.getModelBy(financePO);
            if (null != financePO) {
                variables.put("businessItemName", financePO.getBusinessItemName());
            }
            if(reqBO.getBusinessType() != null) {
                variables.put("isProject", reqBO.getBusinessType());
            }else {
                variables.put("isProject", 0);
            }
        }
        auditReqBO.setObjId(CollectionUtil.newArrayList(thisRefundId));
        // The step id sent to the audit service is the refund's step of this object type that is
        // still under review.
        String stepId = fscOrderRefundMapper.selectStepId(fscOrderRefundPO.getRefundId(), FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL, UacCommConstant.STATUS.UNDER_REVIEW);
        auditReqBO.setStepId(stepId);
        auditReqBO.setVariables(variables);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setOperDept(reqBO.getOrgName());
        auditReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL);
        auditReqBO.setUsername(reqBO.getName());
        if(ObjectUtil.isNotEmpty(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }
        // Guarded so that the JSON serialisation of the request runs only when debug logging is
        // enabled.
        if (log.isDebugEnabled()) {
            log.debug("调用流程任务审批入参: {}", JSON.toJSONString(auditReqBO));
        }
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用流程任务审批出参: {}", JSON.toJSONString(auditRspBO));
        }
        // A non-0000 reply aborts the whole call with code 193108 and the service's description,
        // before any status flow or table write.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }

    private FscPayRefundDetailPO getPayRefundDetail(Long thisRefundId) {
        FscPayRefundDetailPO qryFscPayRefundDetail = new FscPayRefundDetailPO();
        qryFscPayRefundDetail.setRefundId(thisRefundId);
        return fscPayRefundDetailMapper.getModelBy(qryFscPayRefundDetail);
    }

    /**
     * These three lookups match on refund id only and run once, before the approval. Later steps
     * such as occupyRefundInfo and dealRefundStatusFlow therefore see the state from before this
     * call's writes.
     */
    private FscOrderRefundPO getOrderRefund(Long thisRefundId) {
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(thisRefundId);
        return fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
    }

    private FscRefundFinancePO getRefundFinance(Long thisRefundId) {
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(thisRefundId);
        return fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
    }

    /**
     * Reads back the draft rows currently stored for the refund. Because it runs after the rewrite
     * steps, occupation sees what this call inserted.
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
     * Collects the distinct, non-null temp ids from the request's statement items and loads those
     * staged rows. It returns null when there are no items or no ids. For example, temp ids 5,
     * null, 5 and 7 become the query list [5, 7].
     */
    private List<FscFinanceBankStatementTempPO> getFinanceBankStatementTempList(FscEngineeringRefundPayApprovalBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getBankStatementList().stream().map(FscFinancePayRefundApprovalReqBankStatementBusiBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceBankStatementTempPO qryFscFinanceBankStatementTemp = new FscFinanceBankStatementTempPO();
        qryFscFinanceBankStatementTemp.setTempIdList(tempIdList);
        return fscFinanceBankStatementTempMapper.getList(qryFscFinanceBankStatementTemp);
    }

    /**
     * Draft version of getFinanceBankStatementTempList, with the same null returns and the same id
     * de-duplication.
     */
    private List<FscFinanceDraftInfoTempPO> getFinanceDraftTempList(FscEngineeringRefundPayApprovalBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getDraftInfoList().stream().map(FscFinancePayRefundApprovalReqDraftInfoBusiBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceDraftInfoTempPO qryFscFinanceDraftInfoTemp = new FscFinanceDraftInfoTempPO();
        qryFscFinanceDraftInfoTemp.setTempIdList(tempIdList);
        return fscFinanceDraftInfoTempMapper.getList(qryFscFinanceDraftInfoTemp);
    }

    /**
     * Builds the occupation payload from the stored rows, not from the request, and adds the
     * refund's id, number and finance org plus the refund flag and approver. A non-0000 reply is
     * rethrown with the occupation service's own code and description.
     */
    private void occupyRefundInfo(FscEngineeringRefundPayApprovalBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO, FscRefundFinancePO fscRefundFinancePO) {
        List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomBankBO> bankList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList = new ArrayList<>(1);
        List<FscFinancePlanItemBO> planList = new ArrayList<>(1);
        // The four lists start empty and are filled in place by packageOccupyRefundInfo.
        packageOccupyRefundInfo(reqBO.getRefundId(), draftList, bankList, supplyList, planList);
        //调用
        FscFinanceOccupyRefundInfoAtomReqBO fscFinanceOccupyRefundInfoAtomReqBO = new FscFinanceOccupyRefundInfoAtomReqBO();
        //入参中单据id
        fscFinanceOccupyRefundInfoAtomReqBO.setObjId(fscOrderRefundPO.getRefundId());
        fscFinanceOccupyRefundInfoAtomReqBO.setObjNo(fscOrderRefundPO.getRefundNo());
        // The finance org comes from the finance row loaded at the start of the call.
        // updateRefundFinance does not change these two fields, so they match the stored row.
        fscFinanceOccupyRefundInfoAtomReqBO.setFinanceOrgId(fscRefundFinancePO.getFinanceOrgId());
        fscFinanceOccupyRefundInfoAtomReqBO.setFinanceOrgName(fscRefundFinancePO.getFinanceOrgName());
        //出入参bo
        fscFinanceOccupyRefundInfoAtomReqBO.setDraftList(draftList);
        fscFinanceOccupyRefundInfoAtomReqBO.setBankList(bankList);
        fscFinanceOccupyRefundInfoAtomReqBO.setSupplyList(supplyList);
        fscFinanceOccupyRefundInfoAtomReqBO.setPlanList(planList);
        fscFinanceOccupyRefundInfoAtomReqBO.setRefundFlag(reqBO.getRefundFlag());
        fscFinanceOccupyRefundInfoAtomReqBO.setName(reqBO.getName());
        fscFinanceOccupyRefundInfoAtomReqBO.setUserName(reqBO.getUserName());
        FscFinanceOccupyRefundInfoAtomRspBO fscFinanceOccupyRefundInfoAtomRspBO = fscFinanceOccupyRefundInfoAtomService.dealOccupyRefundInfo(fscFinanceOccupyRefundInfoAtomReqBO);
        if (!fscFinanceOccupyRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceOccupyRefundInfoAtomRspBO.getRespCode(), fscFinanceOccupyRefundInfoAtomRspBO.getRespDesc());
        }
    }

    /**
     * Splits drafts by type: a draft whose type equals FscConstants.FinanceDraftType.SUPPLY goes
     * to supplyList, and every other draft goes to draftList. Statements and plans map one to one.
     * Each row is serialised to JSON and parsed into the target type, so only properties with
     * matching names carry over.
     */
    private void packageOccupyRefundInfo(Long thisRefundId, List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList, List<FscFinanceOccupyRefundInfoAtomBankBO> bankList, List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList, List<FscFinancePlanItemBO> planList) {
        List<FscFinanceDraftInfoPO> fscFinanceDraftInfoList = getFinanceDraftList(thisRefundId);
        List<FscFinanceBankStatementPO> financeBankStatementList = getFinanceBankStatementList(thisRefundId);
        List<FscFinanceCapitalPlanPO> financeCapitalPlanList = getFinanceCapitalPlanList(thisRefundId);
        //草稿箱
        for (FscFinanceDraftInfoPO fscFinanceDraftInfoPO : fscFinanceDraftInfoList) {
            if (FscConstants.FinanceDraftType.SUPPLY.equals(fscFinanceDraftInfoPO.getDraftType())) {
                FscFinanceOccupyRefundInfoAtomSupplyBO fscFinanceOccupyRefundInfoAtomSupplyBO = JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomSupplyBO.class);
                supplyList.add(fscFinanceOccupyRefundInfoAtomSupplyBO);
                // The continue keeps a supply draft from also being added to draftList.
                continue;
            }
            FscFinanceOccupyRefundInfoAtomDraftBO fscFinanceOccupyRefundInfoAtomDraftBO = JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomDraftBO.class);
            draftList.add(fscFinanceOccupyRefundInfoAtomDraftBO);
        }
        //流水表
        for (FscFinanceBankStatementPO fscFinanceBankStatementPO : financeBankStatementList) {
            FscFinanceOccupyRefundInfoAtomBankBO fscFinanceOccupyRefundInfoAtomBankBO = JSON.parseObject(JSON.toJSONString(fscFinanceBankStatementPO), FscFinanceOccupyRefundInfoAtomBankBO.class);
            bankList.add(fscFinanceOccupyRefundInfoAtomBankBO);
        }
        //款或上款计划
        for (FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO : financeCapitalPlanList) {
            FscFinancePlanItemBO fscFinancePlanItemBO = JSON.parseObject(JSON.toJSONString(fscFinanceCapitalPlanPO), FscFinancePlanItemBO.class);
            planList.add(fscFinancePlanItemBO);
        }

    }

    /**
     * Runs before the rows are deleted and reinserted, and also on its own for a rejection that
     * carries no statements or drafts. The release service is identified to the refund by both its
     * id and its number. A non-0000 reply is rethrown with the service's code.
     */
    private void releaseRefundInfo(Long thisRefundId, FscOrderRefundPO fscOrderRefundPO) {
        //调用释放接口
        FscFinanceReleaseRefundInfoAtomReqBO fscFinanceReleaseRefundInfoAtomReqBO = new FscFinanceReleaseRefundInfoAtomReqBO();
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundId(thisRefundId);
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundNo(fscOrderRefundPO.getRefundNo());
        FscFinanceReleaseRefundInfoAtomRspBO fscFinanceReleaseRefundInfoAtomRspBO = fscFinanceReleaseRefundInfoAtomService.dealReleaseRefundInfo(fscFinanceReleaseRefundInfoAtomReqBO);
        if (!fscFinanceReleaseRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceReleaseRefundInfoAtomRspBO.getRespCode(), fscFinanceReleaseRefundInfoAtomRspBO.getRespDesc());
        }
    }

    /**
     * Sends the refund's status as loaded at the start of the call, together with the auditFlag
     * map. A non-0000 reply from the status-flow service is rethrown with its own code and
     * description.
     */
    private void dealRefundStatusFlow(FscOrderRefundPO fscOrderRefundPO, Map<String, Object> paramMap ) {
        //退款单状态流转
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
     * Applies the same flag routing as statements and drafts to capital-plan rows. This step is
     * reached only when the request also carries statements or drafts.
     */
    private void dealAddFinanceCapitalPlan(FscEngineeringRefundPayApprovalBusiReqBO reqBO) {
        //0本单 1再关联单 2关联功能代办
        if (reqBO.getRefundFlag().intValue() == 1) {
            addFinanceCapitalPlan(reqBO);
        }
        if (reqBO.getRefundFlag().intValue() == 2) {
            addFinanceCapitalPlanByTemp(reqBO);
        }
    }

    /**
     * Deletes all of the refund's plan rows and inserts the request's plan items with new ids.
     * With refundFlag 1 and an empty plan list, the refund ends up with no plan rows, so the later
     * occupation sends an empty planList.
     */
    private void addFinanceCapitalPlan(FscEngineeringRefundPayApprovalBusiReqBO reqBO) {
        //清空款或上款计划
        FscFinanceCapitalPlanPO deleteFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        deleteFscFinanceCapitalPlan.setRefundId(reqBO.getRefundId());

        fscFinanceCapitalPlanMapper.deleteBy(deleteFscFinanceCapitalPlan);
        //一键撤回
        if (CollectionUtils.isEmpty(reqBO.getPlanList())) {
            return;
        }
        //新增
        List<FscFinanceCapitalPlanPO> addCapitalPlanList = JUtil.jsl(reqBO.getPlanList(), FscFinanceCapitalPlanPO.class);
        //封装主键等
        for (FscFinanceCapitalPlanPO capitalPlan : addCapitalPlanList) {
            capitalPlan.setCaptialId(Sequence.getInstance().nextId());
            capitalPlan.setCreateTime(new Date());
        }
        //新增款或上款计划
        fscFinanceCapitalPlanMapper.insertBatch(addCapitalPlanList);
    }

    /**
     * Copies staged plan rows selected by the request's plan temp ids. A plan list that is empty
     * or has no usable temp ids leaves the refund without plan rows.
     */
    private void addFinanceCapitalPlanByTemp(FscEngineeringRefundPayApprovalBusiReqBO reqBO) {
        //清空款或上款计划
        FscFinanceCapitalPlanPO deleteFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        deleteFscFinanceCapitalPlan.setRefundId(reqBO.getRefundId());

        fscFinanceCapitalPlanMapper.deleteBy(deleteFscFinanceCapitalPlan);
        //查询相关款或上款计划代办表
        List<FscFinanceCapitalPlanTempPO> financeCapitalPlanTempList = getFinanceCapitalPlanTempList(reqBO);
        if (CollectionUtils.isEmpty(financeCapitalPlanTempList)) {
            return;
        }
        //新增
        List<FscFinanceCapitalPlanPO> addCapitalPlanList = JUtil.jsl(financeCapitalPlanTempList, FscFinanceCapitalPlanPO.class);
        //封装主键等
        for (FscFinanceCapitalPlanPO capitalPlan : addCapitalPlanList) {
            capitalPlan.setCaptialId(Sequence.getInstance().nextId());
            capitalPlan.setCreateTime(new Date());
        }
        //新增款或上款计划
        fscFinanceCapitalPlanMapper.insertBatch(addCapitalPlanList);
    }


    /**
     * Collects temp ids the same way as the statement and draft lookups, reading them from
     * FscFinancePlanItemBO.
     */
    private List<FscFinanceCapitalPlanTempPO> getFinanceCapitalPlanTempList(FscEngineeringRefundPayApprovalBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getPlanList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getPlanList().stream().map(FscFinancePlanItemBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceCapitalPlanTempPO qryFscFinanceCapitalPlanTemp = new FscFinanceCapitalPlanTempPO();
        qryFscFinanceCapitalPlanTemp.setTempIdList(tempIdList);
        return fscFinanceCapitalPlanTempMapper.getList(qryFscFinanceCapitalPlanTemp);
    }

    /**
     * Reads the refund's stored plan rows for packageOccupyRefundInfo, after the rewrite steps of
     * the same call.
     */
    private List<FscFinanceCapitalPlanPO> getFinanceCapitalPlanList(Long refundId) {
        FscFinanceCapitalPlanPO qryFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        qryFscFinanceCapitalPlan.setRefundId(refundId);
        return fscFinanceCapitalPlanMapper.getList(qryFscFinanceCapitalPlan);
    }
}

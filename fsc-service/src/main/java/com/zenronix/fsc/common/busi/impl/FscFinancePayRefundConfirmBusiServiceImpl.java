/*
 * Confirms a purchase payment refund. It loads the refund order and its finance record, starts an
 * approval flow, advances the refund status and marks the finance record as auditing. It then
 * moves refund amounts on pay items and rebuilds the refund's bank statement, draft and capital
 * plan rows. Finally it hands those rebuilt rows to the occupy atom service.
 * dealFinancePayRefundConfirm is the only public method and runs these steps in a fixed order; the
 * rebuild steps must come before the occupy step, because packageOccupyRefundInfo reads the rows
 * back from the database by refund ID rather than from the request. A failed downstream response
 * becomes an FscBusinessException, which stops the remaining steps.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bo.FscFinancePlanItemBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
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
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceOccupyOrReleaseCapitalService;
import com.zenronix.fsc.common.busi.api.FscFinancePayRefundConfirmBusiService;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmReqBankStatementBusiBO;
import com.zenronix.fsc.common.busi.bo.FscFinancePayRefundConfirmReqDraftInfoBusiBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementTempMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanTempMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoTempMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinanceRefundItemMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayRefundDetailMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceBankStatementTempPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanTempPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoTempPO;
import com.zenronix.fsc.po.FscFinancePayItemPO;
import com.zenronix.fsc.po.FscFinanceRefundItemPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayRefundDetailPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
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
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean whose fields are only injected collaborators and constants, so each call
 * works only through its parameters and the database.
 */
@Service
public class FscFinancePayRefundConfirmBusiServiceImpl implements FscFinancePayRefundConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePayRefundConfirmBusiServiceImpl.class);

    /**
     * The plain mappers write the refund's own rows; the Temp mappers are only read, to pull
     * staged rows when the refund flag is 2.
     */
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private FscPayRefundDetailMapper fscPayRefundDetailMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceOccupyRefundInfoAtomService fscFinanceOccupyRefundInfoAtomService;
    @Autowired
    private FscFinanceReleaseRefundInfoAtomService fscFinanceReleaseRefundInfoAtomService;
    @Autowired
    private FscFinanceOccupyOrReleaseCapitalService fscFinanceOccupyOrReleaseCapitalService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    /**
     * Business name passed to the order status flow service in dealRefundStatusFlow.
     */
    private static final String BUSI_NAME = "退款确认";

    /**
     * The refund order must exist, since its fields are read without a null check in steps three
     * and nine. The finance record may be missing for the approval variables but not for step
     * nine, which reads its finance org fields. Steps six to eight must come before step nine,
     * which reloads the rows they wrote.
     */
    @Override
    public FscFinancePayRefundConfirmBusiRspBO dealFinancePayRefundConfirm(FscFinancePayRefundConfirmBusiReqBO reqBO) {

        // Created first so that invokeUacNoTask can add approval notices to it before the success
        // code is set.
        FscFinancePayRefundConfirmBusiRspBO rspBO = new FscFinancePayRefundConfirmBusiRspBO();

        // 第一步：查询采购付款退款单信息
        FscOrderRefundPO fscOrderRefundPO = getOrderRefund(reqBO.getRefundId());

        // 第二步：查询采购付款退款单财务信息
        FscRefundFinancePO fscRefundFinancePO = getRefundFinance(reqBO.getRefundId());

        // 第三步：发起流程审批
        initiateFlowApprove(reqBO, fscOrderRefundPO, fscRefundFinancePO, rspBO);

        // 第四步：更新退款单财务信息
        updateRefundFinance(reqBO);

        // 第五步：处理采购付款退款单财务付款明细信息(处理新增、修改)
        dealRefundItemInfo(reqBO);

        // 第六步：处理企业银行流水表
        dealAddFinanceBankStatement(reqBO);

        // 第七步：处理企业网银盾表
        dealAddFinanceDraftInfo(reqBO);

        // 第八步：处理资金计划(资金收支现金流量表)
        dealAddFinanceCapitalPlan(reqBO);

        // 第九步：占用退款财务信息
        occupyRefundInfo(reqBO, fscOrderRefundPO, fscRefundFinancePO);

        // Reached only if no step threw; failures surface as FscBusinessException rather than as a
        // failure code in this response.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 处理添加(企业银行流水表)
     *
     * @param reqBO
     */
    private void dealAddFinanceBankStatement(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // Flag 1 inserts rows straight from the request and flag 2 copies staged rows from the
        // temp table. Any other value leaves the existing rows untouched, without even the delete.
        // The flag is compared after unboxing, so it must be non-null.
        if (reqBO.getRefundFlag() == 1){
            addFinanceBankStatement(reqBO);
        }
        if (reqBO.getRefundFlag() == 2){
            addFinanceBankStatementByTemp(reqBO);
        }
    }

    /**
     * 添加(企业银行流水表)
     *
     * @param reqBO
     */
    private void addFinanceBankStatement(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // 构建删除条件
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        // Delete-then-insert keyed by refund ID makes a repeated confirm replace the earlier rows
        // instead of adding duplicates.
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());
        // 删除对应的退款单银行流水
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);
        // An empty list still has an effect: the delete above has already run, so the refund ends
        // with no bank statement rows.
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())){
            return;
        }
        // JUtil.jsl yields one FscFinanceBankStatementPO per request item; the loop then
        // overwrites the ID and creation time on each.
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(reqBO.getBankStatementList(), FscFinanceBankStatementPO.class);
        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            // A new sequence ID and the current time replace whatever the copied item carried in
            // these fields.
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * 添加(企业银行流水表)
     * 从临时表添加
     * @param reqBO
     */
    private void addFinanceBankStatementByTemp(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // 构建删除条件
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        // Deletes before reading the temp table, so when no temp rows match, the refund is left
        // with none.
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());
        // 删除对应的退款单银行流水
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);
        // 构建查询临时表条件
        List<FscFinanceBankStatementTempPO> financeBankStatementTempList = getFinanceBankStatementTempList(reqBO);
        // Empty or null here means no request items, no tempId among them, or no matching temp
        // rows; all three leave the refund without bank statement rows.
        if (CollectionUtils.isEmpty(financeBankStatementTempList)){
            return;
        }
        // Rows are built from the temp rows found in the database, not from the request items, so
        // on this path only each request item's tempId matters.
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(financeBankStatementTempList, FscFinanceBankStatementPO.class);
        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * 处理添加(企业网银盾表)
     *
     * @param reqBO
     */
    private void dealAddFinanceDraftInfo(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // Same flag rule as the bank statement step: 1 uses the request's draft list, 2 copies
        // staged draft rows, and any other value does nothing.
        if (reqBO.getRefundFlag() == 1){
            addFinanceDraftInfo(reqBO);
        }
        if (reqBO.getRefundFlag() == 2){
            addFinanceDraftInfoByTemp(reqBO);
        }
    }

    /**
     * 添加(企业网银盾表)
     *
     * @param reqBO
     */
    private void addFinanceDraftInfo(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // 构建删除条件
        FscFinanceDraftInfoPO deleteFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        // Clearing by refund ID first keeps the draft rows equal to the latest confirmation.
        deleteFscFinanceDraftInfo.setRefundId(reqBO.getRefundId());
        // 删除对应的退款单网银盾
        fscFinanceDraftInfoMapper.deleteBy(deleteFscFinanceDraftInfo);
        // With no draft items the refund keeps no draft rows at all, since the delete has already
        // run.
        if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())){
            return;
        }
        List<FscFinanceDraftInfoPO> addDraftInfoList = JUtil.jsl(reqBO.getDraftInfoList(), FscFinanceDraftInfoPO.class);
        for (FscFinanceDraftInfoPO draftInfo : addDraftInfoList) {
            // Each inserted row gets a new draft ID and the current time.
            draftInfo.setDraftId(Sequence.getInstance().nextId());
            draftInfo.setCreateTime(new Date());
        }
        fscFinanceDraftInfoMapper.insertBatch(addDraftInfoList);
    }

    /**
     * 添加(企业网银盾表)
     * 从临时表添加
     * @param reqBO
     */
    private void addFinanceDraftInfoByTemp(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // 构建删除条件
        FscFinanceDraftInfoPO deleteFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        // Deletes before looking up staged rows, matching the bank statement temp path.
        deleteFscFinanceDraftInfo.setRefundId(reqBO.getRefundId());
        // 删除对应的退款单网银盾
        fscFinanceDraftInfoMapper.deleteBy(deleteFscFinanceDraftInfo);
        // 构建查询临时表条件
        List<FscFinanceDraftInfoTempPO> financeDraftTempList = getFinanceDraftTempList(reqBO);
        // A null or empty result, for example when no request draft item has a tempId, leaves the
        // refund with no draft rows.
        if (CollectionUtils.isEmpty(financeDraftTempList)){
            return;
        }
        // Values come from the temp rows selected by the tempIds in the request.
        List<FscFinanceDraftInfoPO> addDraftInfoList = JUtil.jsl(financeDraftTempList, FscFinanceDraftInfoPO.class);
        for (FscFinanceDraftInfoPO draftInfo : addDraftInfoList) {
            draftInfo.setDraftId(Sequence.getInstance().nextId());
            draftInfo.setCreateTime(new Date());
        }
        fscFinanceDraftInfoMapper.insertBatch(addDraftInfoList);
    }

    /**
     * 更新退款单财务信息
     *
     * @param reqBO
     */
    private void updateRefundFinance(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // 更新退款单汇率、退款付款方式、审批状态(审核中)
        FscRefundFinancePO updateFscRefundFinanceSet = new FscRefundFinancePO();
        // Exchange rate and pay method come from the request. The audit status is set to auditing
        // whether or not step three actually started an approval flow, because this step always
        // runs.
        updateFscRefundFinanceSet.setExchangeRate(reqBO.getExchangeRate());
        updateFscRefundFinanceSet.setRefundPayMethod(reqBO.getRefundPayMethod());
        updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDITING);
        FscRefundFinancePO updateFscRefundFinanceWhere = new FscRefundFinancePO();
        // The where object matches by refund ID only.
        updateFscRefundFinanceWhere.setRefundId(reqBO.getRefundId());
        // 更新退款单财务信息
        fscRefundFinanceMapper.updateBy(updateFscRefundFinanceSet, updateFscRefundFinanceWhere);
    }


    /**
     * 第三步：发起流程审批
     *
     * @param reqBO
     * @param fscOrderRefundPO
     * @param fscRefundFinancePO
     * @param rspBO
     */
    private void initiateFlowApprove(FscFinancePayRefundConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO,
                                     FscRefundFinancePO fscRefundFinancePO, FscFinancePayRefundConfirmBusiRspBO rspBO) {
        // The approval call runs before the status change, so a missing approval configuration or
        // a failed approval response throws before the refund status moves. The status flow still
        // runs when no approval is started.
        invokeUacNoTask(reqBO, fscOrderRefundPO, fscRefundFinancePO, rspBO);
        dealRefundStatusFlow(fscOrderRefundPO);
    }

    /**
     * 调用uac,发起流程审批
     *
     * @param reqBO
     * @param fscOrderRefundPO
     * @param fscRefundFinancePO
     * @param rspBO
     */
    private void invokeUacNoTask(FscFinancePayRefundConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO,
                                 FscRefundFinancePO fscRefundFinancePO, FscFinancePayRefundConfirmBusiRspBO rspBO) {
        // 仅结算平台为3时发起审批流程
        if (fscOrderRefundPO.getSettlePlatform() != 3) {
            // Any other platform returns without starting approval or adding notices; the
            // comparison unboxes the value, so the settle platform must be non-null.
            return;
        }
        // 流程发起人信息
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // The initiator's user ID is turned into text with toString, so the request must carry a
        // user ID.
        uacNoTaskAuditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(reqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        // Fixed menu ID, passed as is to the approval service.
        uacNoTaskAuditCreateReqBO.setMenuId("M003050");
        // 采购单位ID
        uacNoTaskAuditCreateReqBO.setOrgId(String.valueOf(reqBO.getOrgId()));
        // 标准业务模型类对象
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>(1);
        // 采购付款退款单业务模型类对象
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();

        // 流程类型
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.FINANCE_PAY_REFUND_APPROVAL);
        // One business object carrying one approval object; both are typed as payment refund
        // approval and tied to the refund ID.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        // 单据ID(关联用)
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getRefundId());
        // 加入业务数组中
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

        // 审批对象列表(单据list)
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        // The refund ID is passed as a string object ID for the approval flow's variables, and the
        // fixed object name is used for display.
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        // 审批对象主键（用于请求审批流传递变量）
        approvalObjBO.setObjId(String.valueOf(reqBO.getRefundId()));
        // 审批对象名称（用于展示）
        approvalObjBO.setObjName("采购付款退款申请单");
        // 业务类型
        approvalObjBO.setObjType(FscConstants.AuditObjType.FINANCE_PAY_REFUND_APPROVAL);
        approvalObjInfo.add(approvalObjBO);
        // 审批对象列表(单据list)
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // 流程变量参数
        Map<String, Object> variables = new HashMap<>();
        // payAmount carries the refund order's refund amount, and createName carries the refund
        // order's creator name.
        variables.put("payAmount", fscOrderRefundPO.getRefundAmount());
        variables.put("createName", fscOrderRefundPO.getCreateUserName());
        // Without a finance record only payAmount and createName are sent. orgCode holds the
        // finance department name, and businessItemName is added only when the refund links to an
        // fsc order whose finance row is found.
        if (!Objects.isNull(fscRefundFinancePO)) {
            variables.put("orgCode", fscRefundFinancePO.getFinanceDeptName());
            variables.put("note", fscRefundFinancePO.getNote());
            if (!Objects.isNull(fscOrderRefundPO.getFscOrderId())) {
                FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
                fscOrderFinancePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
                fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
                if (!Objects.isNull(fscOrderFinancePO)) {
                    variables.put("businessItemName", fscOrderFinancePO.getBusinessItemName());
                }
            }
        }
        uacNoTaskAuditCreateReqBO.setVariables(variables);

        // Request and response are logged as JSON to trace the approval start.
        log.info("流程审批启动入参: " + JSON.toJSONString(uacNoTaskAuditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        log.info("流程审批启动出参: " + JSON.toJSONString(uacNoTaskAuditCreateRspBO));

        // Checked before the response code: when the service reports that no flow was found, the
        // caller is told to have an approval flow configured, with code 194203.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("194203", "请联系管理员配置审批流");
        }

        // Any other non-0000 response uses the same code, 194203, but carries the service's own
        // message.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // Notices are copied into FscUacApproveEntrustBO through a JSON round trip, which maps
        // fields by name, and wrapped together with the refund ID.
        if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(reqBO.getRefundId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            // Created on first use; an existing empty list is also replaced, which loses nothing.
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }
    }


    /**
     * 处理退款单状态流程
     *
     * @param fscOrderRefundPO
     */
    private void dealRefundStatusFlow(FscOrderRefundPO fscOrderRefundPO) {
        // The status flow service receives the refund's current status and confirmFlag 1 and works
        // out the next status itself. A non-0000 code is rethrown with the service's own code and
        // message.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderRefundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderRefundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", "1");
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * 查询付款单退款明细
     *
     * @param refundId
     * @return
     */
    private List<FscPayRefundDetailPO> getPayRefundDetail(Long refundId) {
        // Lists the pay refund detail rows that carry this refund ID.
        FscPayRefundDetailPO qryFscPayRefundDetail = new FscPayRefundDetailPO();
        qryFscPayRefundDetail.setRefundId(refundId);
        return fscPayRefundDetailMapper.getList(qryFscPayRefundDetail);
    }

    /**
     * 查询采购付款退款单
     *
     * @param refundId
     * @return
     */
    private FscOrderRefundPO getOrderRefund(Long refundId) {
        // Returns null when no refund order has this ID; the callers of this result read it
        // without a check.
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(refundId);
        return fscOrderRefundMapper.getModelBy(qryFscOrderRefund);

    }

    /**
     * 查询退款单财务信息
     *
     * @param refundId
     * @return
     */
    private FscRefundFinancePO getRefundFinance(Long refundId) {
        // May return null; invokeUacNoTask tolerates that, but occupyRefundInfo does not.
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(refundId);
        return fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
    }
    /**
     * 查询对应的退款单网银盾
     *
     * @param refundId
     * @return
     */
    private List<FscFinanceDraftInfoPO> getFinanceDraftList(Long refundId) {
        // Reads the draft rows just rewritten by step seven.
        FscFinanceDraftInfoPO qryFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        qryFscFinanceDraftInfo.setRefundId(refundId);
        return fscFinanceDraftInfoMapper.getList(qryFscFinanceDraftInfo);
    }


    /**
     * 查询对应的退款单银行流水
     *
     * @param refundId
     * @return
     */
    private List<FscFinanceBankStatementPO> getFinanceBankStatementList(Long refundId) {
        // Reads the bank statement rows just rewritten by step six.
        FscFinanceBankStatementPO qryFscFinanceBankStatement = new FscFinanceBankStatementPO();
        qryFscFinanceBankStatement.setRefundId(refundId);
        return fscFinanceBankStatementMapper.getList(qryFscFinanceBankStatement);
    }

    /**
     * 查询银行流水临时表
     * @param reqBO
     * @return
     */
    private List<FscFinanceBankStatementTempPO> getFinanceBankStatementTempList(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // Returns null, not an empty list, when there is nothing to look up; callers test the
        // result with CollectionUtils.isEmpty, which accepts null.
        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())){
            return null;
        }
        // Items without a tempId are dropped and repeats are merged, so tempIds 5, null, 5 and 7
        // query temp IDs 5 and 7.
        List<Long> tempIdList = reqBO.getBankStatementList().stream().map(FscFinancePayRefundConfirmReqBankStatementBusiBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)){
            return null;
        }
        // Matches temp rows by the ID list only, not by refund ID.
        FscFinanceBankStatementTempPO qryFscFinanceBankStatementTemp = new FscFinanceBankStatementTempPO();
        qryFscFinanceBankStatementTemp.setTempIdList(tempIdList);
        return fscFinanceBankStatementTempMapper.getList(qryFscFinanceBankStatementTemp);
    }

    /**
     * 查询网银盾临时表
     *
     * @param reqBO
     * @return
     */
    private List<FscFinanceDraftInfoTempPO> getFinanceDraftTempList(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())){
            return null;
        }
        // Same filtering as for bank statements: missing tempIds are skipped and duplicates
        // collapse.
        List<Long> tempIdList = reqBO.getDraftInfoList().stream().map(FscFinancePayRefundConfirmReqDraftInfoBusiBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)){
            return null;
        }
        // Temp draft rows are selected by the ID list alone.
        FscFinanceDraftInfoTempPO qryFscFinanceDraftInfoTemp = new FscFinanceDraftInfoTempPO();
        qryFscFinanceDraftInfoTemp.setTempIdList(tempIdList);
        return fscFinanceDraftInfoTempMapper.getList(qryFscFinanceDraftInfoTemp);
    }

    /**
     * 占用退款财务信息
     *
     * @param reqBO
     * @param fscOrderRefundPO
     * @param fscRefundFinancePO
     */
    private void occupyRefundInfo(FscFinancePayRefundConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO,
                                  FscRefundFinancePO fscRefundFinancePO) {
        // The lists are filled in place by packageOccupyRefundInfo and start empty, so a refund
        // with no rows sends empty lists, never null.
        List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomBankBO> bankList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList = new ArrayList<>(1);
        List<FscFinancePlanItemBO> planList = new ArrayList<>(1);
        // 包装占用退款信息
        packageOccupyRefundInfo(reqBO, draftList, bankList, supplyList, planList);
        FscFinanceOccupyRefundInfoAtomReqBO fscFinanceOccupyRefundInfoAtomReqBO = new FscFinanceOccupyRefundInfoAtomReqBO();
        // Object ID and number come from the refund order and the finance org from the finance
        // record, so both must be non-null here.
        fscFinanceOccupyRefundInfoAtomReqBO.setObjId(fscOrderRefundPO.getRefundId());
        fscFinanceOccupyRefundInfoAtomReqBO.setObjNo(fscOrderRefundPO.getRefundNo());
        fscFinanceOccupyRefundInfoAtomReqBO.setFinanceOrgId(fscRefundFinancePO.getFinanceOrgId());
        fscFinanceOccupyRefundInfoAtomReqBO.setFinanceOrgName(fscRefundFinancePO.getFinanceOrgName());
        fscFinanceOccupyRefundInfoAtomReqBO.setDraftList(draftList);
        fscFinanceOccupyRefundInfoAtomReqBO.setBankList(bankList);
        fscFinanceOccupyRefundInfoAtomReqBO.setSupplyList(supplyList);
        fscFinanceOccupyRefundInfoAtomReqBO.setPlanList(planList);
        fscFinanceOccupyRefundInfoAtomReqBO.setName(reqBO.getName());
        fscFinanceOccupyRefundInfoAtomReqBO.setUserName(reqBO.getUserName());
        // The refund flag is passed through unchanged.
        fscFinanceOccupyRefundInfoAtomReqBO.setRefundFlag(reqBO.getRefundFlag());

        // A non-0000 response is rethrown with the service's code and message.
        FscFinanceOccupyRefundInfoAtomRspBO fscFinanceOccupyRefundInfoAtomRspBO = fscFinanceOccupyRefundInfoAtomService.dealOccupyRefundInfo(fscFinanceOccupyRefundInfoAtomReqBO);
        if (!fscFinanceOccupyRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceOccupyRefundInfoAtomRspBO.getRespCode(), fscFinanceOccupyRefundInfoAtomRspBO.getRespDesc());
        }
    }

    /**
     * 包装占用退款信息
     *
     * @param reqBO
     * @param draftList
     * @param bankList
     * @param supplyList
     * @param planList
     */
    private void packageOccupyRefundInfo(FscFinancePayRefundConfirmBusiReqBO reqBO, List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList,
                                         List<FscFinanceOccupyRefundInfoAtomBankBO> bankList, List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList,
                                         List<FscFinancePlanItemBO> planList) {
        // 查询网银盾
        List<FscFinanceDraftInfoPO> fscFinanceDraftInfoList = getFinanceDraftList(reqBO.getRefundId());
        // 查询对应的银行流水
        List<FscFinanceBankStatementPO> financeBankStatementList = getFinanceBankStatementList(reqBO.getRefundId());
        // 查询资金收支计划
        List<FscFinanceCapitalPlanPO> financeCapitalPlanList = getFinanceCapitalPlanList(reqBO.getRefundId());

        // Drafts whose type equals the SUPPLY constant go to supplyList; every other type,
        // including a null type, goes to draftList, because the constant is on the left of equals.
        for (FscFinanceDraftInfoPO fscFinanceDraftInfoPO : fscFinanceDraftInfoList) {
            if (FscConstants.FinanceDraftType.SUPPLY.equals(fscFinanceDraftInfoPO.getDraftType())) {
                // The JSON round trip copies fields with matching names into the atom BO; fields
                // it lacks are dropped.
                FscFinanceOccupyRefundInfoAtomSupplyBO fscFinanceOccupyRefundInfoAtomSupplyBO = JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomSupplyBO.class);
                supplyList.add(fscFinanceOccupyRefundInfoAtomSupplyBO);
            } else {
                FscFinanceOccupyRefundInfoAtomDraftBO fscFinanceOccupyRefundInfoAtomDraftBO = JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomDraftBO.class);
                draftList.add(fscFinanceOccupyRefundInfoAtomDraftBO);
            }
        }
        // Each bank statement row becomes one bank BO, without filtering.
        for (FscFinanceBankStatementPO fscFinanceBankStatementPO : financeBankStatementList) {
            FscFinanceOccupyRefundInfoAtomBankBO fscFinanceOccupyRefundInfoAtomBankBO = JSON.parseObject(JSON.toJSONString(fscFinanceBankStatementPO), FscFinanceOccupyRefundInfoAtomBankBO.class);
            bankList.add(fscFinanceOccupyRefundInfoAtomBankBO);
        }
        // Each capital plan row becomes one plan item, without filtering.
        for (FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO : financeCapitalPlanList) {
            FscFinancePlanItemBO fscFinancePlanItemBO = JSON.parseObject(JSON.toJSONString(fscFinanceCapitalPlanPO), FscFinancePlanItemBO.class);
            planList.add(fscFinancePlanItemBO);
        }
    }

    /**
     * 释放退款财务信息
     *
     * @param reqBO
     * @param fscOrderRefundPO
     */
    private void releaseRefundInfo(FscFinancePayRefundConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {

        // Asks the release atom service to free the refund's occupied finance info by refund ID
        // and number; any non-0000 response is rethrown.
        FscFinanceReleaseRefundInfoAtomReqBO fscFinanceReleaseRefundInfoAtomReqBO = new FscFinanceReleaseRefundInfoAtomReqBO();
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundId(reqBO.getRefundId());
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundNo(fscOrderRefundPO.getRefundNo());

        FscFinanceReleaseRefundInfoAtomRspBO fscFinanceReleaseRefundInfoAtomRspBO = fscFinanceReleaseRefundInfoAtomService.dealReleaseRefundInfo(fscFinanceReleaseRefundInfoAtomReqBO);
        if (!fscFinanceReleaseRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceReleaseRefundInfoAtomRspBO.getRespCode(), fscFinanceReleaseRefundInfoAtomRspBO.getRespDesc());
        }
    }

    /**
     * 处理退款明细
     *
     * @param reqBO
     */
    private void dealRefundItemInfo(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // With no finance items nothing is released or occupied, so earlier amounts on the pay
        // items stay as they were.
        if (CollectionUtils.isEmpty(reqBO.getFinanceItemList())){
            return;
        }
        // 查询所有已有的付款退款单明细数据
        FscFinanceRefundItemPO qryFscFinanceRefundItem = new FscFinanceRefundItemPO();
        qryFscFinanceRefundItem.setRefundId(reqBO.getRefundId());
        // 释放退款金额: 退款金额 = 负的退款金额
        List<FscFinanceRefundItemPO> fscFinanceRefundItemPOList = fscFinanceRefundItemMapper.getList(qryFscFinanceRefundItem);
        Map<Long, FscFinancePayItemPO> fscFinancePayItemMap = new HashMap<>(1);
        // Several refund items may point at the same pay item, so amounts are summed per pay item.
        // Example: existing items of 30 and 20 on pay item 10 give one update with refund amount
        // -50; the local currency amount is summed the same way.
        for (FscFinanceRefundItemPO fscFinanceRefundItemPO : fscFinanceRefundItemPOList) {
            // 根据财务单ID(付款单明细表ID)合并数据,因为一次退款存在多个同一个付款单的不一样的数据,所以进行合并
            FscFinancePayItemPO fscFinancePayItemPO = fscFinancePayItemMap.get(fscFinanceRefundItemPO.getPayItemId());
            if (ObjectUtil.isEmpty(fscFinancePayItemPO)) {
                fscFinancePayItemPO = new FscFinancePayItemPO();
                fscFinancePayItemPO.setFinancePayItemId(fscFinanceRefundItemPO.getPayItemId());
                // 退款金额 = 负的退款金额
                // 例子1 : 退款金额为30  fscFinancePayItemPO.setRefundAmt(-30))
                fscFinancePayItemPO.setRefundAmt(fscFinanceRefundItemPO.getRefundAmt().negate());
                // 退款金额本位币 = 负的退款金额本位币
                fscFinancePayItemPO.setRefundAmtLocal(fscFinanceRefundItemPO.getRefundAmtLocal().negate());
            } else {
                // 加上当前付款单的退款金额  负的
                fscFinancePayItemPO.setRefundAmt(fscFinancePayItemPO.getRefundAmt().add(fscFinanceRefundItemPO.getRefundAmt().negate()));
                // 加上当前付款单的退款金额本位币  负的
                fscFinancePayItemPO.setRefundAmtLocal(fscFinancePayItemPO.getRefundAmtLocal().add(fscFinanceRefundItemPO.getRefundAmtLocal().negate()));
            }
            // For a new key this inserts the total; for an existing key it re-puts the same
            // object.
            fscFinancePayItemMap.put(fscFinanceRefundItemPO.getPayItemId(), fscFinancePayItemPO);
        }
        // Skipped when the refund had no previous items, as on a first confirmation.
        if (!CollectionUtils.isEmpty(fscFinancePayItemMap)) {
            List<FscFinancePayItemPO> updateFscFinancePayItemList = new ArrayList<>(1);
            for (Long key : fscFinancePayItemMap.keySet()) {
                updateFscFinancePayItemList.add(fscFinancePayItemMap.get(key));
            }
            // The batch must report one changed row per pay item; a mismatch throws, so the occupy
            // part below does not run.
            int rollbackFinancePayItemCount = fscFinancePayItemMapper.updateRefundingAmtBatch(updateFscFinancePayItemList);
            if (rollbackFinancePayItemCount != updateFscFinancePayItemList.size()) {
                throw new FscBusinessException("190000", "回退对接财务共享信息退款金额失败");
            }
        }


        // 占用退款金额: 退款金额 = 正的退款金额
        List<FscFinanceRefundItemPO> fscFinanceRefundItem = new ArrayList<>(1);
        // A fresh map keeps the occupy totals apart from the negative release totals.
        fscFinancePayItemMap = new HashMap<>(1);
        for (FscFinanceRefundItemBO fscFinanceRefundItemBO : reqBO.getFinanceItemList()) {
            FscFinanceRefundItemPO fscFinanceRefundItemPO = new FscFinanceRefundItemPO();
            // Properties are copied from the BO, then the refund ID from the request overrides any
            // refund ID the item carried.
            BeanUtils.copyProperties(fscFinanceRefundItemBO, fscFinanceRefundItemPO);
            fscFinanceRefundItemPO.setRefundId(reqBO.getRefundId());
            fscFinanceRefundItem.add(fscFinanceRefundItemPO);
            // 根据财务单ID(付款单明细表ID)合并数据,因为一次退款存在多个同一个付款单的不一样的数据,所以进行合并
            FscFinancePayItemPO fscFinancePayItemPO = fscFinancePayItemMap.get(fscFinanceRefundItemBO.getPayItemId());
            // Continuing the example, new items of 40 and 15 on pay item 10 give one update of
            // +55, after the earlier update of -50.
            if (ObjectUtil.isEmpty(fscFinancePayItemPO)) {
                fscFinancePayItemPO = new FscFinancePayItemPO();
                fscFinancePayItemPO.setFinancePayItemId(fscFinanceRefundItemBO.getPayItemId());
                // 退款金额 = 正的退款金额
                fscFinancePayItemPO.setRefundAmt(fscFinanceRefundItemBO.getRefundAmt());
                // 退款金额本位币 = 正的退款金额本位币
                fscFinancePayItemPO.setRefundAmtLocal(fscFinanceRefundItemBO.getRefundAmtLocal());
            } else {
                // 加上当前付款单的退款金额 正的
                fscFinancePayItemPO.setRefundAmt(fscFinancePayItemPO.getRefundAmt().add(fscFinanceRefundItemBO.getRefundAmt()));
                // 加上当前付款单的退款金额本位币  正的
                fscFinancePayItemPO.setRefundAmtLocal(fscFinancePayItemPO.getRefundAmtLocal().add(fscFinanceRefundItemBO.getRefundAmtLocal()));
            }
            fscFinancePayItemMap.put(fscFinanceRefundItemBO.getPayItemId(), fscFinancePayItemPO);
        }
        // 占用退款金额

        List<FscFinancePayItemPO> updateFscFinancePayItemList = new ArrayList<>(1);
        for (Long key : fscFinancePayItemMap.keySet()) {
            updateFscFinancePayItemList.add(fscFinancePayItemMap.get(key));
        }
        // Every pay item named by the new items must be updated; a count mismatch throws.
        int occupyFinancePayItemCount = fscFinancePayItemMapper.updateRefundingAmtBatch(updateFscFinancePayItemList);
        if (occupyFinancePayItemCount != updateFscFinancePayItemList.size()) {
            throw new FscBusinessException("190000", "占用对接财务共享信息退款金额失败");
        }
        //占用退款单和付款单明细中间表
        int occupyFinanceRefundItemCount = fscFinanceRefundItemMapper.updateRefundingAmtBatch(fscFinanceRefundItem);
        if (occupyFinanceRefundItemCount != fscFinanceRefundItem.size()) {
            throw new FscBusinessException("190000", "占用对接财务共享付款明细信息失败");
        }
    }

    /**
     * Same flag switch as the other rebuild steps, applied to capital plan rows.
     */
    private void dealAddFinanceCapitalPlan(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        if (reqBO.getRefundFlag() == 1){
            addFinanceCapitalPlan(reqBO);
        }
        if (reqBO.getRefundFlag() == 2){
            addFinanceCapitalPlanByTemp(reqBO);
        }
    }

    /**
     * Replaces the refund's capital plan rows with the request's plan list; an empty list leaves
     * none, because the delete runs first.
     */
    private void addFinanceCapitalPlan(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // 构建删除条件
        FscFinanceCapitalPlanPO deleteFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        deleteFscFinanceCapitalPlan.setRefundId(reqBO.getRefundId());
        // 删除对应的退款单资金收支计划
        fscFinanceCapitalPlanMapper.deleteBy(deleteFscFinanceCapitalPlan);
        if (CollectionUtils.isEmpty(reqBO.getPlanList())){
            return;
        }
        List<FscFinanceCapitalPlanPO> addCapitalPlanList = JUtil.jsl(reqBO.getPlanList(), FscFinanceCapitalPlanPO.class);
        for (FscFinanceCapitalPlanPO capitalPlan : addCapitalPlanList) {
            // Each plan row gets a new sequence ID and the current time.
            capitalPlan.setCaptialId(Sequence.getInstance().nextId());
            capitalPlan.setCreateTime(new Date());
        }
        fscFinanceCapitalPlanMapper.insertBatch(addCapitalPlanList);
    }

    /**
     * Temp variant: deletes first, then copies staged plan rows chosen by the plan items' tempIds.
     */
    private void addFinanceCapitalPlanByTemp(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        // 构建删除条件
        FscFinanceCapitalPlanPO deleteFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        deleteFscFinanceCapitalPlan.setRefundId(reqBO.getRefundId());
        // 删除对应的退款单资金收支计划
        fscFinanceCapitalPlanMapper.deleteBy(deleteFscFinanceCapitalPlan);
        List<FscFinanceCapitalPlanTempPO> financeCapitalPlanTempList = getFinanceCapitalPlanTempList(reqBO);
        if (CollectionUtils.isEmpty(financeCapitalPlanTempList)){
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
     * Returns null when the request has no plan items or none with a tempId; duplicate tempIds are
     * removed before the query.
     */
    private List<FscFinanceCapitalPlanTempPO> getFinanceCapitalPlanTempList(FscFinancePayRefundConfirmBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getPlanList())){
            return null;
        }
        List<Long> tempIdList = reqBO.getPlanList().stream().map(FscFinancePlanItemBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(tempIdList)){
            return null;
        }
        FscFinanceCapitalPlanTempPO qryFscFinanceCapitalPlanTemp = new FscFinanceCapitalPlanTempPO();
        qryFscFinanceCapitalPlanTemp.setTempIdList(tempIdList);
        return fscFinanceCapitalPlanTempMapper.getList(qryFscFinanceCapitalPlanTemp);
    }


    /**
     * 查询资金收支计划
     *
     * @param refundId
     * @return
     */
    private List<FscFinanceCapitalPlanPO> getFinanceCapitalPlanList(Long refundId) {
        // Reads the plan rows written in step eight, so step nine occupies what is stored.
        FscFinanceCapitalPlanPO qryFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        qryFscFinanceCapitalPlan.setRefundId(refundId);
        return fscFinanceCapitalPlanMapper.getList(qryFscFinanceCapitalPlan);
    }
}

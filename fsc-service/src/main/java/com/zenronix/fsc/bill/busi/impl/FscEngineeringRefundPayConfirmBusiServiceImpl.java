/*
 * Confirms the payment of an engineering-service refund. It loads the refund order and its finance
 * record, copies several finance fields onto the request, and may start an approval flow. It then
 * moves the refund status forward, sets the finance audit status to auditing, and moves refund
 * amounts from the old finance pay items to the new ones. Next it replaces the refund's bank
 * statement, draft and capital plan rows, and last asks the occupy service to occupy them. The
 * request BO is shared state: fields filled at the start become approval variables later, and the
 * occupy step reads back from the database the rows that the replace steps just wrote.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.busi.api.FscEngineeringRefundPayConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscEngineeringRefundPayConfirmBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscFinancePayRefundConfirmReqBankStatementBusiBO;
import com.zenronix.fsc.bill.busi.bo.FscFinancePayRefundConfirmReqDraftInfoBusiBO;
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
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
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
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-call state: every field is an injected mapper or service and none is reassigned, so
 * each call carries its data only in the request BO and local variables.
 */
@Service
public class FscEngineeringRefundPayConfirmBusiServiceImpl implements FscEngineeringRefundPayConfirmBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscEngineeringRefundPayConfirmBusiServiceImpl.class);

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

    /**
     * Read only on the refund-flag-2 path, where temp statement rows chosen by the request's
     * tempIds are copied into the real bank statement table.
     */
    @Autowired
    private FscFinanceBankStatementTempMapper fscFinanceBankStatementTempMapper;

    /**
     * Read only on the refund-flag-2 path, where temp draft rows chosen by tempId are copied into
     * the real draft table.
     */
    @Autowired
    private FscFinanceDraftInfoTempMapper fscFinanceDraftInfoTempMapper;

    /**
     * Supplies the refund's previous finance refund items, whose amounts are handed back, and then
     * receives the new items in dealRefundItemInfo.
     */
    @Autowired
    private FscFinanceRefundItemMapper fscFinanceRefundItemMapper;

    /**
     * Receives two batches per confirm: negated totals for the previous refund items, then
     * positive totals for the new ones, each grouped by pay item id.
     */
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    /**
     * Called last, after the rows it is built from have been rewritten, so it sees the rows for
     * this confirm and not older ones.
     */
    @Autowired
    private FscFinanceOccupyRefundInfoAtomService fscFinanceOccupyRefundInfoAtomService;
    @Autowired
    private FscFinanceReleaseRefundInfoAtomService fscFinanceReleaseRefundInfoAtomService;

    /**
     * Decides the refund's next status from its current status and the flags in the param map.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Creates the approval flow; it is called only when the refund's settle platform is 3.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;

    /**
     * Source of the capital plan rows that are copied when refundFlag is 2.
     */
    @Autowired
    private FscFinanceCapitalPlanTempMapper fscFinanceCapitalPlanTempMapper;

    /**
     * Read by getBusType to find the business type that becomes the isProject approval variable.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;

    /**
     * 业务名称
     */
    private static final String BUSI_NAME = "退款确认";

    /**
     * Supplies the business item name of the order linked to the refund; it is used only as an
     * approval variable.
     */
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    /**
     * Turns the ERP org code kept in the finance record's ext3 into the org tree path that the
     * approval flow needs.
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Runs the steps in a fixed order and reports code 0000 only when all of them return. Any step
     * that fails throws FscBusinessException, so a caller never gets an error code in the
     * response. The response carries audit notices only when an approval flow was started and
     * returned approval-in notices.
     */
    @Override
    public FscEngineeringRefundPayConfirmBusiRspBO dealEngineeringRefundPayConfirm(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        FscEngineeringRefundPayConfirmBusiRspBO rspBO = new FscEngineeringRefundPayConfirmBusiRspBO();
        // The refund order must exist for this id. Its order id, settle platform, status, amount
        // and number are read later without a null check.
        FscOrderRefundPO fscOrderRefundPO = getOrderRefund(reqBO.getRefundId());

        // 获取退款信息
        FscRefundFinancePO fscRefundFinancePO = getRefundFinance(reqBO.getRefundId());
        // When no finance record exists, the approval variables use whatever the caller already
        // put in these request fields.
        if (Objects.nonNull(fscRefundFinancePO)) {
            reqBO.setFinanceDeptName(fscRefundFinancePO.getFinanceDeptName());

            // The business item name is looked up only when the refund is linked to a finance
            // order, and it is kept only if that order's finance row is found.
            if (fscOrderRefundPO.getFscOrderId() !=null){
                FscOrderFinancePO financePO=new FscOrderFinancePO();
                financePO.setFscOrderId(fscOrderRefundPO.getFscOrderId());
                financePO = fscOrderFinanceMapper.getModelBy(financePO);
                if(null!=financePO){
                    reqBO.setBusinessItemName(financePO.getBusinessItemName());
                }
            }
            // ext3 holds the ERP org code that invokeUacNoTask resolves to an org tree path. An
            // unknown code stops the confirm with error 198888.
            reqBO.setCwOrgId(fscRefundFinancePO.getExt3());
            reqBO.setNote(fscRefundFinancePO.getNote());
            reqBO.setCreateUserName(fscRefundFinancePO.getCreateUserName());
        }


        // The approval and status-flow calls come before any of this method's table writes. If the
        // approval cannot start, none of the finance rows below are changed.
        UacNoTaskAuditCreateRspBO auditCreateRspBO = initiateFlowApprove(reqBO, fscOrderRefundPO);

        // The response is null when the settle platform is not 3, so no notice is added. The
        // notices are converted to FscUacApproveEntrustBO by a JSON round trip that copies fields
        // with the same names.
        if (auditCreateRspBO != null && !CollectionUtils.isEmpty(auditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(auditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(reqBO.getRefundId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            // Creates the list on first use so that the notice, keyed by the refund id, can be
            // appended.
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }
        // Sets the audit status to auditing for every confirm, whether or not an approval flow was
        // started.
        updateRefundFinance(reqBO);
        dealRefundItemInfo(reqBO);
        dealAddFinanceBankStatement(reqBO);
        dealAddFinanceDraftInfo(reqBO);
        dealAddFinanceCapitalPlan(reqBO);
        // Must stay after the three replace steps, because packageOccupyRefundInfo reads the bank,
        // draft and plan rows back from the database by refund id.
        occupyRefundInfo(reqBO, fscOrderRefundPO, fscRefundFinancePO);

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Flag 1 takes the rows from the request and flag 2 copies temp rows. Any other value skips
     * both, so existing statements are neither deleted nor replaced.
     */
    private void dealAddFinanceBankStatement(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        if (reqBO.getRefundFlag() == 1) {
            addFinanceBankStatement(reqBO);
        }
        if (reqBO.getRefundFlag() == 2) {
            addFinanceBankStatementByTemp(reqBO);
        }
    }

    /**
     * Works as a replace: every statement of the refund is deleted first, so an empty request list
     * leaves the refund with none. Each new row gets a fresh sequence id and the current time,
     * overwriting any id sent in the request.
     */
    private void addFinanceBankStatement(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);


        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
            return;
        }
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(reqBO.getBankStatementList(), FscFinanceBankStatementPO.class);

        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * The request list is used only for its tempIds. The rows inserted are the temp rows found by
     * those ids, so tempIds with no temp row add nothing. For example, tempIds 5, 5 and null query
     * only 5 and insert the rows found for 5.
     */
    private void addFinanceBankStatementByTemp(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        FscFinanceBankStatementPO deleteFscFinanceBankStatement = new FscFinanceBankStatementPO();
        deleteFscFinanceBankStatement.setRefundId(reqBO.getRefundId());
        fscFinanceBankStatementMapper.deleteBy(deleteFscFinanceBankStatement);

        // A null result, from an empty request list or no usable tempIds, returns right after the
        // delete and leaves the refund with no statements.
        List<FscFinanceBankStatementTempPO> financeBankStatementTempList = getFinanceBankStatementTempList(reqBO);

        if (CollectionUtils.isEmpty(financeBankStatementTempList)) {
            return;
        }
        List<FscFinanceBankStatementPO> addBankStatementList = JUtil.jsl(financeBankStatementTempList, FscFinanceBankStatementPO.class);

        for (FscFinanceBankStatementPO bankStatement : addBankStatementList) {
            bankStatement.setStatementId(Sequence.getInstance().nextId());
            bankStatement.setCreateTime(new Date());
        }
        fscFinanceBankStatementMapper.insertBatch(addBankStatementList);
    }

    /**
     * Same flag dispatch as for bank statements. Values other than 1 and 2 leave the draft rows as
     * they are.
     */
    private void dealAddFinanceDraftInfo(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        if (reqBO.getRefundFlag() == 1) {
            addFinanceDraftInfo(reqBO);
        }
        if (reqBO.getRefundFlag() == 2) {
            addFinanceDraftInfoByTemp(reqBO);
        }
    }

    /**
     * Replaces the refund's drafts with the request list, giving each a new sequence id and
     * creation time. An empty list only deletes.
     */
    private void addFinanceDraftInfo(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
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
     * Copies the temp draft rows matched by the request's tempIds after deleting the refund's
     * drafts. Request fields other than tempId are ignored.
     */
    private void addFinanceDraftInfoByTemp(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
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
     * Updates the rows whose refundId matches. It sets exchange rate and pay method from the
     * request and the finance audit status to auditing.
     */
    private void updateRefundFinance(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        FscRefundFinancePO updateFscRefundFinanceSet = new FscRefundFinancePO();
        updateFscRefundFinanceSet.setExchangeRate(reqBO.getExchangeRate());
        updateFscRefundFinanceSet.setRefundPayMethod(reqBO.getRefundPayMethod());
        updateFscRefundFinanceSet.setFinanceAuditStatus(FscConstants.AuditStatus.AUDITING);
        FscRefundFinancePO updateFscRefundFinanceWhere = new FscRefundFinancePO();
        updateFscRefundFinanceWhere.setRefundId(reqBO.getRefundId());
        fscRefundFinanceMapper.updateBy(updateFscRefundFinanceSet, updateFscRefundFinanceWhere);
    }

    /**
     * The status flow runs even when no approval flow was started, so a refund on another settle
     * platform still moves forward here.
     */
    private UacNoTaskAuditCreateRspBO initiateFlowApprove(FscEngineeringRefundPayConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        UacNoTaskAuditCreateRspBO createRspBO = invokeUacNoTask(reqBO, fscOrderRefundPO);
        dealRefundStatusFlow(fscOrderRefundPO);
        return createRspBO;
    }

    /**
     * Returns null and starts nothing unless the settle platform is 3. Otherwise it builds one
     * audit object, count 1, keyed by the refund id, with one approval object of the same type.
     * The flow variables come from the refund amount and from the request fields filled in
     * dealEngineeringRefundPayConfirm. userId must be set, because it is turned into a string
     * without a null check.
     */
    private UacNoTaskAuditCreateRspBO invokeUacNoTask(FscEngineeringRefundPayConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        // 是否走流程审批
        if (fscOrderRefundPO.getSettlePlatform() != 3) {
            return null;
        }
        UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        uacNoTaskAuditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        uacNoTaskAuditCreateReqBO.setCreateOperName(reqBO.getName());
        uacNoTaskAuditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
        uacNoTaskAuditCreateReqBO.setMenuId("M003050");
        uacNoTaskAuditCreateReqBO.setOrgId(String.valueOf(reqBO.getOrgId()));
        // Resolving the org tree path can throw before the audit is created, so an unknown ERP org
        // code stops the whole confirm.
        String erpTreePath = getUmcEnterpriseOrgQryDetailAbilityRspBO(reqBO.getCwOrgId());
        uacNoTaskAuditCreateReqBO.setOrgTreeId(erpTreePath);

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>(1);
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getRefundId());
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(String.valueOf(reqBO.getRefundId()));
        approvalObjBO.setObjName("工程服务退款申请单");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ENGINEERING_REFUND_PAY_APPROVAL);
        approvalObjInfo.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
        uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        Map<String, Object> variables = new HashMap<>();
        variables.put("payAmount", fscOrderRefundPO.getRefundAmount());
        variables.put("orgCode", reqBO.getFinanceDeptName());
        variables.put("note", reqBO.getNote());
        variables.put("businessItemName", reqBO.getBusinessItemName());
        variables.put("createName", reqBO.getCreateUserName());
        // 是否是项目
        Integer busType = getBusType(reqBO.getRefundId());
        if (busType != null) {
            variables.put("isProject", busType);
        } else {
            variables.put("isProject", 0);
        }


        uacNoTaskAuditCreateReqBO.setVariables(variables);

        log.info("工程服务退款申请单流程审批启动入参: " + JSON.toJSONString(uacNoTaskAuditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
        log.info("工程服务退款申请单流程审批启动出参: " + JSON.toJSONString(uacNoTaskAuditCreateRspBO));

        // A true not-found flag means no approval flow matched, and the caller is told to ask an
        // administrator to configure one. Any other response code than 0000 is rethrown with the
        // service's own description, always under code 194203.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("194203", "请联系管理员配置审批流");
        }
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * 调用接口查询组织信息
     */
    private String getUmcEnterpriseOrgQryDetailAbilityRspBO(String cwOrgid) {
        // Returns the org tree path for an ERP org code. It throws 198888 when the query fails or
        // does not return 0000, and also when the detail is missing or its path is empty, so a
        // non-empty path is the only normal result.
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(cwOrgid);
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        if (Objects.isNull(orgQryDetailAbilityRspBO) || !"0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "根据erp编码查询机构信息失败");
        } else {
            if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null || StringUtils.isEmpty(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath())) {
                throw new FscBusinessException("198888", "根据erp编码查询机构信息不能为空");
            }

            return orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
        }
    }

    /**
     * Looks only at the first refund detail the mapper returns, so with several details the result
     * depends on the mapper's row order.
     */
    private Integer getBusType(Long refundId) {
        List<FscPayRefundDetailPO> fscPayRefundDetailList = fscPayRefundDetailMapper.queryByRefundId(refundId);

        if (CollectionUtils.isEmpty(fscPayRefundDetailList)) {
            log.info("工程服务退款单退款明细信息查询为空");
            return null;
        }

        FscPayShouldRefundPO fscPayShouldRefundPO = fscPayShouldRefundMapper.queryById(fscPayRefundDetailList.get(0).getRefundShouldPayId());
        if (null == fscPayShouldRefundPO) {
            log.info("工程服务退款单据应付退款信息查询为空");
            return null;
        }
        return fscPayShouldRefundPO.getBusinessType();
    }

    /**
     * Passes the refund's current status with confirmFlag 1 and empty register and delete flags,
     * and the atom service picks the next status. A code other than 0000 is rethrown with the
     * service's own code and description.
     */
    private void dealRefundStatusFlow(FscOrderRefundPO fscOrderRefundPO) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderRefundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderRefundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", "1");
        paramMap.put("registerFlag", "");
        paramMap.put("deleteFlag", "");
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * Single-row lookup of the refund detail that matches only on refund id.
     */
    private FscPayRefundDetailPO getPayRefundDetail(Long refundId) {
        FscPayRefundDetailPO qryFscPayRefundDetail = new FscPayRefundDetailPO();
        qryFscPayRefundDetail.setRefundId(refundId);
        return fscPayRefundDetailMapper.getModelBy(qryFscPayRefundDetail);
    }

    /**
     * Returns null when no refund order matches. dealEngineeringRefundPayConfirm relies on the row
     * existing.
     */
    private FscOrderRefundPO getOrderRefund(Long refundId) {
        FscOrderRefundPO qryFscOrderRefund = new FscOrderRefundPO();
        qryFscOrderRefund.setRefundId(refundId);
        return fscOrderRefundMapper.getModelBy(qryFscOrderRefund);
    }

    /**
     * Returns null when the refund has no finance record. The caller checks for this only while
     * filling the request fields.
     */
    private FscRefundFinancePO getRefundFinance(Long refundId) {
        FscRefundFinancePO qryFscRefundFinance = new FscRefundFinancePO();
        qryFscRefundFinance.setRefundId(refundId);
        return fscRefundFinanceMapper.getModelBy(qryFscRefundFinance);
    }

    /**
     * Called after the draft replace step, so it returns the drafts saved by this confirm.
     */
    private List<FscFinanceDraftInfoPO> getFinanceDraftList(Long refundId) {
        FscFinanceDraftInfoPO qryFscFinanceDraftInfo = new FscFinanceDraftInfoPO();
        qryFscFinanceDraftInfo.setRefundId(refundId);
        return fscFinanceDraftInfoMapper.getList(qryFscFinanceDraftInfo);
    }

    /**
     * Called after the statement replace step, so it returns the statements saved by this confirm.
     */
    private List<FscFinanceBankStatementPO> getFinanceBankStatementList(Long refundId) {
        FscFinanceBankStatementPO qryFscFinanceBankStatement = new FscFinanceBankStatementPO();
        qryFscFinanceBankStatement.setRefundId(refundId);
        return fscFinanceBankStatementMapper.getList(qryFscFinanceBankStatement);
    }

    /**
     * Returns null, not an empty list, when the request has no statements or none carries a
     * tempId; callers test the result with CollectionUtils.isEmpty. Empty tempIds are dropped and
     * duplicates merged before the query.
     */
    private List<FscFinanceBankStatementTempPO> getFinanceBankStatementTempList(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {

        if (CollectionUtils.isEmpty(reqBO.getBankStatementList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getBankStatementList().stream().map(FscFinancePayRefundConfirmReqBankStatementBusiBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());

        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceBankStatementTempPO qryFscFinanceBankStatementTemp = new FscFinanceBankStatementTempPO();
        qryFscFinanceBankStatementTemp.setTempIdList(tempIdList);
        return fscFinanceBankStatementTempMapper.getList(qryFscFinanceBankStatementTemp);
    }

    /**
     * Follows the same rules as the statement variant: null for no drafts or no tempIds, with
     * empty and duplicate tempIds removed.
     */
    private List<FscFinanceDraftInfoTempPO> getFinanceDraftTempList(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {

        if (CollectionUtils.isEmpty(reqBO.getDraftInfoList())) {
            return null;
        }
        List<Long> tempIdList = reqBO.getDraftInfoList().stream().map(FscFinancePayRefundConfirmReqDraftInfoBusiBO::getTempId).filter(ObjectUtil::isNotEmpty).distinct().collect(Collectors.toList());

        if (CollectionUtils.isEmpty(tempIdList)) {
            return null;
        }
        FscFinanceDraftInfoTempPO qryFscFinanceDraftInfoTemp = new FscFinanceDraftInfoTempPO();
        qryFscFinanceDraftInfoTemp.setTempIdList(tempIdList);
        return fscFinanceDraftInfoTempMapper.getList(qryFscFinanceDraftInfoTemp);
    }

    /**
     * Builds the occupy request from the rows now stored for the refund, together with the finance
     * org of the refund's finance record and the request's refundFlag. A response code other than
     * 0000 is rethrown with the service's own code and description.
     */
    private void occupyRefundInfo(FscEngineeringRefundPayConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO, FscRefundFinancePO fscRefundFinancePO) {
        List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomBankBO> bankList = new ArrayList<>(1);
        List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList = new ArrayList<>(1);
        List<FscFinancePlanItemBO> planList = new ArrayList<>(1);
        packageOccupyRefundInfo(reqBO, draftList, bankList, supplyList, planList);
        FscFinanceOccupyRefundInfoAtomReqBO fscFinanceOccupyRefundInfoAtomReqBO = new FscFinanceOccupyRefundInfoAtomReqBO();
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
        fscFinanceOccupyRefundInfoAtomReqBO.setRefundFlag(reqBO.getRefundFlag());
        FscFinanceOccupyRefundInfoAtomRspBO fscFinanceOccupyRefundInfoAtomRspBO = fscFinanceOccupyRefundInfoAtomService.dealOccupyRefundInfo(fscFinanceOccupyRefundInfoAtomReqBO);

        if (!fscFinanceOccupyRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceOccupyRefundInfoAtomRspBO.getRespCode(), fscFinanceOccupyRefundInfoAtomRspBO.getRespDesc());
        }

    }

    /**
     * Fills the four lists passed in and returns nothing. Drafts whose type equals SUPPLY go to
     * supplyList, and every other draft, including one with a null type, goes to draftList. Each
     * row is converted by a JSON round trip that keeps fields with the same names.
     */
    private void packageOccupyRefundInfo(FscEngineeringRefundPayConfirmBusiReqBO reqBO, List<FscFinanceOccupyRefundInfoAtomDraftBO> draftList, List<FscFinanceOccupyRefundInfoAtomBankBO> bankList, List<FscFinanceOccupyRefundInfoAtomSupplyBO> supplyList, List<FscFinancePlanItemBO> planList) {
        List<FscFinanceDraftInfoPO> fscFinanceDraftInfoList = getFinanceDraftList(reqBO.getRefundId());
        List<FscFinanceBankStatementPO> financeBankStatementList = getFinanceBankStatementList(reqBO.getRefundId());
        List<FscFinanceCapitalPlanPO> financeCapitalPlanList = getFinanceCapitalPlanList(reqBO.getRefundId());
        for (FscFinanceDraftInfoPO fscFinanceDraftInfoPO : fscFinanceDraftInfoList) {
            if (FscConstants.FinanceDraftType.SUPPLY.equals(fscFinanceDraftInfoPO.getDraftType())) {
                FscFinanceOccupyRefundInfoAtomSupplyBO fscFinanceOccupyRefundInfoAtomSupplyBO = JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomSupplyBO.class);
                supplyList.add(fscFinanceOccupyRefundInfoAtomSupplyBO);
            } else {
                FscFinanceOccupyRefundInfoAtomDraftBO fscFinanceOccupyRefundInfoAtomDraftBO = JSON.parseObject(JSON.toJSONString(fscFinanceDraftInfoPO), FscFinanceOccupyRefundInfoAtomDraftBO.class);
                draftList.add(fscFinanceOccupyRefundInfoAtomDraftBO);
            }
        }
        for (FscFinanceBankStatementPO fscFinanceBankStatementPO : financeBankStatementList) {
            FscFinanceOccupyRefundInfoAtomBankBO fscFinanceOccupyRefundInfoAtomBankBO = JSON.parseObject(JSON.toJSONString(fscFinanceBankStatementPO), FscFinanceOccupyRefundInfoAtomBankBO.class);
            bankList.add(fscFinanceOccupyRefundInfoAtomBankBO);
        }
        for (FscFinanceCapitalPlanPO fscFinanceCapitalPlanPO : financeCapitalPlanList) {
            FscFinancePlanItemBO fscFinancePlanItemBO = JSON.parseObject(JSON.toJSONString(fscFinanceCapitalPlanPO), FscFinancePlanItemBO.class);
            planList.add(fscFinancePlanItemBO);
        }
    }

    /**
     * Sends the refund id and number to the release service and rethrows any code other than 0000
     * with the service's own code and description.
     */
    private void releaseRefundInfo(FscEngineeringRefundPayConfirmBusiReqBO reqBO, FscOrderRefundPO fscOrderRefundPO) {
        FscFinanceReleaseRefundInfoAtomReqBO fscFinanceReleaseRefundInfoAtomReqBO = new FscFinanceReleaseRefundInfoAtomReqBO();
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundId(reqBO.getRefundId());
        fscFinanceReleaseRefundInfoAtomReqBO.setRefundNo(fscOrderRefundPO.getRefundNo());
        FscFinanceReleaseRefundInfoAtomRspBO fscFinanceReleaseRefundInfoAtomRspBO = fscFinanceReleaseRefundInfoAtomService.dealReleaseRefundInfo(fscFinanceReleaseRefundInfoAtomReqBO);
        if (!fscFinanceReleaseRefundInfoAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscFinanceReleaseRefundInfoAtomRspBO.getRespCode(), fscFinanceReleaseRefundInfoAtomRspBO.getRespDesc());
        }
    }

    /**
     * Does nothing when the request has no finance items, so the amounts of the previous items
     * stay in place. Otherwise it first sends negated totals for the refund's stored items, then
     * positive totals for the new items, and then writes the new items. Stored items must have
     * both refund amounts set, because they are negated without a null check.
     */
    private void dealRefundItemInfo(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFinanceItemList())) {
            return;
        }
        // 释放原关联财务共享信息退款金额
        FscFinanceRefundItemPO qryFscFinanceRefundItem = new FscFinanceRefundItemPO();
        qryFscFinanceRefundItem.setRefundId(reqBO.getRefundId());
        List<FscFinanceRefundItemPO> fscFinanceRefundItemPOList = fscFinanceRefundItemMapper.getList(qryFscFinanceRefundItem);
        Map<Long, FscFinancePayItemPO> fscFinancePayItemMap = new HashMap<>(1);
        // Sums the stored items per pay item before negating. For example, stored items of 100 and
        // 50 on pay item 7 become one entry for pay item 7 with refundAmt -150.
        for (FscFinanceRefundItemPO fscFinanceRefundItemPO : fscFinanceRefundItemPOList) {
            FscFinancePayItemPO fscFinancePayItemPO = fscFinancePayItemMap.get(fscFinanceRefundItemPO.getPayItemId());
            if (ObjectUtil.isEmpty(fscFinancePayItemPO)) {
                fscFinancePayItemPO = new FscFinancePayItemPO();
                fscFinancePayItemPO.setFinancePayItemId(fscFinanceRefundItemPO.getPayItemId());
                fscFinancePayItemPO.setRefundAmt(fscFinanceRefundItemPO.getRefundAmt().negate());
                fscFinancePayItemPO.setRefundAmtLocal(fscFinanceRefundItemPO.getRefundAmtLocal().negate());
            } else {
                fscFinancePayItemPO.setRefundAmt(fscFinancePayItemPO.getRefundAmt().add(fscFinanceRefundItemPO.getRefundAmt().negate())); // 已退款金额
                fscFinancePayItemPO.setRefundAmtLocal(fscFinancePayItemPO.getRefundAmtLocal().add(fscFinanceRefundItemPO.getRefundAmtLocal().negate())); // 已退款金额
            }
            fscFinancePayItemMap.put(fscFinanceRefundItemPO.getPayItemId(), fscFinancePayItemPO);
        }
        // With no stored items the map is empty and the handback update is skipped. This is the
        // case on a refund's first confirm.
        if (!CollectionUtils.isEmpty(fscFinancePayItemMap)) {
            List<FscFinancePayItemPO> updateFscFinancePayItemList = new ArrayList<>(1);
            // Map keys are distinct, so the list holds one row per pay item, and the update must
            // affect exactly that many rows or the confirm fails with 190000.
            for (Long key : fscFinancePayItemMap.keySet()) {
                updateFscFinancePayItemList.add(fscFinancePayItemMap.get(key));
            }
            int rollbackFinancePayItemCount = fscFinancePayItemMapper.updateRefundingAmtBatch(updateFscFinancePayItemList);
            if (rollbackFinancePayItemCount != updateFscFinancePayItemList.size()) {
                throw new FscBusinessException("190000", "回退对接财务共享信息退款金额失败");
            }
        }
        List<FscFinanceRefundItemPO> fscFinanceRefundItem = new ArrayList<>(1);
        // A new map is used for the new items, so their totals do not mix with the negated ones
        // sent above.
        fscFinancePayItemMap = new HashMap<>(1);
        // Each new item is copied to a PO bound to this refund and also added to its pay item's
        // total. For example, new items of 30 and 20 on pay item 7 send refundAmt 50 for pay item
        // 7.
        for (FscFinanceRefundItemBO fscFinanceRefundItemBO : reqBO.getFinanceItemList()) {
            FscFinanceRefundItemPO fscFinanceRefundItemPO = new FscFinanceRefundItemPO();
            BeanUtils.copyProperties(fscFinanceRefundItemBO, fscFinanceRefundItemPO);
            fscFinanceRefundItemPO.setRefundId(reqBO.getRefundId());
            fscFinanceRefundItem.add(fscFinanceRefundItemPO);
            FscFinancePayItemPO fscFinancePayItemPO = fscFinancePayItemMap.get(fscFinanceRefundItemBO.getPayItemId());
            if (ObjectUtil.isEmpty(fscFinancePayItemPO)) {
                fscFinancePayItemPO = new FscFinancePayItemPO();
                fscFinancePayItemPO.setFinancePayItemId(fscFinanceRefundItemBO.getPayItemId());
                fscFinancePayItemPO.setRefundAmt(fscFinanceRefundItemBO.getRefundAmt()); // 已退款金额
                fscFinancePayItemPO.setRefundAmtLocal(fscFinanceRefundItemBO.getRefundAmtLocal()); // 已退款金额
            } else {
                fscFinancePayItemPO.setRefundAmt(fscFinancePayItemPO.getRefundAmt().add(fscFinanceRefundItemBO.getRefundAmt())); // 已退款金额
                fscFinancePayItemPO.setRefundAmtLocal(fscFinancePayItemPO.getRefundAmtLocal().add(fscFinanceRefundItemBO.getRefundAmtLocal())); // 已退款金额
            }
            fscFinancePayItemMap.put(fscFinanceRefundItemBO.getPayItemId(), fscFinancePayItemPO);
        }

        List<FscFinancePayItemPO> updateFscFinancePayItemList = new ArrayList<>(1);
        for (Long key : fscFinancePayItemMap.keySet()) {
            updateFscFinancePayItemList.add(fscFinancePayItemMap.get(key));
        }
        int occupyFinancePayItemCount = fscFinancePayItemMapper.updateRefundingAmtBatch(updateFscFinancePayItemList);
        if (occupyFinancePayItemCount != updateFscFinancePayItemList.size()) {
            throw new FscBusinessException("190000", "占用对接财务共享信息退款金额失败");
        }

        // The new items are written with an update batch rather than an insert, and the affected
        // count must equal the number of items or the confirm fails with 190000.
        int occupyFinanceRefundItemCount = fscFinanceRefundItemMapper.updateRefundingAmtBatch(fscFinanceRefundItem);

        if (occupyFinanceRefundItemCount != fscFinanceRefundItem.size()) {
            throw new FscBusinessException("190000", "占用对接财务共享付款明细信息失败");
        }

    }


    /**
     * Same flag dispatch as for statements and drafts. Values other than 1 and 2 leave the capital
     * plans as they are.
     */
    private void dealAddFinanceCapitalPlan(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
        if (reqBO.getRefundFlag() == 1) {
            addFinanceCapitalPlan(reqBO);
        }
        if (reqBO.getRefundFlag() == 2) {
            addFinanceCapitalPlanByTemp(reqBO);
        }
    }

    /**
     * Replaces the refund's capital plans with the request list. Each new row gets a fresh
     * captialId and creation time, and an empty list only deletes.
     */
    private void addFinanceCapitalPlan(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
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
     * Copies the temp plan rows matched by the request's tempIds after deleting the refund's
     * plans. No usable tempId means no plans remain.
     */
    private void addFinanceCapitalPlanByTemp(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {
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
     * Returns null when the request has no plans or no plan carries a tempId. Empty and duplicate
     * tempIds are removed before the query.
     */
    private List<FscFinanceCapitalPlanTempPO> getFinanceCapitalPlanTempList(FscEngineeringRefundPayConfirmBusiReqBO reqBO) {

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
     * Called after the plan replace step, so packageOccupyRefundInfo sees the plans saved by this
     * confirm.
     */
    private List<FscFinanceCapitalPlanPO> getFinanceCapitalPlanList(Long refundId) {
        FscFinanceCapitalPlanPO qryFscFinanceCapitalPlan = new FscFinanceCapitalPlanPO();
        qryFscFinanceCapitalPlan.setRefundId(refundId);
        return fscFinanceCapitalPlanMapper.getList(qryFscFinanceCapitalPlan);
    }


}

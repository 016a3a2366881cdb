/*
 * Handles a purchase-invoice sign-off request for one settlement order, identified by the
 * request's order id, and keeps the order's related rows in step. First it replaces the stored
 * invoice check result and writes the order off, either against the buyer's prepaid charges or
 * through the write-off atom service, depending on pay type. It then moves the order status, opens
 * an approval flow and tags the order row with pending approver posts and merged invoice numbers.
 * After that it copies the request into a sign temp table, records tax gaps, checks the budget and
 * marks shared invoices as used. Last, it either rebuilds the linked payment order (pay source 1)
 * or updates the finance record, and then updates contract segments. Any reply code other than
 * "0000" from a called service, or a failed check, ends the call with FscBusinessException;
 * dealPaySource also writes the order number and new pay item ids into the request, and
 * insertCapitalInfo later reads them.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceBudgetAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceWriteOffAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePurInvoiceSignApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApplyBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleasePayInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAccountChargeDetailPO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscFinanceWriteOffPO;
import com.zenronix.fsc.po.FscInvoiceCheckResultPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 发票签收申请服务
 */
@Service
public class FscFinancePurInvoiceSignApplyBusiServiceImpl implements FscFinancePurInvoiceSignApplyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePurInvoiceSignApplyBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscInvoiceCheckResultMapper fscInvoiceCheckResultMapper;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    //发票签收申请
    private static final String BUSI_NAME = "发票签收申请";
    //销售订单表ID
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;
    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;
    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;
    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;
    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private FscPayVerificationAbilityService fscPayVerificationAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceWriteOffAtomService fscFinanceWriteOffAtomService;
    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;
    @Autowired
    private FscFinanceReleasePayInfoAtomService fscFinanceReleasePayInfoAtomService;
    @Autowired
    private FscFinanceBudgetAtomService fscFinanceBudgetAtomService;
    @Autowired
    private FscFinanceInvoiceFolderUpdateAbilityService invoiceFolderUpdateAbilityService;

    @Resource
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;
    @Resource
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Resource
    FscFinanceWriteOffMapper fscFinanceWriteOffMapper;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Runs every step in a fixed order, and later steps depend on earlier ones. The finance row
     * read here goes to advanceWriteOff, for its exchange rate, and to invokeUacTask, which needs
     * its ext3. The approval flow must exist before the pending candidate posts are read. The
     * invoice list read for the order tag is reused by checkAmtTax and by the shared-invoice step.
     * On success the reply has code "0000" plus notice data built from the approval result.
     */
    @Override
    public FscFinancePurInvoiceSignApplyBusiRspBO dealPurInvoiceSignApply(FscFinancePurInvoiceSignApplyBusiReqBO reqBO) {
        // The old check results for this order are deleted even when the request has no new
        // comparison, so a resubmission without one leaves no check row; the same object then
        // serves as the insert template.
        FscInvoiceCheckResultPO fscInvoiceCheckResultPO = new FscInvoiceCheckResultPO();
        fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceCheckResultMapper.deleteBy(fscInvoiceCheckResultPO);
        if (null != reqBO.getInvoiceCmpResult()) {
            //保存发票核对结果
            fscInvoiceCheckResultPO.setAmountMargin(reqBO.getInvoiceCmpResult().getAmountMargin());
            fscInvoiceCheckResultPO.setCmpResult(reqBO.getInvoiceCmpResult().getCmpResultStr());
            fscInvoiceCheckResultPO.setIteNumMargin(reqBO.getInvoiceCmpResult().getItemNumMargin());
            fscInvoiceCheckResultPO.setUntaxAmtMargin(reqBO.getInvoiceCmpResult().getUntaxAmtMargin());
            fscInvoiceCheckResultPO.setTaxMargin(reqBO.getInvoiceCmpResult().getTaxMargin());
            fscInvoiceCheckResultPO.setCreateOperId(reqBO.getUserId());
            fscInvoiceCheckResultPO.setCreateOperName(reqBO.getName());
            fscInvoiceCheckResultPO.setCreateTime(new Date());
            // Sequence supplies the primary key. The order id is set again, though the delete
            // filter already set it on this same object.
            fscInvoiceCheckResultPO.setId(Sequence.getInstance().nextId());
            fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
            fscInvoiceCheckResultMapper.insert(fscInvoiceCheckResultPO);
        }
        // 单据自动核销
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getOrderId());
        // The result may be null when the order has no finance row. This same object is later
        // changed and written back in the non-pay-source branch below.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        // Three pay types (advance, overdraft and advance-overdraft) use the local prepaid-charge
        // write-off. Every other pay type goes to the atom service, and a failure there stops the
        // whole request before any status change.
        if (FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE.equals(reqBO.getPayType()) || FscConstants.FscPayType.FSC_PAY_TYPE_OVERDRAFT.equals(reqBO.getPayType())
        || FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE_OVERDRAFT.equals(reqBO.getPayType())){
            //预付款
            advanceWriteOff(reqBO,fscOrderFinancePO);
        }else {
            // The request is copied into the atom request by a JSON round trip, so only properties
            // with matching names and compatible types are carried over.
            FscFinanceWriteOffAtomReqBO writeOffAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscFinanceWriteOffAtomReqBO.class);
            FscFinanceWriteOffAtomRspBO writeOffAtomRspBO = fscFinanceWriteOffAtomService.purWriteOff(writeOffAtomReqBO);
            if (!"0000".equals(writeOffAtomRspBO.getRespCode())){
                throw new FscBusinessException("193011",writeOffAtomRspBO.getRespDesc());
            }
        }

        //更新单据状态
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // Status moves through the shared flow service. It is labelled with this business name and
        // the caller's current status, and it is given the audit flag as a process parameter.
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
        // This is called after the status change. It throws if an approval step already exists for
        // the order or if no approval flow is configured, so the later writes in this method don't
        // run in those cases.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO,fscOrderFinancePO);

        // Candidate posts are read only after the approval flow is created, so the query sees the
        // state left by that call.
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(reqBO.getOrderId());
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        // 更新单据标签，用于查询
        FscOrderPO set = new FscOrderPO();
        // The filter gets the order id only when pending posts exist. Without it, the check
        // further down throws, and by then the sign temp row has already been written.
        FscOrderPO where = new FscOrderPO();
        set.setSignApplyTime(new Date());
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            where.setFscOrderId(reqBO.getOrderId());
            // Duplicate operator ids are dropped, and the join ends with a trailing comma,
            // presumably for substring matching in list queries. Example: posts 11, 12, 11 become
            // "11,12,".
            List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
            set.setSignStation(Joiner.on(",").join(auditedPostIdList) + ",");
        }
        // 发票签收申请 同时 插入签收临时表
        fscOrderMapper.deleteOrderSignTemp(reqBO.getOrderId());
        // The temp row starts as a JSON copy of the whole request. The identity, creator and
        // organisation fields are then set explicitly, because their names in the request don't
        // all map onto the order fields.
        FscOrderPO fscSignTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
        fscSignTemp.setFscOrderId(reqBO.getOrderId());
        fscSignTemp.setUserId(reqBO.getUserId());
        fscSignTemp.setName(reqBO.getName());
        fscSignTemp.setUserName(reqBO.getUserName());
        fscSignTemp.setCreateTime(new Date());
        //新增人信息入参
        fscSignTemp.setCompanyId(reqBO.getCompanyId());
        fscSignTemp.setCompanyName(reqBO.getCompanyName());
        fscSignTemp.setOrgId(reqBO.getOrgId());
        fscSignTemp.setOrgName(reqBO.getOrgName());
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // 结算单发票号合并 列表查询用
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        // Each number gets a leading comma, so invoices A and B give ",A,B". Only the first
        // invoice supplies the buyer name.
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            StringBuilder invoiceNo = new StringBuilder();
            StringBuilder invoiceCode = new StringBuilder();
            for (FscInvoicePO i : invoicePOList) {
                invoiceNo.append(",").append(i.getInvoiceNo());
                invoiceCode.append(",").append(i.getInvoiceCode());
            }
            set.setInvoiceNo(invoiceNo.toString());
            set.setInvoiceCode(invoiceCode.toString());
            set.setBuyName(invoicePOList.get(0).getBuyName());
            fscSignTemp.setInvoiceNo(invoiceNo.toString());
        }
        fscOrderMapper.insertOrderSignTemp(fscSignTemp);
        // This is reached only after the temp insert. It fails whenever no pending post was found
        // above, because only that branch sets the filter's order id.
        if (where.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "结算单ID不可为空");
        }
        // The order is tagged with the NO_AUDIT send state together with sign time, posts and
        // invoice data in one update.
        set.setSignSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
        fscOrderMapper.updateBy(set, where);
        //对比发票和结算单总金额，不一致数据补差额
        checkAmtTax(invoicePOList, reqBO.getOrderId());
        //预算中心校验
        FscFinanceBudgetUseAtomReqBO budgetUseAtomReqBO = new FscFinanceBudgetUseAtomReqBO();
        // A null reply from the budget service is treated as a pass; only a non-null reply with a
        // code other than "0000" aborts.
        budgetUseAtomReqBO.setFscOrderId(reqBO.getOrderId());
        FscFinanceBudgetUseAtomRspBO budgetUseAtomRspBO = fscFinanceBudgetAtomService.useFinanceBudget(budgetUseAtomReqBO);
        if(Objects.nonNull(budgetUseAtomRspBO) && !"0000".equals(budgetUseAtomRspBO.getRespCode())){
            throw new FscBusinessException("193011",budgetUseAtomRspBO.getRespDesc());
        }

        // 发票共享单据：调用共享中心的发票占用接口
        List<String> needUpdateInvoiceList = invoicePOList.stream().filter(e -> !FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus())
                && StringUtils.isNotEmpty(e.getFinanceGuid())).map(FscInvoicePO::getFinanceGuid).collect(Collectors.toList());
        // Only invoices that have a shared-centre guid and are not yet in the USE_SUCCESS state
        // are sent, so invoices already marked are skipped on a repeat call.
        if (!CollectionUtils.isEmpty(needUpdateInvoiceList)) {
            // The same filter is applied again, so these ids line up with the guids sent to the
            // shared centre.
            List<Long> invoiceIds = invoicePOList.stream().filter(e -> !FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus())
                    && StringUtils.isNotEmpty(e.getFinanceGuid())).map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            FscFinanceInvoiceFolderUpdateReqBo updateReqBO = new FscFinanceInvoiceFolderUpdateReqBo();
            updateReqBO.setUseStatus("1");
            updateReqBO.setItemGuids(needUpdateInvoiceList);
            FscFinanceInvoiceFolderUpdateRspBo updateRspBO = invoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(updateReqBO);
            if (!"0000".equals(updateRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "共享发票占用失败：" + updateRspBO.getRespDesc());
            }
            // After the remote call succeeds, the local rows for exactly those invoice ids are set
            // to USE_SUCCESS in one update.
            FscInvoicePO updatePO = new FscInvoicePO();
            updatePO.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS);
            updatePO.setInvoiceIds(invoiceIds);
            // 共享发票状态变更更新
            fscInvoiceMapper.updateById(updatePO);
        }
        // Pay source 1 rebuilds the linked payment order, which also updates finance fields.
        // Otherwise the settlement's own finance row is updated, and only when a business item
        // code or project segment code is given.
        if (new Integer(1).equals(reqBO.getPaySource())){
            dealPaySource(reqBO);
        }else {
            if (!StringUtils.isBlank(reqBO.getBusinessItemCode()) || !StringUtils.isBlank(reqBO.getProjectSegmentCode())){
                // This reuses the finance object loaded at the start, so fields the request
                // doesn't supply keep the values read then.
                fscOrderFinancePO.setFscOrderId(reqBO.getOrderId());
                fscOrderFinancePO.setBusinessItemCode(reqBO.getBusinessItemCode());
                fscOrderFinancePO.setBusinessItemName(reqBO.getBusinessItemName());
                fscOrderFinancePO.setProjectSegmentCode(reqBO.getProjectSegmentCode());
                fscOrderFinancePO.setProjectSegmentName(reqBO.getProjectSegmentName());
                fscOrderFinancePO.setUpdateTime(new Date());
                fscOrderFinancePO.setUpdateUserId(reqBO.getUserName());
                fscOrderFinancePO.setUpdateUserName(reqBO.getName());
                fscOrderFinanceMapper.updateById(fscOrderFinancePO);
            }
        }
        //更新合同段信息
        if (!CollectionUtils.isEmpty(reqBO.getContractList())) {
            // Returning from the lambda skips just this entry, so contracts without an id are
            // ignored while the rest are still processed.
            reqBO.getContractList().forEach(e -> {
                if (Objects.isNull(e.getContractId())) {
                    return;
                }
                // An entry changes the relation row only when it carries a segment code or an
                // estimate bill guid. The update is keyed by settlement order plus contract id, so
                // it touches only that contract's relation.
                if (!StringUtils.isBlank(e.getContractSegmentCode()) || !StringUtils.isBlank(e.getEstimateBillGuid())){
                    FscOrderRelationPO relationSet = new FscOrderRelationPO();
                    relationSet.setContractSegmentCode(e.getContractSegmentCode());
                    relationSet.setContractSegmentName(e.getContractSegmentName());
                    relationSet.setEstimateBillGuid(e.getEstimateBillGuid());
                    relationSet.setEstimateBillCode(e.getEstimateBillCode());
                    relationSet.setEstimateBizTypeCode(e.getEstimateBizTypeCode());

                    FscOrderRelationPO relationWhere = new FscOrderRelationPO();
                    relationWhere.setFscOrderId(reqBO.getOrderId());
                    relationWhere.setContractId(e.getContractId());
                    fscOrderRelationMapper.updateBy(relationSet, relationWhere);
                }

            });
        }

        // The reply is built after every step has passed, because any failure above has already
        // thrown.
        FscFinancePurInvoiceSignApplyBusiRspBO rspBO = new FscFinancePurInvoiceSignApplyBusiRspBO();
        buildApproveEntrustData(rspBO, reqBO, uacNoTaskAuditCreateRspBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Writes a settlement order off against the buyer's prepaid charge details, pairing the pieces
     * in list order. It does nothing when write-off rows already exist or when no buyer code is
     * given. It throws when there are no charge details, no relations, or the charges total less
     * than the settlement. The amounts in both lists are changed in memory as they are consumed,
     * and only the summed write-off amounts are saved back to the detail and charge tables.
     */
    public void advanceWriteOff(FscFinancePurInvoiceSignApplyBusiReqBO reqBO,FscOrderFinancePO financePO) {
        //判断是否已经核销过，已核销则不再自动核销
        FscFinanceWriteOffPO writeOffPO = new FscFinanceWriteOffPO();
        writeOffPO.setFscOrderId(reqBO.getOrderId());
        // Any existing write-off row for the order counts; with one present, the whole automatic
        // write-off is skipped.
        int checkCount = fscFinanceWriteOffMapper.getCheckBy(writeOffPO);
        if (checkCount > 0){
            //如果已经核销过就不自动核销
            return;
        }
        // A missing buyer code only logs and returns, so the sign-off goes on without a write-off.
        if (StringUtils.isEmpty(reqBO.getBuynerNo())){
            log.error("当前单据无买受人编码，不自动核销预存充值单！");
            return;
        }
        //查询买受人的预存充值明细
        FscAccountChargeDetailPO fscAccountChargeDetailPO = new FscAccountChargeDetailPO();
        fscAccountChargeDetailPO.setUseDeptCode(reqBO.getBuynerNo());
        // Charge details are looked up by use-department code equal to the buyer code, and their
        // chargeAmount is treated as the amount still available.
        List<FscAccountChargeDetailPO> accountChargeDetailPOList = fscAccountChargeDetailMapper.getWriteOffList(fscAccountChargeDetailPO);
        if (CollectionUtils.isEmpty(accountChargeDetailPOList)){
            throw new FscBusinessException("193011","预存充值金额不足自动核销，请核对！");
        }
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)){
            throw new FscBusinessException("193011","未查询到结算单关联信息，请核对后重试！");
        }
        // The total is taken before the loop lowers the relation amounts, so the order update at
        // the end still receives the original settlement sum.
        BigDecimal totalSettleAmt = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal totalChargeAmt = accountChargeDetailPOList.stream().map(FscAccountChargeDetailPO::getChargeAmount).reduce(BigDecimal.ZERO, BigDecimal::add);
        // Automatic write-off is all or nothing. Example: settlements 150 against charges
        // totalling 140 throw before any row is built.
        if (totalSettleAmt.compareTo(totalChargeAmt) > 0){
            throw new FscBusinessException("193011","预存充值金额不足自动核销，请核对！");
        }
        List<FscFinanceWriteOffPO> insertWritePOList = new ArrayList<>();
        // The loops write off the smaller of the two remaining amounts for each pair. Example:
        // relations 100 and 50 against charges 80 and 100 give rows 80 and 20 for the first
        // relation, leaving charge two at 80. The second relation then skips the empty charge one
        // and writes 50, so charge one shows 80 written off, charge two 70, and the total is 150.
        fscOrderRelationPOList.forEach(relationPO -> {
            accountChargeDetailPOList.forEach(chargePO -> {
                // Pairs where either side is already used up produce no row, which keeps
                // zero-amount write-offs out of the batch.
                if (chargePO.getChargeAmount().compareTo(BigDecimal.ZERO) == 0 || relationPO.getSettleAmt().compareTo(BigDecimal.ZERO) == 0){
                    //结算金额为0或者充值金额为0
                    return;
                }
                FscFinanceWriteOffPO fscFinanceWriteOffPO = new FscFinanceWriteOffPO();
                fscFinanceWriteOffPO.setWriteOffId(Sequence.getInstance().nextId());//核销ID
                fscFinanceWriteOffPO.setOrderId(relationPO.getOrderId());//销售订单ID
                fscFinanceWriteOffPO.setSaleVoucherNo(relationPO.getOrderNo());//销售订单号
                fscFinanceWriteOffPO.setPayOrderId(chargePO.getChargeId());//付款单/预付款单/费用冲销单ID
                fscFinanceWriteOffPO.setPayOrderNo(chargePO.getAdvanceDepositNo());//付款单/预付款单/费用冲销单编号
                fscFinanceWriteOffPO.setFscOrderId(relationPO.getFscOrderId());//审批付款单/预付款单/费用冲销单ID（应收ID）
                fscFinanceWriteOffPO.setFscOrderNo(relationPO.getOrderNo());//审批付款单/预付款单/费用冲销单标题
                fscFinanceWriteOffPO.setWriteOffType(FscConstants.FscFinanceWriteOffType.ADVANCE);//单据类型
                fscFinanceWriteOffPO.setChargeId(chargePO.getChargeId());//充值单ID
                fscFinanceWriteOffPO.setChargeDetailId(chargePO.getId());//充值单明细ID
                fscFinanceWriteOffPO.setCreateTime(new Date());//创建时间
                fscFinanceWriteOffPO.setCreateUserId(reqBO.getUserId());//创建人ID
                fscFinanceWriteOffPO.setCreateUserName(reqBO.getName());//创建人姓名
                fscFinanceWriteOffPO.setUpdateTime(new Date());//修改时间
                fscFinanceWriteOffPO.setUpdateUserId(reqBO.getUserId());//修改人ID
                fscFinanceWriteOffPO.setUpdateUserName(reqBO.getName());//修改人姓名
                fscFinanceWriteOffPO.setContractId(relationPO.getContractId()); // 合同ID
                fscFinanceWriteOffPO.setRefundAmt(BigDecimal.ZERO); //退款金额
                fscFinanceWriteOffPO.setDelFlag(FscConstants.DicDelFlag.NO);//删除标识
                fscFinanceWriteOffPO.setCancelStatus(0); //撤销标志
                // payAmt holds the charge amount left before this pair's write-off, and the local
                // value multiplies it by the finance row's exchange rate.
                fscFinanceWriteOffPO.setPayAmt(chargePO.getChargeAmount());//核销应付原币金额
                fscFinanceWriteOffPO.setPayAmtLocal(chargePO.getChargeAmount().multiply(financePO.getExchangeRate())); //核销应付本位币金额
                // When the settlement fits within the charge, the whole settlement is written off
                // and the charge keeps the rest. Otherwise the whole charge is used and the
                // settlement keeps the rest for the next charge.
                if (relationPO.getSettleAmt().compareTo(chargePO.getChargeAmount()) <= 0){
                    //充值单金额较大，直接核销结算金额
                    BigDecimal writeOffAmount = relationPO.getSettleAmt();
                    fscFinanceWriteOffPO.setWriteOffAmt(writeOffAmount);//核销金额
                    fscFinanceWriteOffPO.setWriteOffAmtLocal(writeOffAmount.multiply(financePO.getExchangeRate())); //核销本位币金额
                    //充值单核销后剩余计算
                    chargePO.setChargeAmount(chargePO.getChargeAmount().subtract(writeOffAmount));
                    fscFinanceWriteOffPO.setLeaveWriteOffAmount(chargePO.getChargeAmount());//核销后可用金额
                    fscFinanceWriteOffPO.setLeaveWriteOffAmountLocal(chargePO.getChargeAmount().multiply(financePO.getExchangeRate()));//核销后可用本币金额
                    //结算单核销完毕
                    relationPO.setSettleAmt(BigDecimal.ZERO);
                }else {
                    BigDecimal writeOffAmount = chargePO.getChargeAmount();
                    fscFinanceWriteOffPO.setWriteOffAmt(writeOffAmount);//核销金额
                    fscFinanceWriteOffPO.setWriteOffAmtLocal(writeOffAmount.multiply(financePO.getExchangeRate()));
                    //充值单核销完毕
                    //结算单待核销计算
                    relationPO.setSettleAmt(relationPO.getSettleAmt().subtract(writeOffAmount));
                    fscFinanceWriteOffPO.setLeaveWriteOffAmount(BigDecimal.ZERO);
                    fscFinanceWriteOffPO.setLeaveWriteOffAmountLocal(BigDecimal.ZERO);
                    chargePO.setChargeAmount(BigDecimal.ZERO);
                }
                insertWritePOList.add(fscFinanceWriteOffPO);
            });
        });
        // Nothing is written when every pair was skipped, so an order with only zero amounts ends
        // with no rows and no amount updates.
        if (!CollectionUtils.isEmpty(insertWritePOList)){
            fscFinanceWriteOffMapper.insertBatch(insertWritePOList);
            //更新充值明细表核销金额
            Map<Long, BigDecimal> updateChargeDetailMap = insertWritePOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffPO::getChargeDetailId,
                    Collectors.reducing(BigDecimal.ZERO, FscFinanceWriteOffPO::getWriteOffAmt, BigDecimal::add)));
            List<FscAccountChargeDetailPO> updateChargeDetailList = new ArrayList<>();
            updateChargeDetailMap.forEach((key,val) -> {
                FscAccountChargeDetailPO updatePO = new FscAccountChargeDetailPO();
                updatePO.setId(key);
                updatePO.setWriteOffAmount(val);
                updateChargeDetailList.add(updatePO);
            });
            if (!CollectionUtils.isEmpty(updateChargeDetailList)){
                // A count of zero is treated as failure. A batch where only some rows update still
                // passes this check.
                int count = fscAccountChargeDetailMapper.updateWriteOffAmount(updateChargeDetailList);
                if (count == 0){
                    throw new FscBusinessException("193011","预存充值金额不足自动核销，更新充值明细核销金额失败！");
                }
            }
            //更新充值表核销金额
            Map<Long, BigDecimal> updateChargeMap = insertWritePOList.stream().collect(Collectors.groupingBy(FscFinanceWriteOffPO::getChargeId,
                    Collectors.reducing(BigDecimal.ZERO, FscFinanceWriteOffPO::getWriteOffAmt, BigDecimal::add)));
            List<FscAccountChargePO> updateChargeList = new ArrayList<>();
            updateChargeMap.forEach((key,val) -> {
                FscAccountChargePO updatePO = new FscAccountChargePO();
                updatePO.setChargeId(key);
                updatePO.setWriteOffAmount(val);
                updateChargeList.add(updatePO);
            });
            if (!CollectionUtils.isEmpty(updateChargeList)){
                int count = fscAccountChargeMapper.updateWriteOffAmount(updateChargeList);
                if (count == 0){
                    throw new FscBusinessException("193011","预存充值金额不足自动核销，更新充值单据核销金额失败！");
                }
            }
            // The order's purchase write-off amount is updated with the original settlement total
            // computed before the loop.
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getOrderId());
            fscOrderPO.setPurWriteOffAmount(totalSettleAmt);
            int count = fscOrderMapper.updatePurWriteOffAmountAdd(fscOrderPO);
            if (count == 0){
                throw new FscBusinessException("193011","更新采购结算核销金额失败！");
            }
        }
    }

    //发布流程审批
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscFinancePurInvoiceSignApplyBusiReqBO reqBO,FscOrderFinancePO fscOrderFinancePO) {

        //查询订单详情
        FscOrderPO fscOrderPo = new FscOrderPO();
        // Builds and submits one approval request for the settlement order. The organisation path
        // comes from the finance row's ext3 code, the flow is chosen by busiCode or pay source,
        // and the form variables hold amount, organisation, note, project and creator. It refuses
        // to create a second flow when one is already running, and it fails when the approval
        // service reports an error or finds no configured flow.
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The order is loaded only to read its total charge for the payAmount variable.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        //1、创建审核数据
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        //操作人信息
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        //单据申请公司（组织树路径）
        String orgPath = null;
        // ext3 is required. When the organisation lookup returns null or a code other than "0000",
        // the path stays null and the request is still sent; only a successful reply with no
        // detail throws.
        if(Objects.nonNull(fscOrderFinancePO.getExt3())){
            UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
            umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(fscOrderFinancePO.getExt3());
            UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
            if(Objects.nonNull(orgQryDetailAbilityRspBO) && "0000".equals(orgQryDetailAbilityRspBO.getRespCode())){
                if(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null){
                    throw new FscBusinessException("190000","根据erp编码(核算实体ID)查询机构信息不能为空！");
                }
               orgPath = orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
            }
        } else {
            throw new FscBusinessException("190000","核算实体ID不能为空！");
        }

        auditCreateReqBO.setOrgTreeId(orgPath);
        //IM-流程图根据菜单Id查询
        if(StringUtils.isNotBlank(reqBO.getBusiCode())){
            // An explicit busiCode picks the process definition. Otherwise a fixed menu id is
            // chosen by whether the pay source is 1.
            auditCreateReqBO.setProcDefKey(reqBO.getBusiCode());
        }else if(new Integer(1).equals(reqBO.getPaySource())){
            auditCreateReqBO.setMenuId("M003046");
        } else {
            auditCreateReqBO.setMenuId("M001014");
        }

        //动态表单数据
        Map<String, Object> variables = new HashMap<>();
        //单据付款金额
        if(new Integer(1).equals(reqBO.getPaySource())){
            // For pay source 1 the amount passed to the flow is twice the order's total charge.
            // Example: 500 becomes 1000.
            variables.put("payAmount",fscOrderPo.getTotalCharge().multiply(new BigDecimal(2)));
        }else{
            variables.put("payAmount",fscOrderPo.getTotalCharge());
        }
        //采购组织名称
        variables.put("orgCode",fscOrderFinancePO.getFinanceDeptName());
        //备注
        variables.put("note", fscOrderFinancePO.getNote());
        //项目
        variables.put("businessItemName",fscOrderFinancePO.getBusinessItemName());
        variables.put("createName",fscOrderFinancePO.getCreateUserName());
        auditCreateReqBO.setVariables(variables);
        auditCreateReqBO.setOrgId(String.valueOf(reqBO.getOrgId()));

        //创建审批流任务入参
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // The request always carries exactly one approval object, the settlement order itself,
        // with count "1".
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL); // 审批对象类型
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1"); // 审批对象数量
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getOrderId()); // 订单ID
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getOrderId().toString()); //审批对象ID
        approvalObjBO.setObjName("结算单签票审批");  //审批对象名称
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);// 审批对象类型
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);

        // This runs just before the remote call, so an order that already has an approval step
        // never gets a second flow.
        checkExistProcess(reqBO.getOrderId());

        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        //调用服务
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // A successful reply can still flag that no flow matched the menu or key. This is treated
        // as a setup error and aborts.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()){
            throw new FscBusinessException("190000","请联系管理员配置结算单审批流！");
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * Replaces the payment-order attachments with the given list. A null or empty list returns at
     * once and keeps the existing attachments.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId){
        if (CollectionUtils.isEmpty(attachmentBOList)){
            return;
        }
        //1先删后插
        FscAttachmentPO deletePo = new FscAttachmentPO();
        deletePo.setFscOrderId(fscOrderId);
        deletePo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletePo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)){
            // A delete count that differs from the number just listed is treated as failure and
            // stops the insert.
            int count = fscAttachmentMapper.deleteBy(deletePo);
            if (count != fscAttachmentPOS.size()){
                throw new FscBusinessException("198888","删除付款单附件失败！");
            }
        }
        //2插入
        fscAttachmentPOS = new ArrayList<>();
        for (AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            // Properties are copied from the BO by name, and then the id, type, object id, object
            // type and order id are set on top of them.
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            fscAttachmentPo.setObjId(fscOrderId);//付款单ID
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);//对象类型
            fscAttachmentPo.setFscOrderId(fscOrderId);//所属付款单/结算单主键
            fscAttachmentPOS.add(fscAttachmentPo);
        }
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        // The batch must report one inserted row per attachment; any shortfall throws.
        if (count != fscAttachmentPOS.size()){
            throw new FscBusinessException("198888","插入付款单附件失败！");
        }
    }

    //对比发票和结算单总金额，不一致数据补差额
    private void checkAmtTax(List<FscInvoicePO> invoicePOList,Long orderId){
        // Compares the order items' total tax and untaxed amounts with the invoice sums. When
        // either differs, it passes the gaps to the item-tax update. An order with no item sum is
        // left alone.
        FscOrderItemPO orderItemPO = fscOrderItemMapper.getSumAmt(orderId);
        if(Objects.nonNull(orderItemPO)){
            //结算单总金额
            BigDecimal taxAmt = orderItemPO.getTaxAmt();
            // The untaxed total is the amount minus the tax. Example: amount 1130 with tax 130
            // gives 1000.
            BigDecimal unAmt = orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt());
            //发票总金额
            BigDecimal ivTaxAmt = invoicePOList.stream().map(FscInvoicePO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal ivUnAmt = invoicePOList.stream().map(FscInvoicePO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            // compareTo ignores scale, so 1000.0 and 1000.00 match. Example: invoices with tax
            // 129.99 and untaxed 1000.01 against 130 and 1000 pass 0.01 and -0.01.
            if(taxAmt.compareTo(ivTaxAmt)!=0  || unAmt.compareTo(ivUnAmt) != 0){
                FscOrderItemPO itemPO = new FscOrderItemPO();
                itemPO.setFscOrderId(orderId);
                //补差额
                itemPO.setTaxAmt(taxAmt.subtract(ivTaxAmt));
                itemPO.setUntaxAmt(unAmt.subtract(ivUnAmt));
                fscOrderItemMapper.updateFscOrderItemTax(itemPO);
            }
        }
    }

    /**
     * 校验是否有正在运行的流程
     */
    private void checkExistProcess(Long fscOrderId) {
        // Counts the approval steps stored for this order with the order-approval object type. Any
        // count above zero blocks a new submission.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.ORDER_APPROVAL);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * Used for pay source 1. It sets the order number on the request and books the request total
     * as the paying amount of the first should-pay entry. It then rewrites the payment order's
     * header and finance data and copies that finance data onto the settlement. After releasing
     * the old capital-plan and draft links, it deletes the old detail rows and rebuilds the pay
     * items, attachments and capital info.
     */
    private void dealPaySource(FscFinancePurInvoiceSignApplyBusiReqBO reqBO) {
        FscOrderPO invoiceOrderPo = new FscOrderPO();
        invoiceOrderPo.setFscOrderId(reqBO.getOrderId());
        invoiceOrderPo = fscOrderMapper.getModelBy(invoiceOrderPo);
        // The request is changed here; insertCapitalInfo reads this order number later.
        reqBO.setFscOrderNo(invoiceOrderPo.getOrderNo());
        // Only the first should-pay entry is updated. Example: should-pay 1000 with a request
        // total of 600 gives paying 600 and to-pay 400.
        Long shouldPayId = reqBO.getFscShouldPayBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(shouldPayId);
        fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        fscShouldPayPO.setPayingAmount(reqBO.getTotalAmount());
        fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount().subtract(reqBO.getTotalAmount()));
        fscShouldPayMapper.updateById(fscShouldPayPO);

        Long fscOrderId = reqBO.getPayOrderId();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        //更新付款单金额、备注及状态
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setTotalCharge(reqBO.getTotalAmount());
        fscOrderPO.setRemark(reqBO.getRemark());
        fscOrderPO.setOrderState(1007);
        fscOrderMapper.updateById(fscOrderPO);


        // 更新付款单财务信息
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(fscOrderId);
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        fscOrderFinancePO.setExchangeRate(reqBO.getExchangeRate());
        fscOrderFinancePO.setPayDate(reqBO.getPayDate());
        fscOrderFinancePO.setPaymentType(reqBO.getPaymentType());
        fscOrderFinancePO.setIsAgent(reqBO.getIsAgent());
        fscOrderFinancePO.setAgentCompanyName(reqBO.getAgentCompanyName());
        fscOrderFinancePO.setAgentCompanyCode(reqBO.getAgentCompanyCode());
        // Business item and project segment fields are changed only when one of the two codes is
        // given. Exchange rate, pay date, payment type and agent fields are always overwritten.
        if (!StringUtils.isBlank(reqBO.getBusinessItemCode()) || !StringUtils.isBlank(reqBO.getProjectSegmentCode())){
            fscOrderFinancePO.setBusinessItemCode(reqBO.getBusinessItemCode());
            fscOrderFinancePO.setBusinessItemName(reqBO.getBusinessItemName());
            fscOrderFinancePO.setProjectSegmentCode(reqBO.getProjectSegmentCode());
            fscOrderFinancePO.setProjectSegmentName(reqBO.getProjectSegmentName());
            fscOrderFinancePO.setUpdateTime(new Date());
            fscOrderFinancePO.setUpdateUserId(reqBO.getUserName());
            fscOrderFinancePO.setUpdateUserName(reqBO.getName());
        }
        fscOrderFinanceMapper.updateById(fscOrderFinancePO);

        //同步更新结算单财务信息
        fscOrderFinancePO.setFscOrderId(reqBO.getOrderId());
        fscOrderFinanceMapper.updateById(fscOrderFinancePO);

        //资金计划释放入参
        FscFinanceReleasePayInfoAtomReqBO atomReqBO =  new FscFinanceReleasePayInfoAtomReqBO();
        //资金计划
        FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
        planPO.setFscOrderId(fscOrderId);
        List<FscFinanceCapitalPlanPO> planList = fscFinanceCapitalPlanMapper.getList(planPO);
        atomReqBO.setReleasePlanList(planList);
        //银票、商票
        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        draftInfoPO.setFscOrderId(fscOrderId);
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getList(draftInfoPO);
        Set<String> supplyIds = new HashSet<>();
        Set<String> recvDraftIds = new HashSet<>();
        // Entries without an external id are skipped. Receivable drafts go to one set and all
        // other draft types to the supply set; using sets removes repeated ids.
        for (FscFinanceDraftInfoPO draftPO : draftList){
            if (org.apache.commons.lang.StringUtils.isEmpty(draftPO.getExtId())){
                //为空跳过
                continue;
            }
            if (FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftPO.getDraftType())){
                //应收商票
                recvDraftIds.add(draftPO.getExtId());
            }else {
                //应付商票、银票
                supplyIds.add(draftPO.getExtId());
            }
        }
        atomReqBO.setSupplyExtIds(supplyIds);
        atomReqBO.setDraftExtIds(recvDraftIds);
        //银行承兑、保函
        FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
        statementPO.setFscOrderId(fscOrderId);
        List<FscFinanceBankStatementPO> bankList = fscFinanceBankStatementMapper.getList(statementPO);
        if (!CollectionUtils.isEmpty(bankList)){
            List<String> bankExtIds = bankList.stream().map(FscFinanceBankStatementPO::getExtId).distinct().collect(Collectors.toList());
            atomReqBO.setBankExtIds(bankExtIds);
        }
        atomReqBO.setObjId(fscOrderId);//单据ID
        atomReqBO.setObjNo(fscOrderPO.getOrderNo());//单据编号
        // A release happens only when capital plans or drafts exist. Bank statement ids alone
        // never start one, and dealRelease clears them anyway.
        if (!CollectionUtils.isEmpty(planList) || !supplyIds.isEmpty() || !recvDraftIds.isEmpty()){
            dealRelease(atomReqBO);
        }


        // The old detail rows are deleted only after the release request has been built from them,
        // because the release needs those plan and draft lists.
        FscOrderPayItemPO fscOrderPyaItemPO = new FscOrderPayItemPO();
        fscOrderPyaItemPO.setFscOrderId(fscOrderId);
        fscOrderPayItemMapper.deleteBy(fscOrderPyaItemPO);
        fscFinancePayItemMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceCapitalPlanMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceDraftInfoMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceBankStatementMapper.deleteByFscOrderId(fscOrderId);
        fscFinancePayReduceMapper.deleteByFscOrderId(fscOrderId);


        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();

        BigDecimal totalAmount = new BigDecimal(0);
        // Each new pay item gets a fresh id that is written back into the request BO, so
        // insertCapitalInfo receives items that already carry their stored ids.
        for (FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()) {
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setIsReduce(fscOrderPayItemBO.getIsReduce());
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            po.setShouldPayMethod(2);
            po.setItemNo(fscOrderPayItemBO.getItemNo());
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // The item total must equal the request total exactly. Example: items 300 and 300 against
        // 600.00 pass, and 300 and 299 fail before anything is inserted.
        if (totalAmount.compareTo(reqBO.getTotalAmount()) != 0) {
            throw new FscBusinessException("191019", "支付金额与支付明细金额必须一致");
        }
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);

        //付款单附件新增（先删后插）
        insertAttachment(reqBO.getAttachmentList(),fscOrderId);

        //保存资金计划信息
        insertCapitalInfo(reqBO,fscOrderId);
    }

    /**
     * Sends the release request with bank ids cleared, so only capital plans and draft ids are
     * released. A failure carries the service's own code and message into the exception.
     */
    private void dealRelease(FscFinanceReleasePayInfoAtomReqBO atomReqBO) {

        //银行承兑、保函ID不处理
        atomReqBO.setBankExtIds(new ArrayList<>());
        //释放资金计划单信息
        FscFinanceReleasePayInfoAtomRspBO atomRspBO = fscFinanceReleasePayInfoAtomService.dealReleasePayInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
        }
    }

    /**
     * Stores capital-plan info for the payment order. It starts from a JSON copy of the request
     * and then sets the payment order as the object, with fixed object and operation types. It
     * relies on dealPaySource having already set the settlement order number and the pay item ids
     * on the request.
     */
    private void insertCapitalInfo(FscFinancePurInvoiceSignApplyBusiReqBO reqBO,Long fscOrderId) {
        // 存储资金计划信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        //保存资金计划单信息
        FscFinanceCapitalInfoAtomReqBO atomReqBO =  JSONObject.parseObject(JSONObject.toJSONString(reqBO),FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(fscOrderId);//单据ID
        atomReqBO.setObjNo(orderPO.getOrderNo());//单据编号
        atomReqBO.setObjType(1);//单据类型
        //采购明细
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        atomReqBO.setOperationType(1);
        atomReqBO.setFscOrderNo(reqBO.getFscOrderNo());
        atomReqBO.setFscOrderId(reqBO.getOrderId());
        atomReqBO.setPaySource(reqBO.getPaySource());
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException(atomRspBO.getRespCode(),"存储资金计划信息失败："+atomRspBO.getRespDesc());
        }
    }

    /**
     * The reply always lists the single settlement order id for notices. An audit notice entry is
     * added only when the approval result carries approvers to notify, and those are converted by
     * a JSON round trip into the local entrust type.
     */
    private void buildApproveEntrustData(FscFinancePurInvoiceSignApplyBusiRspBO rspBO,
                                         FscFinancePurInvoiceSignApplyBusiReqBO reqBo,
                                         UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO){
        List<Long> noticeOrderIds = new ArrayList<>(1);
        noticeOrderIds.add(reqBo.getOrderId());
        rspBO.setNoticeOrderIds(noticeOrderIds);

        if(!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())){
            List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList = new ArrayList<>(1);
            List<FscUacApproveEntrustBO> fscUacApproveEntrustBOList = JSON.parseArray(JSON.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()),FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO auditNotice = new FscNoTaskAuditOrderAuditNoticeBO();
            auditNotice.setOrderId(reqBo.getOrderId());
            auditNotice.setApprovalInNotice(fscUacApproveEntrustBOList);
            auditNoticeList.add(auditNotice);
            rspBO.setAuditNoticeList(auditNoticeList);
        }
    }

}

/*
 * Submits an engineering settlement order's invoice sign-off for approval through the single
 * public method, which calls every private helper directly or through another helper. It first
 * validates contract write-off amounts and, for an unbilled order, checks and occupies the
 * uploaded invoices. It then records the invoice comparison result, performs the purchase
 * write-off and a status transition, and opens an approval process whose pending approvers must
 * exist. Next it stamps the order with sign data, snapshots the request, reconciles invoice tax
 * against order items, and occupies budget and shared invoices. When pay source is 1 it also
 * rebuilds the linked payment order's pay items, attachments and capital info, and any non-"0000"
 * downstream response raises FscBusinessException.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscFinanceWriteOffBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceBudgetAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceWriteOffAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceWriteOffAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceSignBusiRspBO;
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
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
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
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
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
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean whose fields hold only injected collaborators, configuration values and
 * constants, so concurrent calls share no per-call state through fields.
 */
@Service
public class FscEngineeringInvoiceSignBusiServiceImpl implements FscEngineeringInvoiceSignBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscEngineeringInvoiceSignBusiServiceImpl.class);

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
    /**
     * Business name handed to the status flow service for the sign-application transition.
     */
    private static final String BUSI_NAME = "发票签收申请";

    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;

    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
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
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Steps run in a fixed order. Write-off validation comes before any write, and the unbilled
     * invoice checks come before the check result, write-off and status flow are saved. Pending
     * approvers are read only after the approval process has been created. The response code is
     * "0000" only when every step passes, since each failing step throws instead of returning.
     */
    @Override
    public FscEngineeringInvoiceSignBusiRspBO dealEngineeringInvoiceSign(FscEngineeringInvoiceSignBusiReqBO reqBO) {
        // 合同预付款核销判断
        checkWriteOffAmt(reqBO);
        // The current status is taken from the request, not from the stored order. Only an
        // UNBILLED value triggers invoice validation, invoice occupation and the invoice-upload
        // status transition.
        if (FscConstants.FscInvoiceOrderState.UNBILLED.equals(reqBO.getCurStatus())){
            dealEditInvoice(reqBO);
        }
        // 记录结算单签收申请的发票核对结果
        FscInvoiceCheckResultPO fscInvoiceCheckResultPO = new FscInvoiceCheckResultPO();
        fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
        // Any previous check result for this order is deleted first, so repeated submissions keep
        // at most one row. When invoiceCmpResult is null the old row is only removed and nothing
        // new is written.
        fscInvoiceCheckResultMapper.deleteBy(fscInvoiceCheckResultPO);
        if (null != reqBO.getInvoiceCmpResult()) {
            fscInvoiceCheckResultPO.setAmountMargin(reqBO.getInvoiceCmpResult().getAmountMargin());
            fscInvoiceCheckResultPO.setCmpResult(reqBO.getInvoiceCmpResult().getCmpResultStr());
            fscInvoiceCheckResultPO.setIteNumMargin(reqBO.getInvoiceCmpResult().getItemNumMargin());
            fscInvoiceCheckResultPO.setUntaxAmtMargin(reqBO.getInvoiceCmpResult().getUntaxAmtMargin());
            fscInvoiceCheckResultPO.setTaxMargin(reqBO.getInvoiceCmpResult().getTaxMargin());
            fscInvoiceCheckResultPO.setCreateOperId(reqBO.getUserId());
            fscInvoiceCheckResultPO.setCreateOperName(reqBO.getName());
            fscInvoiceCheckResultPO.setCreateTime(new Date());
            // The primary key comes from the Sequence generator, not from the database, and is
            // assigned before insert.
            fscInvoiceCheckResultPO.setId(Sequence.getInstance().nextId());
            fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
            fscInvoiceCheckResultMapper.insert(fscInvoiceCheckResultPO);
        }

        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getOrderId());
        // The finance extension row is shared later. invokeUacTask reads its ext3 ERP org code and
        // approval variables, and dealPaySource and the project update mutate this same object.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);

        // The fastjson round trip copies request fields onto the write-off request by matching
        // property names; fields with no counterpart are dropped.
        FscFinanceWriteOffAtomReqBO writeOffAtomReqBO =
                JSON.parseObject(JSON.toJSONString(reqBO), FscFinanceWriteOffAtomReqBO.class);

        FscFinanceWriteOffAtomRspBO writeOffAtomRspBO =
                fscFinanceWriteOffAtomService.purWriteOff(writeOffAtomReqBO);
        // The write-off is rejected as a whole on any response code other than "0000", before the
        // order status is touched.
        if (!"0000".equals(writeOffAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", writeOffAtomRspBO.getRespDesc());
        }

        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // The order is re-read at this point, so the status given to the flow is the stored one,
        // including any change made during the unbilled branch.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        Map<String, Object> paramMap = new HashMap<>(4);
        // auditFlag is the only process parameter passed for this transition.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO =
                fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        FscEngineeringInvoiceSignBusiRspBO rspBO = new FscEngineeringInvoiceSignBusiRspBO();

        // This creates the approval process and throws if the flow is missing or the order was
        // already submitted, so nothing after it runs on those failures.
        UacNoTaskAuditCreateRspBO auditCreateRspBO = invokeUacTask(reqBO, fscOrderFinancePO);

        // Approval notices from the approval service are converted by a JSON round trip into
        // FscUacApproveEntrustBO and wrapped in one notice entry for this order. Because rspBO is
        // freshly built, the list is always created here before the add.
        if (!CollectionUtils.isEmpty(auditCreateRspBO.getApprovalInNotice())) {
            List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(auditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
            FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
            noticeBO.setOrderId(reqBO.getOrderId());
            noticeBO.setApprovalInNotice(approvalInNotice);
            if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                rspBO.setAuditNoticeList(new ArrayList<FscNoTaskAuditOrderAuditNoticeBO>());
            }
            rspBO.getAuditNoticeList().add(noticeBO);
        }

        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(reqBO.getOrderId());
        // Pending approver posts are looked up by order id after process creation. An empty result
        // aborts with 190000 even though the approval request has already been sent.
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);

        if (CollectionUtils.isEmpty(pendAuditPostIdList)) {
            throw new FscBusinessException("190000", "未获取到下一步审批人员信息，请联系运维人员！");
        }

        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        set.setSignApplyTime(new Date());
        where.setFscOrderId(reqBO.getOrderId());

        // signStation is built from distinct operator ids, joined with commas, skipping nulls and
        // ending with a comma. For example, ["11","12","11",null] becomes "11,12,", and a list of
        // only nulls becomes ",".
        List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
        set.setSignStation(Joiner.on(",").skipNulls().join(auditedPostIdList) + ",");

        // 签收发票时保存订单信息
        fscOrderMapper.deleteOrderSignTemp(reqBO.getOrderId());
        // The sign snapshot is the whole request mapped onto FscOrderPO by property name. The
        // previous snapshot for the order is deleted just before, and the explicit setters pin the
        // order id, operator, company and organisation fields.
        FscOrderPO fscSignTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
        fscSignTemp.setFscOrderId(reqBO.getOrderId());
        fscSignTemp.setUserId(reqBO.getUserId());
        fscSignTemp.setName(reqBO.getName());
        fscSignTemp.setUserName(reqBO.getUserName());
        fscSignTemp.setCreateTime(new Date());
        fscSignTemp.setCompanyId(reqBO.getCompanyId());
        fscSignTemp.setCompanyName(reqBO.getCompanyName());
        fscSignTemp.setOrgId(reqBO.getOrgId());
        fscSignTemp.setOrgName(reqBO.getOrgName());
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // These invoices feed the sign fields, tax reconciliation and shared-invoice occupation
        // below. They are read after the unbilled branch, so they reflect any status it changed.
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            StringBuilder invoiceNo = new StringBuilder();
            StringBuilder invoiceCode = new StringBuilder();
            for (FscInvoicePO i : invoicePOList) {
                // Every value is prefixed with a comma, so two invoices "A1" and "A2" give
                // ",A1,A2". buyName is taken from the first invoice only, and none of these fields
                // is set when the order has no invoices.
                invoiceNo.append(",").append(i.getInvoiceNo());
                invoiceCode.append(",").append(i.getInvoiceCode());
            }
            set.setInvoiceNo(invoiceNo.toString());
            set.setInvoiceCode(invoiceCode.toString());
            set.setBuyName(invoicePOList.get(0).getBuyName());
            fscSignTemp.setInvoiceNo(invoiceNo.toString());
        }
        fscOrderMapper.insertOrderSignTemp(fscSignTemp);

        // The update condition must carry an order id, because otherwise updateBy would be run
        // without a key.
        if (where.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "结算单ID不可为空");
        }
        // Both send states are reset to NO_AUDIT in the same update that writes sign time, sign
        // station and the invoice fields.
        set.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
        set.setSignSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
        fscOrderMapper.updateBy(set, where);

        // Reconciliation uses the invoice list read above. An empty list makes both invoice sums
        // zero, so the full order tax and untaxed amount are written as the difference.
        checkAmtTax(invoicePOList, reqBO.getOrderId());

        // 签收发票成功后，占用预算
        FscFinanceBudgetUseAtomReqBO budgetUseAtomReqBO = new FscFinanceBudgetUseAtomReqBO();
        budgetUseAtomReqBO.setFscOrderId(reqBO.getOrderId());
        FscFinanceBudgetUseAtomRspBO budgetUseAtomRspBO = fscFinanceBudgetAtomService.useFinanceBudget(budgetUseAtomReqBO);
        // A null budget response is tolerated. Only a non-null response with a code other than
        // "0000" fails the call.
        if (Objects.nonNull(budgetUseAtomRspBO) && !"0000".equals(budgetUseAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", budgetUseAtomRspBO.getRespDesc());
        }

        // Shared invoices that have a finance GUID and are not yet USE_SUCCESS get use status "1".
        // The GUID list and the id list below apply the same filter, so they cover the same
        // invoices in the same order.
        List<String> needUpdateInvoiceList = invoicePOList.stream().filter(e -> !FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus())
                && StringUtils.isNotEmpty(e.getFinanceGuid())).map(FscInvoicePO::getFinanceGuid).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(needUpdateInvoiceList)) {
            List<Long> invoiceIds = invoicePOList.stream().filter(e -> !FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus())
                    && StringUtils.isNotEmpty(e.getFinanceGuid())).map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());

            FscFinanceInvoiceFolderUpdateReqBo updateReqBO = new FscFinanceInvoiceFolderUpdateReqBo();
            updateReqBO.setUseStatus("1");
            updateReqBO.setItemGuids(needUpdateInvoiceList);
            FscFinanceInvoiceFolderUpdateRspBo updateRspBO = invoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(updateReqBO);
            if (!"0000".equals(updateRspBO.getRespCode())) {
                throw new FscBusinessException("190000", "共享发票占用失败：" + updateRspBO.getRespDesc());
            }
            // The local status becomes USE_SUCCESS only after the remote folder update has
            // returned "0000".
            FscInvoicePO updatePO = new FscInvoicePO();
            updatePO.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS);
            updatePO.setInvoiceIds(invoiceIds);
            fscInvoiceMapper.updateById(updatePO);
        }

        // Pay source 1 also rewrites the payment order named by payOrderId. The same source value
        // doubles the approval payAmount and picks the menu id in invokeUacTask.
        if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
            dealPaySource(reqBO, fscOrderFinancePO);
        }

        // 如果存在项目信息，则同步更新
        if (!StringUtils.isBlank(reqBO.getBusinessItemCode()) || !StringUtils.isBlank(reqBO.getProjectSegmentCode())){
            // dealPaySource may have repointed this shared object at the payment order, so the
            // settlement order id is set back before the update.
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
        // 工程签收，回写合同的费用段信息
        if (!CollectionUtils.isEmpty(reqBO.getContractList())) {
            // Entries without a contract id are skipped. The return inside the lambda only ends
            // that entry, not the loop.
            reqBO.getContractList().forEach(e -> {
                if (Objects.isNull(e.getContractId())) {
                    return;
                }
                // The relation row keyed by order and contract is updated only when a contract
                // segment code or estimate bill GUID is present.
                if (!StringUtils.isBlank(e.getContractSegmentCode()) || !StringUtils.isBlank(e.getEstimateBillGuid())) {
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

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Sums the requested write-off amounts per contract and rejects any contract whose total
     * exceeds its engineering prepayment settle amount. For example, entries of 300 and 250 for
     * contract 7 total 550, which fails when the item sum for contract 7 is 500. Entries without a
     * contract id are ignored, and an empty list returns at once.
     */
    private void checkWriteOffAmt(FscEngineeringInvoiceSignBusiReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getPurWriteOffAmountList())) {
            return;
        }
        Map<Long, BigDecimal> writeOffMap = new HashMap<>();
        for (FscFinanceWriteOffBO fscFinanceWriteOffBO : reqBO.getPurWriteOffAmountList()) {
            if (fscFinanceWriteOffBO.getContractId() == null) {
                continue;
            }
            BigDecimal writeOffAmt = writeOffMap.get(fscFinanceWriteOffBO.getContractId());
            if (writeOffAmt == null) {
                writeOffAmt = BigDecimal.ZERO;
            }
            writeOffAmt = writeOffAmt.add(fscFinanceWriteOffBO.getWriteOffAmt());
            writeOffMap.put(fscFinanceWriteOffBO.getContractId(), writeOffAmt);
        }
        // Item sums come per contract for this order. Contracts that are requested but absent from
        // these sums are not checked.
        List<FscOrderItemPO> itemPOList = fscOrderItemMapper.sumEngineerPreSettleAmtByFscOrderId(reqBO.getOrderId());
        for (FscOrderItemPO orderItemPO : itemPOList) {
            if (orderItemPO.getContractId() == null) {
                continue;
            }
            BigDecimal writeOffAmt = writeOffMap.get(orderItemPO.getContractId());
            // The test is strictly greater, so a write-off equal to the settle amount passes. The
            // settle amount is rounded HALF_UP to two places only for the message.
            if (writeOffAmt != null && writeOffAmt.compareTo(orderItemPO.getAmt()) > 0) {
                throw new FscBusinessException("198888", orderItemPO.getContractCode() + "合同核销金额:" + writeOffAmt + "不能大于合同预付结算金额：" + orderItemPO.getAmt().setScale(2, RoundingMode.HALF_UP));
            }
        }
    }

    /**
     * 发票信息与订单直接核对，不一致时回写订单明细的税额差异
     */
    private void checkAmtTax(List<FscInvoicePO> invoicePOList, Long orderId) {
        // Compares the order item tax and untaxed totals with the invoice sums. On any difference
        // it writes order minus invoice for each, for example order amt 1130 and tax 130 give
        // untaxed 1000, and invoice tax 128 and untaxed 1002 then write tax 2 and untaxed -2. A
        // null item sum skips everything.
        FscOrderItemPO orderItemPO = fscOrderItemMapper.getSumAmt(orderId);
        if (Objects.nonNull(orderItemPO)) {
            BigDecimal taxAmt = orderItemPO.getTaxAmt(); // 税额
            BigDecimal unAmt = orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt()); // 不含税金额
            BigDecimal ivTaxAmt = invoicePOList.stream().map(FscInvoicePO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal ivUnAmt = invoicePOList.stream().map(FscInvoicePO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            // compareTo ignores scale, so 130.00 and 130 count as equal and cause no update.
            if (taxAmt.compareTo(ivTaxAmt) != 0 || unAmt.compareTo(ivUnAmt) != 0) {
                FscOrderItemPO itemPO = new FscOrderItemPO();
                itemPO.setFscOrderId(orderId);
                itemPO.setTaxAmt(taxAmt.subtract(ivTaxAmt)); // 税额
                itemPO.setUntaxAmt(unAmt.subtract(ivUnAmt)); // 不含税金额
                fscOrderItemMapper.updateFscOrderItemTax(itemPO);
            }

        }
    }

    /**
     * Builds a no-task approval request for this order with a single approval object of type
     * ENGINEERING_INVOICE_APPLY_ORDER. It rejects a repeat submission first, then returns the
     * service response only when the code is "0000" and a process was found. reqBO.getUserId()
     * must be non-null for the toString call.
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscEngineeringInvoiceSignBusiReqBO reqBO, FscOrderFinancePO fscOrderFinancePO) {

        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        // The ERP code resolves to an organisation tree path, and the lookup throws when no path
        // is found, so a missing ext3 stops the submission.
        String erpTreePath = getUmcEnterpriseOrgQryDetailAbilityRspBO(fscOrderFinancePO.getExt3()); // ext3存储erp结算机构编码
        auditCreateReqBO.setOrgTreeId(erpTreePath);
        // A non-blank busiCode selects the process definition directly. Otherwise a menu id is
        // chosen by whether pay source is 1.
        if (!StringUtils.isBlank(reqBO.getBusiCode())) {
            auditCreateReqBO.setProcDefKey(reqBO.getBusiCode());
        } else if (Integer.valueOf(1).equals(reqBO.getPaySource())) {
            auditCreateReqBO.setMenuId("M003046");
        } else {
            auditCreateReqBO.setMenuId("M001014");
        }
        Map<String, Object> variables = new HashMap<>();
        if (Integer.valueOf(1).equals(reqBO.getPaySource())){
            variables.put("payAmount", reqBO.getPayAmount().multiply(new BigDecimal(2))); // 付款来源为1时按两倍支付金额传入审批流程
        } else {
            variables.put("payAmount", reqBO.getPayAmount());
        }
        // The orgCode variable carries the finance department name from the finance row, not an
        // organisation id.
        variables.put("orgCode", fscOrderFinancePO.getFinanceDeptName());
        variables.put("note", fscOrderFinancePO.getNote());
        variables.put("businessItemName", fscOrderFinancePO.getBusinessItemName());
        variables.put("createName", fscOrderFinancePO.getCreateUserName());

        // 协议费用结算判断项目级关联合同和非项目关联合同
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(fscOrderRelationPo);

        // isProject is taken from the first relation's businessType and defaults to 0 when that is
        // null. With no relations the variable is left out entirely.
        if(!CollectionUtils.isEmpty(list)){
            Integer businessType = list.get(0).getBusinessType();
            if (businessType != null) {
                variables.put("isProject", businessType);
            } else {
                variables.put("isProject", 0);
            }
        }

        auditCreateReqBO.setVariables(variables);
        auditCreateReqBO.setOrgId(String.valueOf(reqBO.getOrgId()));

        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ENGINEERING_INVOICE_APPLY_ORDER);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getOrderId().toString());
        approvalObjBO.setObjName("工程服务结算单签票审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ENGINEERING_INVOICE_APPLY_ORDER);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // The duplicate check runs just before the remote call, so no process is created for an
        // already submitted order.
        checkExistProcess(reqBO.getOrderId());
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));

        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }

        // A notFindFlag of true means no approval flow matched, even though the response code was
        // "0000".
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * 校验是否已提交审批
     *
     * @param fscOrderId 结算单ID
     */
    private void checkExistProcess(Long fscOrderId) {
        // Any step record of type ORDER_APPROVAL for the order counts as already submitted and
        // rejects with 191019.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.ORDER_APPROVAL);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }


    /**
     * Looks up the organisation by ERP code and returns its tree path. A null response, a code
     * other than "0000", a missing detail or an empty path all throw 198888.
     */
    private String getUmcEnterpriseOrgQryDetailAbilityRspBO(String cwOrgid) {
        UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
        umcEnterpriseOrgQryDetailAbilityReqBO.setErpOrgCode(cwOrgid);
        UmcEnterpriseOrgQryDetailAbilityRspBO orgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
        if (Objects.isNull(orgQryDetailAbilityRspBO) || !"0000".equals(orgQryDetailAbilityRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "根据erp编码查询机构信息失败");
        }
        if (orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null || StringUtils.isEmpty(orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath())) {
            throw new FscBusinessException("198888", "根据erp编码查询机构信息不能为空");
        }
        return orgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgTreePath();
    }

    /**
     * Rewrites the payment order for pay-source-1 submissions. It updates the should-pay amounts
     * and the payment order header, releases its previous capital plans and drafts, and deletes
     * its pay detail tables. It then reinserts pay items whose sum must equal totalAmount, and
     * replaces payment attachments and capital info.
     */
    private void dealPaySource(FscEngineeringInvoiceSignBusiReqBO reqBO, FscOrderFinancePO fscOrderFinancePO) {
        FscOrderPO invoiceOrderPo = new FscOrderPO();
        invoiceOrderPo.setFscOrderId(reqBO.getOrderId());
        invoiceOrderPo = fscOrderMapper.getModelBy(invoiceOrderPo);
        // The settlement order number is stored on the request because insertCapitalInfo later
        // passes it as fscOrderNo.
        reqBO.setFscOrderNo(invoiceOrderPo.getOrderNo());
        // Only the first should-pay entry is used, so fscShouldPayBOS must be non-empty.
        Long shouldPayId = reqBO.getFscShouldPayBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();

        fscShouldPayPO.setShouldPayId(shouldPayId);
        fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        fscShouldPayPO.setPayingAmount(reqBO.getTotalAmount());
        // payingAmount becomes the request total and toPayAmount the remainder. For example,
        // shouldPayAmount 1000 with total 400 gives paying 400 and toPay 600.
        fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount().subtract(reqBO.getTotalAmount()));
        fscShouldPayMapper.updateById(fscShouldPayPO);

        Long fscOrderId = reqBO.getPayOrderId();

        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // Unlike the settlement order, this is the payment order; it gets the new total, remark
        // and state 1007.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setTotalCharge(reqBO.getTotalAmount());
        fscOrderPO.setRemark(reqBO.getRemark());
        fscOrderPO.setOrderState(1007);
        fscOrderMapper.updateById(fscOrderPO);
        // The finance object loaded for the settlement order is repointed at the payment order id
        // before updateById, and the caller resets it afterwards.
        fscOrderFinancePO.setFscOrderId(fscOrderId);
        fscOrderFinancePO.setExchangeRate(reqBO.getExchangeRate());
        fscOrderFinancePO.setPayDate(reqBO.getPayDate());
        fscOrderFinancePO.setPaymentType(reqBO.getPaymentType());
        fscOrderFinancePO.setIsAgent(reqBO.getIsAgent());
        fscOrderFinancePO.setAgentCompanyName(reqBO.getAgentCompanyName());
        fscOrderFinancePO.setAgentCompanyCode(reqBO.getAgentCompanyCode());

        // 如果存在项目信息，则同步更新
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

        // The release request is built from the payment order's existing capital plans and drafts.
        // Drafts without an external id are skipped, receivable drafts go to draftExtIds and all
        // others to supplyExtIds.
        FscFinanceReleasePayInfoAtomReqBO atomReqBO = new FscFinanceReleasePayInfoAtomReqBO();
        FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
        planPO.setFscOrderId(fscOrderId);
        List<FscFinanceCapitalPlanPO> planList = fscFinanceCapitalPlanMapper.getList(planPO);
        atomReqBO.setReleasePlanList(planList);
        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        draftInfoPO.setFscOrderId(fscOrderId);
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getList(draftInfoPO);
        Set<String> supplyIds = new HashSet<>();
        Set<String> recvDraftIds = new HashSet<>();
        for (FscFinanceDraftInfoPO draftPO : draftList) {
            if (org.apache.commons.lang.StringUtils.isEmpty(draftPO.getExtId())) {
                continue;
            }
            if (FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftPO.getDraftType())) {
                recvDraftIds.add(draftPO.getExtId());
                continue;
            }
            supplyIds.add(draftPO.getExtId());
        }

        atomReqBO.setSupplyExtIds(supplyIds);
        atomReqBO.setDraftExtIds(recvDraftIds);

        FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
        statementPO.setFscOrderId(fscOrderId);
        List<FscFinanceBankStatementPO> bankList = fscFinanceBankStatementMapper.getList(statementPO);
        // Bank statement ids are collected here but replaced by an empty list just before the
        // release call. The release runs only when plans or draft ids exist.
        if (!CollectionUtils.isEmpty(bankList)) {
            List<String> bankExtIds = bankList.stream().map(FscFinanceBankStatementPO::getExtId).distinct().collect(Collectors.toList());
            atomReqBO.setBankExtIds(bankExtIds);
        }

        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(fscOrderPO.getOrderNo());
        if (!CollectionUtils.isEmpty(planList) || !supplyIds.isEmpty() || !recvDraftIds.isEmpty()){
            atomReqBO.setBankExtIds(new ArrayList<>());
            FscFinanceReleasePayInfoAtomRspBO atomRspBO = fscFinanceReleasePayInfoAtomService.dealReleasePayInfo(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }

        // Old pay items, finance pay items, capital plans, drafts, bank statements and reductions
        // of the payment order are deleted. This comes after the release, which needs the old plan
        // and draft rows.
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
        // Each pay item gets a fresh id and shouldPayMethod 2. The id and item number are written
        // back onto the request BO so insertCapitalInfo sees them through getFscOrderPayItemBOS.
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
            po.setFscBillOrderId(fscOrderPayItemBO.getFscBillOrderId());
            po.setFscBillOrderNo(fscOrderPayItemBO.getFscBillOrderNo());
            po.setRemark(fscOrderPayItemBO.getRemark());
            po.setPaymentPhase(fscOrderPayItemBO.getPaymentPhase());
            po.setReduceAmt(fscOrderPayItemBO.getReduceAmt());
            fscOrderPayItemBO.setOrderPayItemId(po.getOrderPayItemId());
            fscOrderPayItemBO.setShouldPayItemNo(po.getShouldPayItemNo());
            fscOrderPayItemPOs.add(po);
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // The exact comparison ignores scale. Items of 300 and 100 match a total of 400, while
        // 399.99 fails, and an empty list sums to zero.
        if (totalAmount.compareTo(reqBO.getTotalAmount()) != 0) {
            throw new FscBusinessException("191019", "支付金额与支付明细金额必须一致");
        }
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        insertAttachment(reqBO.getAttachmentList(), fscOrderId);
        insertCapitalInfo(reqBO, fscOrderId);
    }


    /**
     * Replaces the PAYMENT attachments of the order; an empty or null input leaves existing
     * attachments untouched. The deleted count must equal the number found and the inserted count
     * must equal the input size, otherwise 198888 is thrown.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        if (CollectionUtils.isEmpty(attachmentBOList)) {
            return;
        }
        FscAttachmentPO deletePo = new FscAttachmentPO();
        deletePo.setFscOrderId(fscOrderId);
        deletePo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletePo);
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            int count = fscAttachmentMapper.deleteBy(deletePo);
            if (count != fscAttachmentPOS.size()) {
                throw new FscBusinessException("198888", "删除付款单附件失败！");
            }
        }
        fscAttachmentPOS = new ArrayList<>();
        for (AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            // Matching properties are copied by Spring BeanUtils, and the id, type and owner
            // fields are then overwritten, so values from the input for those are ignored.
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            fscAttachmentPo.setObjId(fscOrderId);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            fscAttachmentPo.setFscOrderId(fscOrderId);
            fscAttachmentPOS.add(fscAttachmentPo);
        }
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        if (count != fscAttachmentPOS.size()) {
            throw new FscBusinessException("198888", "插入付款单附件失败！");
        }
    }

    /**
     * Sends the capital info for the payment order. objId and objNo name the payment order, while
     * fscOrderId and fscOrderNo name the settlement order. It must run after the pay items are
     * built, because the items passed along carry the ids assigned there.
     */
    private void insertCapitalInfo(FscEngineeringInvoiceSignBusiReqBO reqBO, Long fscOrderId) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // The JSON round trip copies matching request fields; the explicit setters afterwards take
        // precedence.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO),FscFinanceCapitalInfoAtomReqBO.class);
        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        atomReqBO.setOperationType(1);
        atomReqBO.setFscOrderNo(reqBO.getFscOrderNo());
        atomReqBO.setFscOrderId(reqBO.getOrderId());
        atomReqBO.setPaySource(reqBO.getPaySource());
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }


    /**
     * Validates an unbilled order's invoices before sign-off. No invoice may lack a billing date,
     * the invoice total must equal the order's totalCharge, and each invoice amount must equal tax
     * plus untaxed amount. For FINANCE platform orders with PURCHASE receive type, each contract's
     * invoice sum must also equal its settle sum. It then occupies shared invoices and runs the
     * invoice-upload status flow, and an order with no invoices always throws.
     */
    private void dealEditInvoice(FscEngineeringInvoiceSignBusiReqBO reqBO){
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.checkBillDate(reqBO.getOrderId());
        if (!CollectionUtils.isEmpty(fscInvoicePOS)){
            throw new FscBusinessException("190000", "存在开票日期为空发票，不能提交");
        }
        BigDecimal totalAmt = fscInvoiceMapper.checkTotalAmt(reqBO.getOrderId(), null);
        // A null sum counts as zero, so an order with no invoice amounts passes this check only
        // when its totalCharge compares equal to zero.
        totalAmt = totalAmt==null?BigDecimal.ZERO:totalAmt;
        if (fscOrderPo.getTotalCharge().compareTo(totalAmt) != 0){
            throw new FscBusinessException("190000", "开票金额和结算单总金额不一致，不能提交!");
        }

        // 判断发票票号下金额是否正确
        FscInvoicePO invoicePO = new FscInvoicePO();
        invoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(invoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOList)) {
            for (FscInvoicePO po : fscInvoicePOList) {
                // Invoices with any of the three amounts null are skipped. For example, amt 113
                // with tax 13 and untaxed 100 passes, while untaxed 99 fails.
                if (po.getAmt() != null && po.getUntaxAmt() != null && po.getTaxAmt() != null
                        && po.getAmt().compareTo(po.getTaxAmt().add(po.getUntaxAmt())) != 0) {
                    throw new FscBusinessException("190000", po.getInvoiceNo() + "此发票号码发票，发票金额不等于不含税金额与税额之和，请修改后提交");
                }
            }
            if (FscConstants.SettlePlatform.FINANCE.equals(fscOrderPo.getSettlePlatform())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
                FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
                fscOrderRelationPO.setFscOrderId(reqBO.getOrderId());
                List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);
                if (CollectionUtils.isEmpty(relationPOList)) {
                    throw new FscBusinessException("190000", "未查询到结算关联信息，请重试！");
                }
                Map<Long, List<FscOrderRelationPO>> relationPOMap = relationPOList.stream().collect(Collectors.groupingBy(FscOrderRelationPO::getContractId));
                // Invoice amounts are summed per contract and compared with the sum of that
                // contract's relation settleAmt. For example, invoices 600 and 400 on contract 5
                // pass against settle amounts totalling 1000. Contracts with relations but no
                // invoices are not checked here.
                Map<Long, BigDecimal> invoiceAmtMap = fscInvoicePOList.stream().collect(
                        Collectors.groupingBy(FscInvoicePO::getContractId, Collectors.reducing(BigDecimal.ZERO, FscInvoicePO::getAmt, BigDecimal::add)));
                invoiceAmtMap.forEach((key, val) -> {
                    if (!relationPOMap.containsKey(key)) {
                        // The message shows the contract id key, because no relation exists to
                        // supply a contract number.
                        throw new FscBusinessException("190000", "存在合同未上传发票，请核对，合同编码：" + key);
                    }
                    BigDecimal contractSettleAmount = relationPOMap.get(key).stream().map(FscOrderRelationPO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
                    if(Objects.nonNull(val)){
                        if (val.compareTo(contractSettleAmount) != 0) {
                            throw new FscBusinessException("190000", "存在合同发票金额与开票金额不一致，请核对，合同编码：" + relationPOMap.get(key).get(0).getContractNo());
                        }

                    }
                });
            }
            // 占用尚未占用的共享发票
            List<FscInvoicePO> needUpdateInovices = fscInvoicePOList.stream().filter(e -> !FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS.equals(e.getUploadShareStatus())
                    && !StringUtils.isEmpty(e.getFinanceGuid())).collect(Collectors.toList());
            // Uses status "1", which also marks these invoices USE_SUCCESS locally, so the later
            // occupation step in the main method skips them.
            toupdateInvoice("1", needUpdateInovices);

            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
            fscOrderStatusFlowAtomReqBO.setBusiName("主单发票上传");
            fscOrderStatusFlowAtomReqBO.setBusiCode("FSC");
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            // The current status comes from the order read at the start of this method, before any
            // transition in this call.
            fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193007", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            return;
        }
        throw new FscBusinessException("190000", "未查询到结算单发票信息，请上传发票后重试");
    }
    /**
     * Sends the finance GUIDs to the shared invoice folder with the given use status. An empty
     * list only logs and returns without a remote call. The local USE_SUCCESS status is written
     * only for status "1" and only after a "0000" response.
     */
    private void toupdateInvoice(String updateToStatus, List<FscInvoicePO> invoicePOS) {
        List<String> guids = invoicePOS.stream().map(FscInvoicePO::getFinanceGuid).collect(Collectors.toList());
        if (CollectionUtil.isEmpty(guids)) {
            log.info("发票无需占用或者释放：{}", invoicePOS);
            return;
        }

        FscFinanceInvoiceFolderUpdateReqBo reqBo = new FscFinanceInvoiceFolderUpdateReqBo();
        reqBo.setUseStatus(updateToStatus);
        reqBo.setItemGuids(guids);
        FscFinanceInvoiceFolderUpdateRspBo updateRspBo = invoiceFolderUpdateAbilityService.updateInvoiceFolderStatus(reqBo);
        if (!"0000".equals(updateRspBo.getRespCode())) {
            throw new FscBusinessException("190000", "共享发票占用释放失败");
        }
        if ("1".equals(updateToStatus)) {
            FscInvoicePO updatePo = new FscInvoicePO();
            updatePo.setUploadShareStatus(FscConstants.FinanceInvoiceUploadShareStatus.USE_SUCCESS);
            List<Long> invoiceIds = invoicePOS.stream().map(FscInvoicePO::getInvoiceId).collect(Collectors.toList());
            updatePo.setInvoiceIds(invoiceIds);
            fscInvoiceMapper.updateById(updatePo);
        }
    }
}

/*
 * Records that invoices for a settlement order were signed for, writing invoice numbers and codes,
 * the operator and an operating organisation onto the order in one final update. Before that
 * update it replaces the order's sign-apply attachments and adjusts item tax amounts where they
 * differ from the invoice totals. Orders on the FINANCE settle platform then use budget, move
 * status and open an approval whose pending posts are saved as sign stations. Other orders get
 * payable records created and their state set to SIGNED_INVOICE. The set and where objects are
 * built across the whole method and applied only at the end.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceBudgetAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignWelfareApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignWriteOffBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscInvoiceCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocPhasePayListBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillOrderInvoiceSignWelfareApplyBusiServiceImpl implements FscBillOrderInvoiceSignWelfareApplyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceSignWelfareApplyBusiServiceImpl.class);

    @Autowired
    private FscInvoiceCheckResultMapper fscInvoiceCheckResultMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Sale order tab id sent to the order-detail query in checkWriteOffAmt; it defaults when the
     * property is absent.
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    /**
     * Comma-separated org ids checked against the segments of the caller's org path to choose the
     * operation organisation.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private FscPayVerificationAbilityService fscPayVerificationAbilityService;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
    @Autowired
    private FscFinanceBudgetAtomService fscFinanceBudgetAtomService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    //用户中心查询岗位接口
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    /**
     * Business name passed to the status-flow service so the transition is labelled as an invoice
     * sign application.
     */
    private static final String BUSI_NAME = "发票签收申请";

    @Override
    public FscBillOrderInvoiceSignApplyBusiRspBO dealOrderInvoiceSignWelfareApply(FscBillOrderInvoiceSignApplyBusiReqBO reqBO) {
        // Loaded here so its settle platform can later pick between the approval branch and the
        // payable branch.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        //更新结算单主信息
        FscOrderPO set = new FscOrderPO();
        FscOrderPO where = new FscOrderPO();
        where.setFscOrderId(reqBO.getOrderId());
        set.setSignApplyTime(new Date());
        //update发票号信息
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Every invoice already attached to the order is read once and reused for the number/code
        // strings and for the amount check.
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        StringBuilder invoiceNo = new StringBuilder();
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            StringBuilder invoiceCode = new StringBuilder();
            for (FscInvoicePO i : invoicePOList) {
                // Each value is prefixed with a comma, so invoices A1 and A2 give ",A1,A2" with a
                // leading comma; buyer name comes from the first invoice only.
                invoiceNo.append(",").append(i.getInvoiceNo());
                invoiceCode.append(",").append(i.getInvoiceCode());
            }
            set.setInvoiceNo(invoiceNo.toString());
            set.setInvoiceCode(invoiceCode.toString());
            set.setBuyName(invoicePOList.get(0).getBuyName());
        }
        //收到发票领票人
        set.setOperatorId(reqBO.getUserId());
        set.setOperatorName(reqBO.getName());

        // Falls back to the caller's own org id unless a configured org id appears in the org
        // path.
        String operationNo = String.valueOf(reqBO.getOrgId());
        String[] org = proOrg.split(",");
        String[] pur = reqBO.getOrgPath().split("-");
        // The break only leaves the inner loop, so when several configured ids appear in the path
        // the one listed last in proOrg wins; for path "1-7-9" and proOrg "9,7" the result is 7.
        for (String pro : org) {
            for (String t : pur) {
                if (pro.equals(t)) {
                    operationNo = pro;
                    break;
                }
            }
        }
        set.setOperationNo(operationNo);
        // Looks up the display name of the chosen org; it is only set when the call returns "0000"
        // and a non-empty map.
        if (!StringUtils.isEmpty(set.getOperationNo())) {
            UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
            List<Long> operationNos = new ArrayList<>();
            operationNos.add(Long.parseLong(set.getOperationNo()));
            abilityReqBO.setOrgIdList(operationNos);
            UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
            if (rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                set.setOperationName(orgMap.get(Long.valueOf(set.getOperationNo())).getOrgName());
            }
        }
        //校验结算单ID
        if (where.getFscOrderId() == null) {
            throw new FscBusinessException("190000", "结算单ID不可为空");
        }

        //设置发票附件
        insertAttachment(reqBO.getAttachmentList(), reqBO.getOrderId());
        //修改结算单发票不一致金额
        checkAmtTax(invoicePOList, reqBO.getOrderId());

        // FINANCE orders go through budget use and approval; all others create payables and are
        // marked signed immediately.
        if (FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
            FscFinanceBudgetUseAtomReqBO budgetUseAtomReqBO = new FscFinanceBudgetUseAtomReqBO();
            budgetUseAtomReqBO.setFscOrderId(reqBO.getOrderId());
            FscFinanceBudgetUseAtomRspBO budgetUseAtomRspBO=fscFinanceBudgetAtomService.useFinanceBudget(budgetUseAtomReqBO);
            // A null response is let through; only a non-null response with a code other than
            // "0000" stops the flow.
            if(Objects.nonNull(budgetUseAtomRspBO)&& !"0000".equals(budgetUseAtomRspBO.getRespCode())){
                throw new FscBusinessException("193011", budgetUseAtomRspBO.getRespDesc());
            }

            //状态流转
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            // The status flow receives the audit flag as a process variable alongside the caller's
            // current status.
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);

            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            //流转后发起审批
            this.invokeUacTask(reqBO);
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            taskPo.setFscOrderId(reqBO.getOrderId());
        // Candidates are read again after the approval was created so the newly pending posts are
        // included.
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
            if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                where.setFscOrderId(reqBO.getOrderId());
            // Distinct task operator ids are joined with commas plus a trailing comma, e.g. posts
            // 11 and 12 give "11,12,".
            List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                String carrierId = Joiner.on(",").join(auditedPostIdList);
                set.setSignStation(carrierId + ",");
        }
        }else{
            //生成应付单数据
            createShouldPay(reqBO.getFscShouldPayBOS(),reqBO,invoiceNo.toString());
            //更新订单状态为已签收发票
            set.setOrderState(FscConstants.FscServiceOrderState.SIGNED_INVOICE);
        }
        //update订单信息
        fscOrderMapper.updateBy(set, where);

        FscBillOrderInvoiceSignApplyBusiRspBO fscBillOrderInvoiceSignApplyBusiRspBO = new FscBillOrderInvoiceSignApplyBusiRspBO();
        return fscBillOrderInvoiceSignApplyBusiRspBO;
    }

    /**
     * Creates the sign-ticket approval for the order in the approval centre, then notifies users
     * of the first pending post. The finance record supplies process variables, so an order
     * without one would leave the variables unpopulated or fail when they are read.
     */
    private void invokeUacTask(FscBillOrderInvoiceSignApplyBusiReqBO reqBO){
        //查询结算单财务信息
        FscOrderFinancePO fscOrderFinancePO=new FscOrderFinancePO();
        if(Objects.nonNull(reqBO.getOrderId())){
            fscOrderFinancePO.setFscOrderId(reqBO.getOrderId());
            fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        }
        //调用审批创建原子
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath());

        // A non-blank business code selects the process definition directly; otherwise the
        // approval centre is given a fixed menu id to resolve it.
        if (org.apache.commons.lang3.StringUtils.isNotBlank(reqBO.getBusiCode())) {
            auditCreateReqBO.setProcDefKey(reqBO.getBusiCode());
        } else {
            auditCreateReqBO.setMenuId("M001014");
        }

        auditCreateReqBO.setOrgId(String.valueOf(reqBO.getOrgId()));
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
        // Exactly one approval object is submitted, the order itself, with its id as the object
        // id.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getOrderId().toString());
        approvalObjBO.setObjName("结算单签票审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
        approvalObjBOList.add(approvalObjBO);

        // These variables are handed to the approval process, where they can drive routing and
        // display.
        Map<String,Object> variables=new HashMap<>();
        variables.put("payAmount",reqBO.getPayAmount());
        variables.put("orgCode",fscOrderFinancePO.getFinanceDeptName());
        variables.put("note",fscOrderFinancePO.getNote());
        variables.put("businessItemName",fscOrderFinancePO.getBusinessItemName());
        variables.put("createName",fscOrderFinancePO.getCreateUserName());
        auditCreateReqBO.setVariables(variables);

        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // Guard against duplicate submission: any existing approval step for this order aborts
        // before a second process is created.
        checkExistProcess(reqBO.getOrderId());
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        //增加判定逻辑-如果查询不到审批流则直接抛错
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()){
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }

        // 审批创建后获取待审批岗位
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // Reloaded after the approval call so the notification uses the order's current number,
        // type and total.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);

        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(reqBO.getOrderId());
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            // 发送通知
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            // Only the first pending post is notified; its task operator id is parsed as the
            // station id, so it must be numeric.
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                // 发送待办提醒
                Map<String, String> orderTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_ORDER_TYPE");
                String orderTypeStr;
                // One combination of order type, trade mode, source and settle platform gets a
                // fixed label; every other order takes its label from the FSC_ORDER_TYPE
                // dictionary keyed by the order type as a string.
                if (fscOrderPo.getOrderType() != null && fscOrderPo.getOrderType() == 2
                        && fscOrderPo.getTradeMode() != null && fscOrderPo.getTradeMode() == 2
                        && fscOrderPo.getOrderSource() == 3
                        && fscOrderPo.getSettlePlatform() != null && fscOrderPo.getSettlePlatform() == 2) {
                    orderTypeStr = "自需采购";
                } else {
                    orderTypeStr = orderTypeMap.get(fscOrderPo.getOrderType() + "");
                }
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                // The title carries the order number, the type label and the total charge rounded
                // half-up to two places, e.g. 1234.567 shows as 1234.57.
                fscSendNotificationExtAtomReqBO.setTitel(fscOrderPo.getOrderNo() + "采购结算_" + orderTypeStr + "_" + fscOrderPo.getTotalCharge().setScale(2, RoundingMode.HALF_UP) + "待审批");
                fscSendNotificationExtAtomReqBO.setText("【中国中煤】您有待审批的采购结算单"+ fscOrderPo.getOrderNo() +"已提交至您处审批，请及时处理。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // Receivers are the post's users with duplicate user ids removed; the submitting
                // user is set as the sender.
                fscSendNotificationExtAtomReqBO.setReceiveIds(dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }
    }

    /**
     * Rejects a write-off larger than the order total minus its prepaid share. The share is the
     * sum of ratios of SHOULD_PAY and DEPOSIT nodes in the first child order of the first sale
     * order, used only when that child pays in stages. Example: total 1000, ratios 20 and 10 give
     * 300 prepaid and 700 allowed, so a write-off of 750 throws.
     */
    private void checkWriteOffAmt(BigDecimal writeOffAmt, Long fscOrderId, List<FscBillOrderInvoiceSignWriteOffBusiReqBO> purWriteOffAmountList) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(fscOrderId);
        List<FscOrderRelationPO> orderRelationPOS = fscOrderRelationMapper.getList(relationPO);
        // The first related order is taken as the source sale order; the order must have at least
        // one relation row.
        Long orderId = orderRelationPOS.get(0).getOrderId();

        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        saleDetailsReqBO.setOrderId(orderId);
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        // Asks the order service for one specific order on the configured sale tab.
        saleDetailsReqBO.setIndividually("1");
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }

        BigDecimal shouldPayRadio = BigDecimal.ZERO;
        if (saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayType() != null
                && saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)
                && !CollectionUtils.isEmpty(saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayList())) {
            List<UocPhasePayListBO> proPayList = saleDetailsRspBO.getRows().get(0).getChildOrderList().get(0).getProPayList();
            for (UocPhasePayListBO uocPhasePayListBO : proPayList) {
                if (uocPhasePayListBO.getPayType().equals(FscConstants.PaymentMethod.SHOULD_PAY) || uocPhasePayListBO.getPayType().equals(FscConstants.PaymentMethod.DEPOSIT)) {
                    shouldPayRadio = shouldPayRadio.add(uocPhasePayListBO.getNodePayRatio());
                }
            }
        }
        // No staged should-pay or deposit ratio means there is nothing to limit, so any amount is
        // accepted.
        if (shouldPayRadio.compareTo(BigDecimal.ZERO) == 0) {
            return;
        }
        // For ORDER settle type the summed ratio is replaced by 1 before the same percentage
        // division.
        if (orderPO.getSettleType() != null && orderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            shouldPayRadio = BigDecimal.ONE;
        }

        // Ratios are treated as percentages: total times ratio divided by 100, rounded half-up to
        // two decimals.
        BigDecimal shouldPayAmount = orderPO.getTotalCharge().multiply(shouldPayRadio).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        BigDecimal shouldWriteOffAmount = orderPO.getTotalCharge().subtract(shouldPayAmount).setScale(2, RoundingMode.HALF_UP);

        if (writeOffAmt.compareTo(shouldWriteOffAmount) > 0) {
            throw new FscBusinessException("198888", "核销金额[" + writeOffAmt + "]不能大于结算预付比例金额[" + shouldWriteOffAmount + "]。");
        }
    }

    /**
     * Attachments are stored under the order with the sign-apply object type, so deletion and
     * reinsertion touch only that category.
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            FscAttachmentPO deletPo = new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.INVOICE_SIGN_APPLY);
            // The existence query just avoids issuing a delete when there is nothing to remove.
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                fscAttachmentMapper.deleteBy(deletPo);
            }

            fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO attachmentBO : attachmentBOList) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                // Each attachment gets a fresh id from the shared sequence; the order id is used
                // as both object id and order id.
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.INVOICE_SIGN_APPLY);
                fscAttachmentPo.setObjId(fscOrderId);
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.INVOICE_SIGN_APPLY);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * Creates payable records from the request's list after stamping them with invoice numbers,
     * operator and the order's accept order codes. An empty or null list creates nothing and
     * raises no error.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillOrderInvoiceSignApplyBusiReqBO reqBO,String invoiceNo) {
        if(!CollectionUtils.isEmpty(fscShouldPayBOS)){
            //设置发票号信息
            for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOS) {
                fscShouldPayBO.setInvoiceNo(invoiceNo);
                fscShouldPayBO.setOperatorName(reqBO.getName());
                fscShouldPayBO.setOperatorId(reqBO.getUserId());
            }
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO =new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            //设置出库单号信息
            List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(reqBO.getOrderId());
            // All accept order codes for the order are comma-joined, and every payable gets the
            // same string; no codes give an empty string.
            String acceptOrderCode = Joiner.on(",").join(acceptOrderCodes);
            for(FscShouldPayBO bo :fscShouldPayBOS){
                bo.setAcceptOrderCode(acceptOrderCode);
            }
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            // Any code other than "0000" from the payable service aborts the sign application.
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * 修改结算单与发票不一致金额
     *
     * @param invoicePOList
     * @param orderId
     */
    private void checkAmtTax(List<FscInvoicePO> invoicePOList, Long orderId) {

        // Sums the order's item amounts; a null result, such as an order without items, skips the
        // adjustment entirely.
        FscOrderItemPO orderItemPO = fscOrderItemMapper.getSumAmt(orderId);
        if (Objects.nonNull(orderItemPO)) {
            BigDecimal taxAmt = orderItemPO.getTaxAmt();
            // Untaxed item amount is derived as total amount minus tax, since the sum carries tax
            // and gross amount.
            BigDecimal unAmt = orderItemPO.getAmt().subtract(orderItemPO.getTaxAmt());

            // The invoice list must not be null here; an empty list sums to zero for both tax and
            // untaxed totals.
            BigDecimal ivTaxAmt = invoicePOList.stream().map(FscInvoicePO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal ivUnAmt = invoicePOList.stream().map(FscInvoicePO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add);

            // Either total differing triggers an update. Example: items 113 with tax 13 give
            // untaxed 100; invoices with tax 12 and untaxed 101 pass differences of 1 and -1.
            if (taxAmt.compareTo(ivTaxAmt) != 0 || unAmt.compareTo(ivUnAmt) != 0) {
                //需要立即修改结算单金额
                FscOrderItemPO itemPO = new FscOrderItemPO();
                itemPO.setFscOrderId(orderId);
                //税额
                itemPO.setTaxAmt(taxAmt.subtract(ivTaxAmt));
                //不含税金额
                itemPO.setUntaxAmt(unAmt.subtract(ivUnAmt));
                fscOrderItemMapper.updateFscOrderItemTax(itemPO);
            }

        }
    }

    /**
     * 判断是否重复提交
     *
     * @param fscOrderId
     */
    private void checkExistProcess(Long fscOrderId) {
        // Counts approval steps of the order-approval type already linked to this order; one or
        // more means it was submitted before.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.ORDER_APPROVAL);
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }
}

/*
 * Processes one approval decision on a purchase invoice sign-off and applies its effects to the
 * settlement order and its linked payment order. The decision goes to the approval center first,
 * and the center's result picks one of three paths. An intermediate pass records the next pending
 * stations. A final pass records the signer, updates stock and relation status, builds payables
 * and occupies budget. A refusal releases write-offs, budget and prestored funds. The request BO
 * is shared, mutable state between the helpers: dealAccountRule stores the computed payables and
 * the create flag on it for the entry method to read, and dealPaySource stores the order number
 * that insertCapitalInfo later copies.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateReopenShouldPayAbilityService;
import com.zenronix.fsc.bill.ability.enums.FscSettleStateEnum;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceBudgetAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceDistributePreAmtAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderReleaseWriteAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetUseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscFinancePurInvoiceSignApprovalBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinancePurInvoiceSignApprovalBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceCapitalInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleasePayInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceCapitalInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleasePayInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillTaxSendPurFscOrderToYCService;
import com.zenronix.fsc.busibase.external.api.esb.FscPushUnifyInvoiceBillService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAccountChargeDetailMapper;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDicDictionaryExernalMapper;
import com.zenronix.fsc.dao.FscFinanceBankStatementMapper;
import com.zenronix.fsc.dao.FscFinanceCapitalPlanMapper;
import com.zenronix.fsc.dao.FscFinanceDraftInfoMapper;
import com.zenronix.fsc.dao.FscFinancePayItemMapper;
import com.zenronix.fsc.dao.FscFinancePayReduceMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderShouldAmountMapper;
import com.zenronix.fsc.dao.FscPushLogMapper;
import com.zenronix.fsc.dao.FscRefundShouldAmountMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscFinanceBankStatementPO;
import com.zenronix.fsc.po.FscFinanceCapitalPlanPO;
import com.zenronix.fsc.po.FscFinanceDraftInfoPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.uac.ability.UacNoTaskAuditOrderAuditAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditOrderAuditRspBO;
import com.zenronix.uac.bo.common.UacNoneInstanceBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 发票签收审批业务服务类
 */
@Service
public class FscFinancePurInvoiceSignApprovalBusiServiceImpl implements FscFinancePurInvoiceSignApprovalBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinancePurInvoiceSignApprovalBusiServiceImpl.class);

    @Autowired
    private UacNoTaskAuditOrderAuditAbilityService uacNoTaskAuditOrderAuditAbilityService;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;
    @Autowired
    private FscBillTaxSendPurFscOrderToYCService fscBillTaxSendPurFscOrderToYCService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscPayVerificationAbilityService fscPayVerificationAbilityService;

    @Autowired
    private FscDicDictionaryExernalMapper fscDicDictionaryExernalMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;

    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    /**
     * Business name passed to the status-flow service on both the pass and the refuse path.
     */
    private final static String BUSI_NAME = "发票签收审批";
    public static final String PASS = "0";

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscPushLogMapper fscPushLogMapper;

    @Value("${OPER_ORG_ID}")
    private String operOrgId;

    @Value("${OPER_ORG_NAME}")
    private String operOrgName;

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Compared with the request's station list after Long.valueOf, so the configured value must be
     * a plain number or every call fails while parsing it.
     */
    @Value("${FINANCE_STATION_ID:1060246138443051008}")
    private String financeStationId;

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscPushUnifyInvoiceBillService fscPushUnifyInvoiceBillService;

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;


    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;

    @Autowired
    private FscRefundShouldAmountMapper fscRefundShouldAmountMapper;

    @Autowired
    private FscOrderShouldAmountMapper fscOrderShouldAmountMapper;

    @Autowired
    private FscBillOrderCreateReopenShouldPayAbilityService fscBillOrderCreateReopenShouldPayAbilityService;

    @Autowired
    private FscFinanceOrderReleaseWriteAtomService fscFinanceOrderReleaseWriteAtomService;

    @Autowired
    private FscFinanceBudgetAtomService fscFinanceBudgetAtomService;

    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;

    @Autowired
    private FscFinanceCapitalPlanMapper fscFinanceCapitalPlanMapper;

    @Autowired
    private FscFinanceDraftInfoMapper fscFinanceDraftInfoMapper;

    @Autowired
    private FscFinanceBankStatementMapper fscFinanceBankStatementMapper;

    @Autowired
    private FscFinancePayItemMapper fscFinancePayItemMapper;

    @Autowired
    private FscFinancePayReduceMapper fscFinancePayReduceMapper;

    @Autowired
    private FscFinanceCapitalInfoAtomService fscFinanceCapitalInfoAtomService;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscFinanceReleasePayInfoAtomService fscFinanceReleasePayInfoAtomService;

    @Autowired
    private FscFinanceDistributePreAmtAtomService fscFinanceDistributePreAmtAtomService;

    @Resource
    FscFinanceWriteOffMapper fscFinanceWriteOffMapper;

    @Resource
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Resource
    private FscAccountChargeDetailMapper fscAccountChargeDetailMapper;


    /**
     * Runs the approval call before any local write, so a rejected call (non-"0000") stops the
     * method before the order is touched. All branch decisions below use the approval center's
     * auditResult and finish flag, except the pay-source rework, which uses the request's own
     * auditResult.
     */
    @Override
    public FscFinancePurInvoiceSignApprovalBusiRspBO dealPurInvoiceSignApproval(
            FscFinancePurInvoiceSignApprovalBusiReqBO reqBO) {
        FscFinancePurInvoiceSignApprovalBusiRspBO busiRspBO = new FscFinancePurInvoiceSignApprovalBusiRspBO();
        UocApprovalLogPO uocApprovalLogPO = null;
        // The approval log lookup is best effort: any exception is only logged, and the flow
        // continues with a null record.
        try {
            //加入获取跳过的岗位信息
            uocApprovalLogPO = taskTodoWaitService.listApproval(reqBO.getOrderId());
        } catch (Exception e) {
            log.error("dealOrderInvoiceSignApproval get stationId error:" + e);
        }

        // 保存财务侧传递的字段
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getOrderId());
        // The finance record is loaded even when it is not changed, because getApprovalResult
        // reads several of its fields as workflow variables.
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        // Finance-side fields are overwritten and saved only when the caller's stations include
        // the configured finance station. Otherwise the stored values go to the approval center
        // unchanged.
        if(reqBO.getStationsList().contains(Long.valueOf(financeStationId))) {
            fscOrderFinancePO.setBizDeptCode(reqBO.getBizDeptCode());
            fscOrderFinancePO.setBizDeptName(reqBO.getBizDeptName());
            fscOrderFinancePO.setCashItemCode(reqBO.getCashItemCode());
            fscOrderFinancePO.setCashItemName(reqBO.getCashItemName());
            fscOrderFinancePO.setCashDetailCode(reqBO.getCashDetailCode());
            fscOrderFinancePO.setCashDetailName(reqBO.getCashDetailName());
            fscOrderFinancePO.setFinanceAuditAccount(reqBO.getUserName());
            fscOrderFinancePO.setFinanceAuditName(reqBO.getName());
            fscOrderFinanceMapper.updateById(fscOrderFinancePO);
        }

        // The center returns "0" in auditResult for a pass, and finish tells whether this was the
        // last approval step.
        UacNoTaskAuditOrderAuditRspBO approvalResult = getApprovalResult(reqBO, uocApprovalLogPO, fscOrderFinancePO);
        UacNoneInstanceBO noneInstanceBO = approvalResult.getNoneInstanceBO();
        String auditResult = noneInstanceBO.getAuditResult();
        Boolean finish = noneInstanceBO.getFinish();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // The order is re-read after the approval call so the branches below see its current pay
        // type, refund id and invoice fields.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        // A blank sign station is treated as corrupt approval data and aborts before any signer is
        // recorded.
        if (StringUtils.isEmpty(fscOrderPO.getSignStation()))
            throw new FscBusinessException("198888", "结算单审批岗位数据异常");

        /* 记录签收人*/
        FscOrderPO orderPO = new FscOrderPO();
        // orderPO carries only the signer fields and is written once at the end, after whichever
        // branch ran, so every decision that completes leaves a signer trail.
        orderPO.setFscOrderId(reqBO.getOrderId());
        // Signer ids accumulate as a comma-terminated list. Example: stored "101," with user 202
        // becomes "101,202,".
        orderPO.setSignOperId((StringUtils.isEmpty(fscOrderPO.getSignOperId()) ? "" : fscOrderPO.getSignOperId())
                + reqBO.getUserId().toString() + ",");
        orderPO.setSignOperName(reqBO.getName());
        orderPO.setSignOperTime(new Date());

        // The rework of a payment raised from a settlement (pay source 1) runs only for the
        // finance station with a request result of 0. It runs before the pass/refuse branch,
        // whatever the center decides about finishing.
        if(reqBO.getStationsList().contains(Long.valueOf(financeStationId)) && reqBO.getAuditResult() == 0 && Integer.valueOf(1).equals(reqBO.getPaySource())) {
            // 如果是从结算单发起的付款，审核通过后修改结算单
            dealPaySource(reqBO);
        }

        if ("0".equals(auditResult)) {
            // Final pass: invoices are signed, stock and relations updated, payables generated and
            // budget occupied, in that order.
            if (finish) {
                //审批完结，修改订单
                FscOrderPO signTemp = fscOrderMapper.getOrderSignTemp(reqBO.getOrderId());
                if (signTemp == null) {
                    throw new FscBusinessException("193011", "发票签收申请信息无法找到");
                }
                FscOrderInvoicePO fscOrderInvoicePOSet = new FscOrderInvoicePO();
                if (null != signTemp.getUserId()) {
                    fscOrderInvoicePOSet.setSignOperId(signTemp.getUserId().toString());
                }
                fscOrderInvoicePOSet.setSignOperName(signTemp.getName());
                fscOrderInvoicePOSet.setSignTime(new Date());
                fscOrderInvoicePOSet.setSignTimeStart(new Date());

                FscOrderInvoicePO fscOrderInvoicePOWhere = new FscOrderInvoicePO();
                fscOrderInvoicePOWhere.setFscOrderId(signTemp.getFscOrderId());
                // Every invoice link row of the order receives the signer and the same sign
                // timestamp.
                fscOrderInvoiceMapper.updateBy(fscOrderInvoicePOSet, fscOrderInvoicePOWhere);

                // 库存操作
                if (reqBO.getNeedOperStockEnable()) {
                    inStock(reqBO.getOrderId(), reqBO.getStockFlag());
                }
                // 同步订单状态
                syncOrderStatus(reqBO.getOrderId());
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderId(reqBO.getOrderId());
                List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
                StringBuilder invoiceNo = new StringBuilder();
                StringBuilder invoiceCode = new StringBuilder();
                // Builds comma-terminated invoice number and code lists. A full electronic number
                // wins over the classic number when it is non-empty. Example: invoices {fullElecNo
                // E1} and {invoiceNo N2} give "E1,N2,".
                if (!CollectionUtils.isEmpty(invoicePOList)) {
                    for (FscInvoicePO po : invoicePOList) {
                        if (StringUtils.isEmpty(po.getFullElecNo())) {
                            invoiceNo.append(po.getInvoiceNo()).append(",");
                        }else{
                            invoiceNo.append(po.getFullElecNo()).append(",");
                        }
                        invoiceCode.append(po.getInvoiceCode()).append(",");
                    }
                }
                // The pass state is saved with the whole reloaded order.
                fscOrderPO.setSignSendState(FscOrderSendStateEnum.PASS.getCode());
                fscOrderMapper.updateById(fscOrderPO);
                // Invoice lists are set after the save, so they travel only in memory to
                // createShouldPay, which copies invoiceNo onto every payable.
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                fscOrderPO.setInvoiceCode(invoiceCode.toString());

                // 签收后校验当前结算单是否走过预付或预存流程，未走过则按账期规则生成应付
                if (null == fscOrderPO.getRefundId()) {
                    dealOrderCheck(reqBO, fscOrderPO);
                    if( reqBO.getCreateShouldPayFlag() ) {
                        createShouldPay( reqBO.getFscShouldPayBOS(), signTemp, fscOrderPO );
                    }
                }
                //占用预算
                FscFinanceBudgetUseAtomReqBO budgetUseAtomReqBO = new FscFinanceBudgetUseAtomReqBO();
                budgetUseAtomReqBO.setFscOrderId(reqBO.getOrderId());
                FscFinanceBudgetUseAtomRspBO budgetUseAtomRspBO = fscFinanceBudgetAtomService.useFinanceBudget(budgetUseAtomReqBO);
                // A null budget response is accepted. Only an explicit non-"0000" code aborts.
                if (Objects.nonNull(budgetUseAtomRspBO) && !"0000".equals(budgetUseAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193011",budgetUseAtomRspBO.getRespDesc());
                }
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
                fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
                // The status flow gets the PASS constant, which moves the settlement order to its
                // post-sign state.
                Map<String, Object> paramMap = new HashMap<>(4);
                paramMap.put("auditResult", FscConstants.AuditResultStatus.PASS);
                fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);

                Long aLong = null;
                FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                fscOrderPayItemPO.setSettleId(reqBO.getOrderId());
                // Pay item rows whose settleId is this order point to the payment order built on
                // it. The first row's fscOrderId is taken as that payment order.
                List<FscOrderPayItemPO> fscOrderPayItemPOList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
                if(!CollectionUtils.isEmpty(fscOrderPayItemPOList)) {
                    aLong = fscOrderPayItemPOList.get(0).getFscOrderId();
                }

                // When a payment order exists, it moves to the down-payment flow key and state
                // 1007 and takes over this order's current task id. Its id is returned to the
                // caller.
                if (aLong != null) {
                    //修改待支付中订单状态
                    FscOrderPO fscOrderPo = new FscOrderPO();
                    fscOrderPo.setFscOrderId(aLong);
                    if (null != reqBO.getUserId()) {
                        fscOrderPo.setUpdateOperId(reqBO.getUserId().toString());
                    }
                    fscOrderPo.setUpdateOperName(reqBO.getUserName());
                    fscOrderPo.setUpdateTime(new Date());
                    fscOrderPo.setUpdateTimeEnd(new Date());

                    FscOrderPO fscOrderPO1 = new FscOrderPO();
                    fscOrderPO1.setFscOrderId(reqBO.getOrderId());
                    // Re-read so the task id reflects any change the status flow just made.
                    FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO1);
                    fscOrderPo.setOrderFlowKey(FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr());
                    fscOrderPo.setOrderState(1007);
                    fscOrderPo.setCreateTimeStart(new Date());
                    fscOrderPo.setTaskId(modelBy.getTaskId());
                    fscOrderMapper.updateById(fscOrderPo);
                    busiRspBO.setFscPayOrderId(aLong);
                }


            } else {

                // Intermediate pass: the stations still pending approval replace signStation,
                // which is saved with the signer fields at the end.
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(reqBO.getOrderId());
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
                // An unfinished approval with no pending candidates cannot continue, so it aborts.
                if (CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    throw new FscBusinessException("198888", "获取岗位信息异常");
                }

                // Operator ids are de-duplicated in first-seen order and comma-terminated.
                // Example: A, B, A gives "A,B,".
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                orderPO.setSignStation(Joiner.on(",").join(auditedPostIdList) + ",");
            }
        } else {
            // Refusal: the refused state is saved first, then the amounts reserved for the order
            // are released.
            fscOrderPO.setSignSendState(FscOrderSendStateEnum.REFUSE.getCode());
            fscOrderMapper.updateById(fscOrderPO);
            //当别人走完预付/预存抵扣流程后，拒绝发票，需要释放金额
            if (FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE.equals(fscOrderPO.getPayType()) ||
                    FscConstants.FscPayType.FSC_PAY_TYPE_OVERDRAFT.equals(fscOrderPO.getPayType()) ||
                    FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE_OVERDRAFT.equals(fscOrderPO.getPayType())){
                FscFinanceOrderReleaseWriteAtomReqBO atomReqBO = new FscFinanceOrderReleaseWriteAtomReqBO();
                atomReqBO.setFscOrderId(reqBO.getOrderId());
                atomReqBO.setTotalCharge(fscOrderPO.getTotalCharge());
                FscFinanceOrderReleaseWriteAtomRspBO atomRspBO = fscFinanceOrderReleaseWriteAtomService.releaseAdvanceWriteOff(atomReqBO);
                if(!"0000".equals(atomRspBO.getRespCode())){
                    throw new FscBusinessException("193011", "释放电子超市预存核销:"+atomRspBO.getRespDesc());
                }
            }else {
                FscFinanceOrderReleaseWriteAtomReqBO atomReqBO = new FscFinanceOrderReleaseWriteAtomReqBO();
                atomReqBO.setFscOrderId(reqBO.getOrderId());
                FscFinanceOrderReleaseWriteAtomRspBO atomRspBO = fscFinanceOrderReleaseWriteAtomService.dealFinanceOrderReleaseWrite(atomReqBO);
                if(!"0000".equals(atomRspBO.getRespCode())){
                    throw new FscBusinessException("193011", atomRspBO.getRespDesc());
                }
            }

            //释放预算
            FscFinanceBudgetReleaseAtomReqBO budgetReleaseAtomReqBO = new FscFinanceBudgetReleaseAtomReqBO();
            // The budget release mirrors the occupy call on the pass path: a null response is
            // accepted and a non-"0000" code aborts.
            budgetReleaseAtomReqBO.setFscOrderId(reqBO.getOrderId());
            FscFinanceBudgetReleaseAtomRspBO budgetReleaseAtomRspBO = fscFinanceBudgetAtomService.releaseFinanceBudget(budgetReleaseAtomReqBO);
            if (Objects.nonNull(budgetReleaseAtomRspBO) && !"0000".equals(budgetReleaseAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", budgetReleaseAtomRspBO.getRespDesc());
            }

            // 释放预存信息
            if(Integer.valueOf(1).equals(reqBO.getPaySource())) {
                FscFinanceReleasePayInfoAtomReqBO planAtomReqBO = qryJfjfReleaseInfo(reqBO.getPayOrderId(), fscOrderPO.getOrderNo());
                dealRelease(planAtomReqBO);
            }
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            Map<String, Object> paramMap = new HashMap<>(4);
            // The status flow gets the REFUSE constant, and here its response code is checked.
            paramMap.put("auditResult", FscConstants.AuditResultStatus.REFUSE);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }
        // Saves the signer id list, name and time, plus the new signStation when the approval is
        // still in progress.
        fscOrderMapper.updateById(orderPO);
        //组装审批通知结果
        buildApproveEntrustData(busiRspBO, reqBO, approvalResult);

        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        busiRspBO.setFinish(finish);
        // auditResult in the response is true only when the approval center returned "0", whatever
        // the request asked for.
        busiRspBO.setAuditResult("0".equals(auditResult));
        return busiRspBO;
    }

    /**
     * Moves the order relations of this settlement order to the SIGN relation state through the
     * combined relation-update service.
     */
    private void syncOrderStatus(Long fscOrderId) {
        FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);

        fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
    }

    /**
     * Does nothing when dealAccountRule produced no payables. Otherwise it stamps signer and
     * company data from the sign request and creates all payables in one call.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscOrderPO signTemp, FscOrderPO fscOrderPO ) {
        if( !CollectionUtils.isEmpty( fscShouldPayBOS ) ) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS( fscShouldPayBOS );

            fscPayShouldPayCreateAtomReqBO.setUserId(signTemp.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(signTemp.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(signTemp.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(signTemp.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(signTemp.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(signTemp.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(signTemp.getOrgName());
            // Acceptance order codes of the order are joined with commas and put on every payable.
            List<String> acceptOrderCode = fscShouldPayMapper.selectAcceptOrderCode(signTemp.getFscOrderId());
            String acceptOrderCodeStr = String.join(",", acceptOrderCode);
            for (FscShouldPayBO bo : fscShouldPayBOS) {
                // Replaces the per-contract invoice list set by dealAccountRule with the whole
                // order's comma-terminated list.
                bo.setInvoiceNo(fscOrderPO.getInvoiceNo());
                bo.setAcceptOrderCode(acceptOrderCodeStr);

                FscOrderRelationPO relationPO = new FscOrderRelationPO();
                relationPO.setFscOrderId(fscOrderPO.getFscOrderId());
                relationPO.setContractId(bo.getContractId());
                // A deposit payable writes its date to the relation's quality date, and any other
                // type writes the should-pay date. Two payables of one contract and one type leave
                // the later date.
                if(FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY.equals(bo.getShouldPayType())) {
                    relationPO.setQualityDate(bo.getShouldPayDate());
                }else {
                    relationPO.setShouldPayDate(bo.getShouldPayDate());
                }

                fscOrderRelationMapper.updateShouldPayDate(relationPO);
            }



            // Created only after all relation dates are written. A non-"0000" code aborts with the
            // service's message.
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);

            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Runs the stock operation for the settlement order, with stockFlag as the operation type. A
     * non-"0000" code aborts.
     */
    private void inStock(Long fscOrderId, Integer stockFlag) {
        FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
        fscStockOperAtomReqBO.setOperType(stockFlag);
        fscStockOperAtomReqBO.setFscOrderId(fscOrderId);

        FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
        if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscStockOperAtomRspBO.getRespDesc());
        }
    }

    /**
     * 执行审批
     *
     * @param reqBO
     * @param uocApprovalLogPO
     * @param fscOrderFinancePO
     * @return
     */
    private UacNoTaskAuditOrderAuditRspBO getApprovalResult(FscFinancePurInvoiceSignApprovalBusiReqBO reqBO, UocApprovalLogPO uocApprovalLogPO, FscOrderFinancePO fscOrderFinancePO) {
        // Submits the decision for this single order to the step currently under review, looked up
        // by order id and the order-approval object type.
        UacNoTaskAuditOrderAuditReqBO auditReqBO = new UacNoTaskAuditOrderAuditReqBO();
        List<Long> objIdList = new ArrayList<>();
        objIdList.add(reqBO.getOrderId());
        auditReqBO.setObjId(objIdList);
        Integer objType = FscConstants.AuditObjType.ORDER_APPROVAL;
        String stepId = fscOrderMapper.selectStepId(reqBO.getOrderId(), objType, UacCommConstant.STATUS.UNDER_REVIEW);
        auditReqBO.setAuditResult(reqBO.getAuditResult());
        auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        auditReqBO.setStepId(stepId);
        auditReqBO.setOperId(String.valueOf(reqBO.getUserId()));
        auditReqBO.setUsername(reqBO.getName());
        auditReqBO.setObjType(objType);
        auditReqBO.setOperDept(reqBO.getOrgName());
        Map<String, Object> paramMap = new HashMap<>(4);
        // Any request result other than PASS is sent to the workflow as REFUSE.
        paramMap.put("auditResult", reqBO.getAuditResult().equals(FscConstants.AuditResultStatus.PASS) ? FscConstants.AuditResultStatus.PASS : FscConstants.AuditResultStatus.REFUSE);
        auditReqBO.setVariables(paramMap);
        if (StringUtils.hasText(reqBO.getAuditAdvice())) {
            auditReqBO.setAuditAdvice(reqBO.getAuditAdvice());
        }

        // The debug log is written before payAmount and the finance fields are added, so it shows
        // only the auditResult variable.
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心入参：{}", JSON.toJSONString(auditReqBO));
        }
        // The variables start as a copy of paramMap and fully replace it on the request at the
        // next set call.
        Map<String, Object> variables = new HashMap<>(paramMap);

        // For pay source 1 the amount sent is twice the request amount. Example: 1500 is sent as
        // 3000. Other sources send the amount unchanged.
        if(Integer.valueOf(1).equals(reqBO.getPaySource())) {
            variables.put("payAmount", reqBO.getPayAmount().multiply(new BigDecimal(2)));
        }else {
            variables.put("payAmount", reqBO.getPayAmount());
        }
        // Finance department name, note, business item and creator are added only when a finance
        // record exists.
        if(Objects.nonNull(fscOrderFinancePO)) {
            variables.put("orgCode", fscOrderFinancePO.getFinanceDeptName());
            variables.put("note",fscOrderFinancePO.getNote());
            variables.put("businessItemName",fscOrderFinancePO.getBusinessItemName());
            variables.put("createName", fscOrderFinancePO.getCreateUserName());
        }
        auditReqBO.setVariables(variables);
        UacNoTaskAuditOrderAuditRspBO auditRspBO = uacNoTaskAuditOrderAuditAbilityService.dealAudit(auditReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用审批中心出参：{}", JSON.toJSONString(auditRspBO));
        }
        // A failed audit call throws with code 193108, so callers never receive an unsuccessful
        // response.
        if (!"0000".equals(auditRspBO.getRespCode())) {
            throw new FscBusinessException("193108", auditRspBO.getRespDesc());
        }
        return auditRspBO;
    }

    /**
     * Decides how the settlement order becomes payable. An existing prestore or prepay order is
     * moved back to pending payment. Otherwise payables are built from the linked orders' account
     * rules.
     */
    private void dealOrderCheck(FscFinancePurInvoiceSignApprovalBusiReqBO fscFinancePurInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO) {
        //查询是否有订单 预存或预付订单
        Long payOrderId = fscShouldPayMapper.getFinancePayOrderId(fscOrderPO.getFscOrderId());
        // With a prestore or prepay order, no account-rule payables are computed, and the
        // request's create flag keeps its incoming value.
        if (payOrderId != null) {
            //修改待支付中订单状态
            FscOrderPO fscOrderPo = new FscOrderPO();
            fscOrderPo.setFscOrderId(payOrderId);
            if (null != fscFinancePurInvoiceSignApprovalBusiReqBO.getUserId()) {
                fscOrderPo.setUpdateOperId(fscFinancePurInvoiceSignApprovalBusiReqBO.getUserId().toString());
            }
            fscOrderPo.setUpdateOperName(fscFinancePurInvoiceSignApprovalBusiReqBO.getUserName());
            fscOrderPo.setUpdateTime(new Date());
            fscOrderPo.setUpdateTimeEnd(new Date());

            FscOrderPO fscOrderPO1 = new FscOrderPO();
            fscOrderPO1.setFscOrderId(fscFinancePurInvoiceSignApprovalBusiReqBO.getOrderId());
            FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO1);

            // The pay order takes state 1007 and the settlement order's task id, as on the
            // final-pass path.
            fscOrderPo.setOrderState(1007);
            fscOrderPo.setCreateTimeStart(new Date());
            fscOrderPo.setTaskId(modelBy.getTaskId());

            fscOrderMapper.updateById(fscOrderPo);
        } else {
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
            // A null settle type is handled like INSPECTION: linked orders come from the
            // acceptance-order query keyed by the id as text. Other types use the sale-order query
            // keyed by the numeric id.
            if (fscOrderPO.getSettleType() == null || fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
                FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
                fscAcceptOrderListQueryAtomReqBO.setRelId(String.valueOf(fscOrderPO.getFscOrderId()));
                FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
                if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
                }
                // An empty order map aborts, because dealAccountRule needs each contract's order
                // to pick its pay rule.
                if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    throw new FscBusinessException("191019", "查询订单MAP为空");
                }
                fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                dealAccountRule(fscFinancePurInvoiceSignApprovalBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscAcceptOrderListQueryAtomRspBO.getOrderCodeList(), fscAcceptOrderListQueryAtomRspBO.getOrderOperList());
            } else {
                FscSaleOrderListQueryAtomReqBO atomReqBO = new FscSaleOrderListQueryAtomReqBO();
                atomReqBO.setRelId(fscOrderPO.getFscOrderId());
                FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(atomReqBO);
                if (!"0000".equals(fscSaleOrderListQueryAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("191019", fscSaleOrderListQueryAtomRspBO.getRespDesc());
                }
                if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                    throw new FscBusinessException("191019", "查询订单MAP为空");
                }
                fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
                dealAccountRule(fscFinancePurInvoiceSignApprovalBusiReqBO, fscOrderPO, fscOrderInfoBoMap, fscSaleOrderListQueryAtomRspBO.getOrderCodeList(), fscSaleOrderListQueryAtomRspBO.getOrderOperList());
            }
        }
    }

    /**
     * Builds one payable per contract for period payment, or one per qualifying node for stage
     * payment. The result and a true create flag are stored on the request for createShouldPay.
     */
    private void dealAccountRule(FscFinancePurInvoiceSignApprovalBusiReqBO fscFinancePurInvoiceSignApprovalBusiReqBO, FscOrderPO fscOrderPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, Set<String> orderCodeList, Set<String> orderOperList) {

        // 直接支付无需账期
        if (FscConstants.SettleType.ORDER.equals(fscOrderPO.getSettleType())) {
            return;
        }

        // 通过业务单号查询历史应付数据，有数据的话不生成应付，历史数据说明已生成过应付
        if(qryHistoryShouldPay(fscOrderPO)) {
            return;
        }

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
        List<FscInvoicePO> fscInvoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoicePOList)) {
            throw new FscBusinessException("191019", "未查询到发票列表信息");
        }

        // Invoices grouped by contract. An invoice with a null contract id makes groupingBy throw
        // a NullPointerException.
        Map<Long, List<FscInvoicePO>> invoiceMap = fscInvoicePOList.stream().collect(Collectors.groupingBy(FscInvoicePO::getContractId));
        // Relation rows come one per contract, and each row's settle and quality amounts drive the
        // payable amounts.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getListByOrderIdGroupByContractId(fscOrderPO.getFscOrderId());
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            throw new FscBusinessException("191019", "未查询到结算单关联信息");
        }

        FscOrderFinancePO fscOrderFinancePOReq = new FscOrderFinancePO();
        fscOrderFinancePOReq.setFscOrderId(fscOrderPO.getFscOrderId());
        FscOrderFinancePO fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePOReq);
        if (Objects.isNull(fscOrderFinancePO)) {
            throw new FscBusinessException("191019", "未查询到结算单共享相关信息");
        }

        List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();

        FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
        fscOrderExtPO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderExtPO = fscOrderExtMapper.getModelBy( fscOrderExtPO );
        // Ext type "3" or "4" sets isFd, which forces the period path regardless of the linked
        // order's pay type and day rules.
        boolean isFd = fscOrderExtPO != null && ("3".equals(fscOrderExtPO.getFscType()) || "4".equals(fscOrderExtPO.getFscType())) ? true : false;

        fscOrderRelationPOList.forEach(relationPO -> {

            if (Objects.isNull(relationPO.getContractId())) {
                throw new FscBusinessException("191019", "未查询到结算单关联的合同信息");
            }

            // Each contract must have at least one invoice. The map is never empty here, because
            // an empty invoice list already aborted.
            if (!CollectionUtils.isEmpty(invoiceMap) && !invoiceMap.containsKey(relationPO.getContractId())) {
                throw new FscBusinessException("191019", "未查询到结算单发票信息， 合同编码：" + relationPO.getContractNo());
            }

            List<FscInvoicePO> contractInvoiceList = invoiceMap.get(relationPO.getContractId());
            // Here the full electronic number is used whenever it is non-null, even if it is
            // empty.
            List<String> invoiceNoList = contractInvoiceList.stream().map(e -> Objects.nonNull(e.getFullElecNo()) ? e.getFullElecNo() : e.getInvoiceNo()).collect(Collectors.toList());
            // Latest bill date by string order, which matches date order for the yyyy-MM-dd text
            // that calShouldPayDate parses.
            Optional<String> maxDate = contractInvoiceList.stream().map(FscInvoicePO::getBillDate).max(String::compareTo);
            String billDateMax = maxDate.orElse(null);//取最大发票日期

            // 审批的订单信息
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream().filter(e -> relationPO.getContractId().equals(e.getFinanceContractId())).max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (max.isPresent()) {
                FscOrderInfoBO fscOrderInfoBO = max.get();
                log.debug("++++++++++fscOrderInfoBO:{}",JSON.toJSONString(fscOrderInfoBO));
                // 账期支付
                if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfoBO.getPayType()) || isFd) {
                    if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule())
                            || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule()) || isFd) {
                        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                        // A period payable covers the contract's full settlement amount in one
                        // item.
                        fscShouldPayBO.setShouldPayAmount(relationPO.getSettleAmt());
                        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                        fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                        fscShouldPayBO.setContractId(relationPO.getContractId());
                        fscShouldPayBO.setContractNo(relationPO.getContractNo());
                        fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                        fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                        // The due date comes from the order's pay rule, counted from the latest
                        // bill date or from today.
                        fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource(), billDateMax, fscOrderPO.getReceiveType()));
                        fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                        fscShouldPayBO.setInvoiceNo(String.join(",", invoiceNoList));
                        fscShouldPayBO.setBillDate(billDateMax);
                        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                        fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                        fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                        fscShouldPayBO.setOperatorDeptId(Convert.toStr(fscOrderPO.getOperatorDeptId()));
                        fscShouldPayBO.setOperatorDeptName(fscOrderPO.getOperatorDeptName());
                        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                        fscShouldPayBO.setShouldPayMethod(2);

                        fscShouldPayBO.setContractName(fscOrderInfoBO.getContractName());
                        // A non-blank unified contract type must be numeric, or Integer.valueOf
                        // throws.
                        fscShouldPayBO.setContractType(org.apache.commons.lang3.StringUtils.isNotBlank(fscOrderInfoBO.getUnifyContractType()) ? Integer.valueOf(fscOrderInfoBO.getUnifyContractType()) : null );
                        fscShouldPayBO.setVendorSiteId(fscOrderFinancePO.getVendorSiteId());
                        fscShouldPayBO.setVendorSiteName(fscOrderFinancePO.getVendorSiteName());
                        fscShouldPayBO.setSupplierNo(fscOrderInfoBO.getSupplierNo());
                        // The period path takes the supplier ERP number from the finance record's
                        // ext1. The stage path uses the linked order's own value.
                        fscShouldPayBO.setSupplierErpNo(fscOrderFinancePO.getExt1());
                        fscShouldPayBO.setSettlePlatform(fscOrderPO.getSettlePlatform());
                        fscShouldPayBO.setCurrency(fscOrderFinancePO.getCurrency());
                        fscShouldPayBO.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                        fscShouldPayBO.setProContractId(relationPO.getProContractId());
                        fscShouldPayBO.setProContractName(relationPO.getProContractName());
                        fscShouldPayBO.setProContractNo(relationPO.getProContractNo());
                        fscShouldPayBO.setProContractType(relationPO.getProContractType());
                        fscShouldPayBO.setProContractSource(relationPO.getProContractSource());

                        fscShouldPayBOS.add(fscShouldPayBO);
                    }
                } else {
                    // 阶段支付
                    if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderInfoBO.getPayType())) {
                        if (CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                            // This return leaves only the current lambda, so just this contract is
                            // skipped and the other contracts still run.
                            return;
                        }
                        List<FscPhasePayListBO> payListBOS = new ArrayList<>();
                        for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                            // Should-pay nodes qualify when the relation is in INSPECTION_QUALITY
                            // or INSPECTION state. Deposit nodes qualify in INSPECTION_QUALITY or
                            // QUALITY state.
                            if (UocCoreConstant.PayNode.SP.equals(payListBO.getPayNode()) && FscConstants.PaymentMethod.SHOULD_PAY.equals(payListBO.getPayType()) &&
                                    payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0 && (FscSettleStateEnum.INSPECTION_QUALITY.getCode().equals(relationPO.getSettleState()) || FscSettleStateEnum.INSPECTION.getCode().equals(relationPO.getSettleState()))) {
                                payListBOS.add(payListBO);
                            } else if (UocCoreConstant.PayNode.SP.equals(payListBO.getPayNode()) && FscConstants.PaymentMethod.DEPOSIT.equals(payListBO.getPayType()) && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0
                                    && (FscSettleStateEnum.INSPECTION_QUALITY.getCode().equals(relationPO.getSettleState()) || FscSettleStateEnum.QUALITY.getCode().equals(relationPO.getSettleState()))) {
                                payListBOS.add(payListBO);
                            }
                        }

                        if (CollectionUtils.isEmpty(payListBOS)) {
                            return;
                        }

                        payListBOS.forEach(e -> {
                            FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                            // Deposit nodes become deposit payables, and all other qualifying
                            // nodes become sign payables.
                            fscShouldPayBO.setShouldPayType(FscConstants.PaymentMethod.DEPOSIT.equals(e.getPayType()) ? FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY : FscConstants.ShouldPayType.SIGN_PAY);
                            // calShouldPayAmount also sets the total ratio on this BO, so the BO
                            // must exist before the amount is computed.
                            fscShouldPayBO.setShouldPayAmount(calShouldPayAmount(e, fscOrderInfoBO.getPayList(), relationPO, fscOrderInfoBoMap, fscFinancePurInvoiceSignApprovalBusiReqBO, fscShouldPayBO));
                            // A zero amount skips only this node, because return exits the
                            // per-node lambda. Negative amounts are still added.
                            if (fscShouldPayBO.getShouldPayAmount().compareTo(BigDecimal.ZERO) == 0) {
                                return;
                            }
                            fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                            fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                            fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                            fscShouldPayBO.setPayType(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE);
                            fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                            fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                            fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                            fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                            fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                            fscShouldPayBO.setContractId(relationPO.getContractId());
                            fscShouldPayBO.setContractNo(relationPO.getContractNo());
                            fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                            fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                            // Stage dates count the node's pay cycle from today, or fall back to
                            // the relation's planned due date.
                            fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(e.getNodePayCycle(),relationPO));
                            fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                            fscShouldPayBO.setInvoiceNo(String.join(",", invoiceNoList));
                            fscShouldPayBO.setBillDate(billDateMax);
                            fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                            fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                            fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                            fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                            fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                            fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                            fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                            fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                            fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                            fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                            fscShouldPayBO.setShouldPayMethod(e.getPayType());

                            fscShouldPayBO.setContractName(fscOrderInfoBO.getContractName());
                            fscShouldPayBO.setContractType(!StringUtils.isEmpty(fscOrderInfoBO.getUnifyContractType()) ? Integer.valueOf(fscOrderInfoBO.getUnifyContractType()) : null );
                            fscShouldPayBO.setVendorSiteId(fscOrderFinancePO.getVendorSiteId());
                            fscShouldPayBO.setVendorSiteName(fscOrderFinancePO.getVendorSiteName());
                            fscShouldPayBO.setSupplierNo(fscOrderInfoBO.getSupplierNo());
                            fscShouldPayBO.setSupplierErpNo(fscOrderInfoBO.getSupplierErpNo());
                            fscShouldPayBO.setSettlePlatform(fscOrderPO.getSettlePlatform());
                            fscShouldPayBO.setCurrency(fscOrderFinancePO.getCurrency());
                            fscShouldPayBO.setExchangeRate(fscOrderFinancePO.getExchangeRate());
                            fscShouldPayBO.setProContractId(relationPO.getProContractId());
                            fscShouldPayBO.setProContractName(relationPO.getProContractName());
                            fscShouldPayBO.setProContractNo(relationPO.getProContractNo());
                            fscShouldPayBO.setProContractType(relationPO.getProContractType());
                            fscShouldPayBO.setProContractSource(relationPO.getProContractSource());
                            fscShouldPayBO.setNodePayRatio(e.getNodePayRatio());
                            fscShouldPayBO.setPayList(fscOrderInfoBO.getPayList());

                            fscShouldPayBOS.add(fscShouldPayBO);
                        });
                    }
                }
            } else {
                throw new FscBusinessException("191019", "获取订单为空");
            }
        });
        // Set even when the list is empty, and createShouldPay then does nothing.
        fscFinancePurInvoiceSignApprovalBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
        fscFinancePurInvoiceSignApprovalBusiReqBO.setCreateShouldPayFlag(true);
    }

    /**
     * 计算应付单金额
     * <p>
     * 1. 不存在质保金款项按节点金额直接计算
     * 2. 存在质保金款项
     * 1. 无预付
     * 2. 存在预付
     *
     * @param payTypeBO
     * @param payList
     * @param relationPO
     * @return
     */
    private BigDecimal calShouldPayAmount(FscPhasePayListBO payTypeBO, List<FscPhasePayListBO> payList, FscOrderRelationPO relationPO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscFinancePurInvoiceSignApprovalBusiReqBO fscFinancePurInvoiceSignApprovalBusiReqBO, FscShouldPayBO fscShouldPayBO) {
        // 不存在质保金
        List<FscPhasePayListBO> qualityList = payList.stream().filter(e -> FscConstants.PaymentMethod.DEPOSIT.equals(e.getPayType())).collect(Collectors.toList());
        // Without any deposit node, a node's share is settleAmt × ratio / 100, rounded HALF_UP to
        // cents. Example: 10000 × 30 / 100 = 3000.00.
        if (CollectionUtils.isEmpty(qualityList)) {
            return relationPO.getSettleAmt().multiply(payTypeBO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
        }

        BigDecimal preAmt = BigDecimal.ZERO;
        // Distributed prepayment is computed only for should-pay nodes. Deposit nodes never
        // subtract it.
        if (FscConstants.PaymentMethod.SHOULD_PAY.equals(payTypeBO.getPayType())) {
            preAmt = fscFinanceDistributePreAmtAtomService.handleDistributePreAmt(payList, relationPO, fscOrderInfoBoMap, fscFinancePurInvoiceSignApprovalBusiReqBO.getUserId());
        }

        // 存在预付款要减去预付款
        BigDecimal totalAmt = FscConstants.PaymentMethod.DEPOSIT.equals(payTypeBO.getPayType()) ? relationPO.getQualityAmt() : relationPO.getSettleAmt().subtract(relationPO.getQualityAmt()).subtract(preAmt);
        // A zero base returns zero, and the caller drops that node.
        if (totalAmt.compareTo(BigDecimal.ZERO) == 0) {
            return BigDecimal.ZERO;
        }
        // The ratio sum covers every node of the same pay type, not only SP nodes, and ignores
        // nodes without a pay type. A zero sum cannot be divided by, so it aborts.
        BigDecimal payRatio = payList.stream().filter(e -> Objects.nonNull(e.getPayType()) && e.getPayType().equals(payTypeBO.getPayType())).map(FscPhasePayListBO::getNodePayRatio).reduce(BigDecimal.ZERO, BigDecimal::add);
        if(Objects.isNull(payRatio) || payRatio.compareTo(BigDecimal.ZERO) == 0){
            throw new FscBusinessException("191019","获取订单付款比例有误！");
        }
        fscShouldPayBO.setTotalShouldPayRatio(payRatio);
        // Without GZ nodes of this type, the node takes whatever the base leaves after payables
        // already recorded for this order and type. Example: 7500 − 3000 = 4500.
        List<FscPhasePayListBO> gzList = payList.stream().filter(e -> UocCoreConstant.PayNode.GZ.equals(e.getPayNode()) && payTypeBO.getPayType().equals(e.getPayType())).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(gzList)) {
            // 要扣减应付款已有应付
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setObjectId(relationPO.getFscOrderId());
            fscShouldPayPO.setShouldPayType(FscConstants.PaymentMethod.DEPOSIT.equals(payTypeBO.getPayType()) ? FscConstants.ShouldPayType.DEPOSIT_SHOULD_PAY : FscConstants.ShouldPayType.SIGN_PAY);
            BigDecimal paidAmount = fscShouldPayMapper.sumShouldPayAmount(fscShouldPayPO);
            return totalAmt.subtract(paidAmount);
        }
        // 按节点比例计算
        return totalAmt.multiply(payTypeBO.getNodePayRatio().divide(payRatio, 8, RoundingMode.HALF_UP)).setScale(2, RoundingMode.HALF_UP);

    }

    /**
     * True when any payable already exists with this order as a sign-invoice object.
     */
    private boolean qryHistoryShouldPay(FscOrderPO signTemp) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setObjectId(signTemp.getFscOrderId());
        fscShouldPayPO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (!CollectionUtils.isEmpty(shouldPayPOList)) {
            return true;
        }
        return false;
    }

    /**
     * 根据账期规则计算 计划付款日期
     *
     * @param fscOrderInfoBO
     * @return
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource, String billDateMax, Integer receiveType) {
        // The base day is today, unless a bill date is given and the order is not an
        // electric-market order with operation receive type. In that case the parsed bill date at
        // midnight is used.
        Calendar now = Calendar.getInstance();
        Boolean flag = FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderSource) && FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType);
        if (org.apache.commons.lang3.StringUtils.isNotBlank(billDateMax) && !flag) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Specified-day rule: when the base day of month is on or past the account day, the due
        // date moves to the next month. The day is capped at the month's length.
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            // Example: base day 15 with account day 10 gives day 10 of the next month. Base day 20
            // with account day 31 stays in the same month and becomes 30 in a 30-day month.
            Integer day = now.get(Calendar.DATE); // 获取基准日期的日
            // 当日期大于等于指定日期时，日期需要进入下个月
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                // 月份+1
                now.add(Calendar.MONTH, 1);
            }
            // 设置日期
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // Business-node rule: adds the node account days to the base. Each rule is checked on its
        // own, and a pay rule matching neither returns the base unchanged.
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())) {
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            // 直接增加对应天数
            now.add(Calendar.DATE, fscOrderInfoBO.getPayNodeAccountDays());
        }
        return now.getTime();
    }

    /**
     * Counts from the current time, not the bill date. A blank or literal "null" cycle returns the
     * planned due date when present and otherwise today. A non-numeric cycle throws
     * NumberFormatException.
     */
    private Date calShouldPayDateNew( String nodePayCycle, FscOrderRelationPO relationPO ) {

        int payDays = 0;
        if( StringUtils.isEmpty( nodePayCycle ) || nodePayCycle.equals( "null" ) ) {
            if (Objects.nonNull(relationPO.getPanDueDate()))
                return relationPO.getPanDueDate();
        } else {
            payDays = Integer.parseInt( nodePayCycle );
        }

        // 系统当前时间
        Calendar now = Calendar.getInstance();
        // 直接增加对应天数
        now.add(Calendar.DATE, payDays);

        return now.getTime();
    }

    /**
     * Reworks a payment order raised from a settlement. It resets the payable's paying amounts,
     * rewrites the payment order and its finance data, rebuilds pay items and attachments,
     * releases the old prestore bindings and stores the new capital info.
     */
    private void dealPaySource( FscFinancePurInvoiceSignApprovalBusiReqBO reqBO ) {
        FscOrderPO invoiceOrderPo = new FscOrderPO();
        invoiceOrderPo.setFscOrderId(reqBO.getOrderId());
        invoiceOrderPo = fscOrderMapper.getModelBy(invoiceOrderPo);
        // Stored on the request so insertCapitalInfo can copy the settlement order number.
        reqBO.setFscOrderNo(invoiceOrderPo.getOrderNo());
        // 修改应付单应付金额和待付金额
        Long shouldPayId = reqBO.getFscShouldPayBOS().get(0).getShouldPayId();
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(shouldPayId);
        fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        fscShouldPayPO.setPayingAmount(reqBO.getTotalAmount());
        fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount().subtract(reqBO.getTotalAmount()));
        fscShouldPayMapper.updateById(fscShouldPayPO);

        // 修改付款单继续生效
        Long fscOrderId = reqBO.getPayOrderId();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        fscOrderPO.setFscOrderId(fscOrderId);
        // The payment order takes the request total and remark and returns to state 1007.
        fscOrderPO.setTotalCharge(reqBO.getTotalAmount());
        fscOrderPO.setRemark(reqBO.getRemark());
        fscOrderPO.setOrderState(1007);
        fscOrderMapper.updateById(fscOrderPO);

        // 修改付款单额外信息 汇率 付款日期 付款类型 委托付款主体
        FscOrderFinancePO fscOrderFinancePO = new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(fscOrderId);
        fscOrderFinancePO = fscOrderFinanceMapper.getModelBy(fscOrderFinancePO);
        fscOrderFinancePO.setExchangeRate(reqBO.getExchangeRate());
        fscOrderFinancePO.setPayDate(reqBO.getPayDate());
        fscOrderFinancePO.setPaymentType(reqBO.getPaymentType());
        fscOrderFinancePO.setIsAgent(reqBO.getIsAgent());
        fscOrderFinancePO.setAgentCompanyName(reqBO.getAgentCompanyName());
        fscOrderFinancePO.setAgentCompanyCode(reqBO.getAgentCompanyCode());
        fscOrderFinanceMapper.updateById(fscOrderFinancePO);

        // 修改合同段
        if(!StringUtils.isEmpty(reqBO.getContractSegmentCode()) ) {
            FscOrderRelationPO set = new FscOrderRelationPO();
            set.setContractSegmentCode(reqBO.getContractSegmentCode());
            set.setContractSegmentName(reqBO.getContractSegmentName());

            FscOrderRelationPO where = new FscOrderRelationPO();
            where.setFscOrderId(reqBO.getOrderId());
            fscOrderRelationMapper.updateBy(set, where);
        }

        // 预存释放数据接口入参数据查询
        FscFinanceReleasePayInfoAtomReqBO atomReqBO = qryJfjfReleaseInfo(fscOrderId, invoiceOrderPo.getOrderNo());

        // 删除原数据
        FscOrderPayItemPO fscOrderPyaItemPO = new FscOrderPayItemPO();
        fscOrderPyaItemPO.setFscOrderId(fscOrderId);
        fscOrderPayItemMapper.deleteBy(fscOrderPyaItemPO);

        // 删除资金计划信息
        fscFinancePayItemMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceCapitalPlanMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceDraftInfoMapper.deleteByFscOrderId(fscOrderId);
        fscFinanceBankStatementMapper.deleteByFscOrderId(fscOrderId);
        fscFinancePayReduceMapper.deleteByFscOrderId(fscOrderId);
        // 新增付款明细
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal( 0 );

        // New item ids are written back onto the request BOs, which insertCapitalInfo passes to
        // the capital service.
        for(FscOrderPayItemBO fscOrderPayItemBO : reqBO.getFscOrderPayItemBOS()){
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
            // 处理校验支付金额等于支付明细
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        // compareTo ignores scale, so 100.0 matches 100.00. Example: items 2500 + 1500 match a
        // total of 4000.
        if( totalAmount.compareTo( reqBO.getTotalAmount() ) != 0 ) {
            throw new FscBusinessException("191019", "支付金额与支付明细金额必须一致");
        }
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);

        insertAttachment(reqBO.getAttachmentList(), fscOrderId);

        // 释放预存
        dealRelease(atomReqBO);
        // 调用新增/修改 资金计划信息原子服务 将信息存储至供应商付款相关表
        insertCapitalInfo(reqBO, fscOrderId);
    }

    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {

        // An empty list leaves the existing payment attachments untouched.
        if( CollectionUtils.isEmpty( attachmentBOList ) ) {
            return;
        }

        FscAttachmentPO deletePo = new FscAttachmentPO();
        deletePo.setFscOrderId( fscOrderId );
        deletePo.setObjType( FscConstants.AttachmentObjType.PAYMENT );
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList( deletePo );
        if( !CollectionUtils.isEmpty( fscAttachmentPOS ) ) {
            // The delete count must equal the number of rows just listed, or the replacement
            // aborts.
            int count = fscAttachmentMapper.deleteBy(deletePo);
            if( count != fscAttachmentPOS.size() ) {
                throw new FscBusinessException("198888", "删除付款单附件失败！");
            }
        }

        fscAttachmentPOS = new ArrayList<>();
        for(AttachmentBO attachmentBO : attachmentBOList) {
            FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
            BeanUtils.copyProperties(attachmentBO, fscAttachmentPo);
            fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
            fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
            fscAttachmentPo.setObjId(fscOrderId);
            fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            fscAttachmentPo.setFscOrderId(fscOrderId);

            fscAttachmentPOS.add(fscAttachmentPo);
        }

        // Each new attachment gets a fresh id and payment types. The insert count must match the
        // list size.
        int count = fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        if( count != fscAttachmentPOS.size() ) {
            throw new FscBusinessException("198888", "插入付款单附件失败！");
        }
    }

    private void insertCapitalInfo(FscFinancePurInvoiceSignApprovalBusiReqBO reqBO, Long fscOrderId) {
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(fscOrderId);
        orderPO = fscOrderMapper.getModelBy(orderPO);

        // Copies every same-named request field through a JSON round trip, then sets the object
        // fields for the payment order.
        FscFinanceCapitalInfoAtomReqBO atomReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscFinanceCapitalInfoAtomReqBO.class);

        atomReqBO.setObjId(fscOrderId);
        atomReqBO.setObjNo(orderPO.getOrderNo());
        atomReqBO.setObjType(1);
        atomReqBO.setFscOrderPayItemBOS(reqBO.getFscOrderPayItemBOS());
        atomReqBO.setOperationType(1);
        // 预存信息保存
        atomReqBO.setPaySource(reqBO.getPaySource());
        // fscOrderId and fscOrderNo here identify the settlement order, while objId and objNo
        // identify the payment order.
        atomReqBO.setFscOrderId(reqBO.getOrderId());
        atomReqBO.setFscOrderNo(reqBO.getFscOrderNo());
        FscFinanceCapitalInfoAtomRspBO atomRspBO = fscFinanceCapitalInfoAtomService.dealFinanceCapitalInfo(atomReqBO);
        if(!"0000".equals(atomRspBO.getRespCode())) {
            // The error carries the capital service's own response code.
            throw new FscBusinessException(atomRspBO.getRespCode(), "存储资金计划信息失败：" + atomRspBO.getRespDesc());
        }
    }
    /**
     * Used by the refuse path and by the payment rework. Any non-"0000" code aborts with the
     * service's code and message.
     */
    private void dealRelease(FscFinanceReleasePayInfoAtomReqBO atomReqBO) {
        FscFinanceReleasePayInfoAtomRspBO atomRspBO = fscFinanceReleasePayInfoAtomService.dealReleasePayInfo(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
    /**
     * 根据预存单号重新查询 释放数据时需要的入参信息
     * @param payOrderId
     * @param fscOrderNo
     * @return
     */
    private FscFinanceReleasePayInfoAtomReqBO qryJfjfReleaseInfo(Long payOrderId, String fscOrderNo) {
        FscFinanceReleasePayInfoAtomReqBO atomReqBO = new FscFinanceReleasePayInfoAtomReqBO();
        FscFinanceCapitalPlanPO planPO = new FscFinanceCapitalPlanPO();
        planPO.setFscOrderId(payOrderId);
        // Every capital plan row of the payment order is included for release.
        List<FscFinanceCapitalPlanPO> planList = fscFinanceCapitalPlanMapper.getList(planPO);
        atomReqBO.setReleasePlanList(planList);

        FscFinanceDraftInfoPO draftInfoPO = new FscFinanceDraftInfoPO();
        draftInfoPO.setFscOrderId(payOrderId);
        List<FscFinanceDraftInfoPO> draftList = fscFinanceDraftInfoMapper.getList(draftInfoPO);
        Set<String> supplyIds = new HashSet<>();
        Set<String> recvDraftIds = new HashSet<>();
        // Drafts without an external id are skipped. Receivable drafts go to the draft id set, and
        // all other draft types go to the supply id set.
        for(FscFinanceDraftInfoPO draftPO : draftList) {
            if(org.apache.commons.lang.StringUtils.isEmpty(draftPO.getExtId())) {
                continue;
            }
            if(FscConstants.FinanceDraftType.RECEIVABLE_DRAFT.equals(draftPO.getDraftType())) {
                recvDraftIds.add(draftPO.getExtId());
            }else {
                supplyIds.add(draftPO.getExtId());
            }
        }
        atomReqBO.setSupplyExtIds(supplyIds);
        atomReqBO.setDraftExtIds(recvDraftIds);

        FscFinanceBankStatementPO statementPO = new FscFinanceBankStatementPO();
        statementPO.setFscOrderId(payOrderId);
        List<FscFinanceBankStatementPO> bankList = fscFinanceBankStatementMapper.getList(statementPO);
        // Bank statement ids are de-duplicated and set only when rows exist. The draft sets are
        // always set, possibly empty.
        if (!CollectionUtils.isEmpty(bankList)) {
            List<String> bankExtIds = bankList.stream().map(FscFinanceBankStatementPO::getExtId).distinct().collect(Collectors.toList());
            atomReqBO.setBankExtIds(bankExtIds);
        }

        atomReqBO.setObjId(payOrderId);
        // The object number passed in by both callers is the settlement order's number, while the
        // object id is the payment order.
        atomReqBO.setObjNo(fscOrderNo);
        return atomReqBO;
    }





    /**
     * 组装审批通知结果
     *
     * @param rspBO
     * @param reqBO
     * @param uacNoTaskAuditOrderAuditRspBO
     */
    private void buildApproveEntrustData(FscFinancePurInvoiceSignApprovalBusiRspBO rspBO, FscFinancePurInvoiceSignApprovalBusiReqBO reqBO, UacNoTaskAuditOrderAuditRspBO uacNoTaskAuditOrderAuditRspBO) {


        // The notice order list always holds just the request order. Audit notices are copied into
        // the local notice type only when the center returned some.
        List<Long> noticeOrderIds = new ArrayList<>(1);
        noticeOrderIds.add(reqBO.getOrderId());
        rspBO.setNoticeOrderIds(noticeOrderIds);
        if (!CollectionUtils.isEmpty(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList())) {
            List<FscNoTaskAuditOrderAuditNoticeBO> fscNoTaskAuditOrderAuditNoticeBOList = new ArrayList<>(1);
            fscNoTaskAuditOrderAuditNoticeBOList = JSON.parseArray(JSON.toJSONString(uacNoTaskAuditOrderAuditRspBO.getAuditNoticeList()), FscNoTaskAuditOrderAuditNoticeBO.class);
            rspBO.setAuditNoticeList(fscNoTaskAuditOrderAuditNoticeBOList);
        }
    }

}

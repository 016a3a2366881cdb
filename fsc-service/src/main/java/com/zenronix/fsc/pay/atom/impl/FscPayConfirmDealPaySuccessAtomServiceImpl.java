/*
 * Records the outcome of a payment against one or more pay orders and passes it on to should-pay
 * records, pay orders, credit balances, pay logs and the order center. dealPaySuccess first walks
 * the pay items for the requested pay order ids. For each item it either adds the paid amount to
 * the pay order and should-pay record or marks the should-pay record failed. It then calls
 * updateFscOrderAndOrder, which re-reads the non-electronic items and turns payment-day and
 * prepaid items into credit deductions and the rest into pay-log rows. That second pass also
 * copies payment details onto the underlying orders, advances their status flow and notifies the
 * order center or pay-notice service per item. Only a callback result code of exactly "FAIL"
 * counts as failure, and a thrown check or downstream error stops the remaining steps, apart from
 * the asynchronous contract push, whose errors are only logged.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscOrderPayNoticeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscOrderPayNoticeAbilityReqBO;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayConfirmDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.PebExtSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocDealOrderPayStatusAbilityService;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocOrderIdQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtSalesSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocDealOrderPayStatusReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocOrderIdQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayConfirmDealPaySuccessAtomServiceImpl implements FscPayConfirmDealPaySuccessAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscPayConfirmDealPaySuccessAtomServiceImpl.class);
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    /**
     * Written as the isCredit flag of every pay log row built in updateFscOrderAndOrder.
     */
    private static final Integer IS_CREDIT = 0;
    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;
    /**
     * Tab id passed to the inspection list query when a pay log's sale voucher number is resolved;
     * read from property acceptOrderTabId, falling back to 80013.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private UocDealOrderPayStatusAbilityService uocDealOrderPayStatusAbilityService;
    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;

    /**
     * Returns the ids from updateFscOrderAndOrder with code "0000"; a failure surfaces as a thrown
     * FscBusinessException rather than as a non-zero code in the response.
     */
    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // One row per pay item, carrying its should-pay id, pay order id and amount; an empty list
        // skips straight to updateFscOrderAndOrder.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        Set<Long> shouldPayIdSet = new HashSet<>();
        pos.forEach(o->{
            shouldPayIdSet.add(o.getShouldPayId());
            // Only an explicit result code "FAIL" takes the failure branch; a null callback body
            // or a blank result code counts as success. The same test recurs at each later success
            // or failure decision.
            if (!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) ||!"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                fscShouldPayMapper.updateByPaySuccess(o.getShouldPayId(), o.getPayAmount());
                // Items lacking a pay order id or amount still update the should-pay record and
                // run syncSale, but leave the pay order totals untouched.
                if(Objects.nonNull(o.getFscOrderId()) && Objects.nonNull(o.getPayAmount())){
                    FscOrderPO queryVo=new FscOrderPO();
                    queryVo.setFscOrderId(o.getFscOrderId());
                    FscOrderPO fscOrderPO=fscOrderMapper.getModelBy(queryVo);
                    if(Objects.isNull(fscOrderPO)){
                        throw new FscBusinessException("191201", "未查询到付款单，付款单ID："+o.getFscOrderId());
                    }
                    // Guards against overpaying: with toPayAmount 100, a 120 item throws, while
                    // 100 passes and leaves 0 to pay. Items handled earlier in the same call have
                    // already been applied when this throws.
                    if (fscOrderPO.getToPayAmount().compareTo(o.getPayAmount()) < 0){
                        throw new FscBusinessException("191201", "付款金额必须小于等于待付款金额");
                    }
                    // Paid and to-pay move by the same amount, so their sum stays constant: paid
                    // 40 and to pay 60 with a 25 item become 65 and 35.
                    fscOrderPO.setPaidAmount(fscOrderPO.getPaidAmount().add(o.getPayAmount()));
                    fscOrderPO.setToPayAmount(fscOrderPO.getToPayAmount().subtract(o.getPayAmount()));
                    fscOrderPO.setPayTime(new Date());
                    fscOrderMapper.updatePaidAmount(fscOrderPO);

                    // Only pay orders with a settle platform set that is neither YES nor YES_Y are
                    // pushed to the contract service; a null settle platform skips the push.
                    if(Objects.nonNull(fscOrderPO.getSettlePlatform()) && !FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform())
                            && !FscConstants.SettlePlatform.YES_Y.equals(fscOrderPO.getSettlePlatform())){
                        log.info("不对接新集和新业财的下游付款单: 运营收款确认后推送合同中心-------");
                        // 运营收款确认后推送合同中心：
                        CompletableFuture.runAsync(()->{
                            try{
                                FscPushContractPayAbilityReqBO fscPushContractPayAbilityReqBO = new FscPushContractPayAbilityReqBO();
                                fscPushContractPayAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                                FscPushContractPayAbilityRspBO abilityRspBO = fscPushContractApproveAbilityService.dealPushContractPay(fscPushContractPayAbilityReqBO);
                                if(Objects.nonNull(abilityRspBO) && !"0000".equals(abilityRspBO.getRespCode())){
                                    log.error("不对接新集和新业财的下游付款单-运营收款确认后推送合同中心报错：" + abilityRspBO.getRespDesc());
                                }
                            }catch (Exception exception){
                                log.error("不对接新集和新业财的下游付款单-运营收款确认后推送合同中心异常：" + exception);
                            }
                        });
                    }
                }
                // Called after updateByPaySuccess in the same iteration, so it reads the
                // should-pay record as written by that update.
                syncSale(o);
            } else {
                // On failure only the should-pay record is touched; the pay order amounts stay as
                // they were.
                fscShouldPayMapper.updateByPayFail(o.getShouldPayId(), o.getPayAmount());
            }
        });
        // Skipped on failure and when no items were found; both calls receive the full set of
        // should-pay ids, deduplicated across items.
        if (!CollectionUtils.isEmpty(shouldPayIdSet) && (!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) ||!"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode()))) {
            fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
            fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
        }

        // Runs on both success and failure; each step inside decides for itself whether the
        // callback result matters.
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);

        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * Acts only when the should-pay record exists and its type is 13. It sends the record's order
     * id and sale voucher id with status 1 while shouldPayAmount exceeds paidAmount and 2
     * otherwise: 100 due with 60 paid gives 1, and 100 paid gives 2.
     */
    private void syncSale(FscOrderShouldPayItemPO fscOrderPayItemPO1) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(fscOrderPayItemPO1.getShouldPayId());
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        if (null != modelBy && null != modelBy.getShouldPayType() && modelBy.getShouldPayType() == 13) {
            UocDealOrderPayStatusReqBO statusReqBO = new UocDealOrderPayStatusReqBO();
            statusReqBO.setOrderId(modelBy.getOrderId());
            statusReqBO.setObjId(modelBy.getSaleVoucherId());
            statusReqBO.setUserType(1);
            if (modelBy.getShouldPayAmount().compareTo(modelBy.getPaidAmount()) > 0) {
                statusReqBO.setShouldPayOrderStatus(1);
            } else {
                statusReqBO.setShouldPayOrderStatus(2);
            }
            uocDealOrderPayStatusAbilityService.dealStatus(statusReqBO);
        }
    }

    /**
     * Second pass over the pay items, excluding electronic order types, that books credit
     * deductions or pay logs, updates the underlying orders and notifies downstream services.
     * Returns the object ids whose status flow was advanced, which are not the pay order ids
     * passed in.
     */
    private List<Long> updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO atomReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        fscOrderPayItemPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // No items means no credit, log or notice work at all, and an empty result list.
        if (CollectionUtils.isEmpty(pos)) {
            return new ArrayList<>();
        }
        // The trade mode of the first item is applied to every item below, so the items of one
        // call are expected to share it.
        Integer tradeMode = pos.get(0).getTradeMode();
        List<Long> resultFscOrderIds = new ArrayList<>();
        // Maps each pay order id to the object ids it pays, for object types other than purchase,
        // sale, check and deliver orders; these are the records updated and advanced after the
        // loop.
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        // When several items share a pay order id, the merge function keeps the first one, so the
        // later order type and object type checks for that pay order use that first item.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap =
                pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o, (key1, key2) -> key1));
        pos.forEach(o -> {
            if (!FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(o.getObjectType()) && !FscConstants.ShouldObjectType.SALE_ORDER.equals(o.getObjectType()) && !FscConstants.ShouldObjectType.CHECK_ORDER.equals(o.getObjectType()) && !FscConstants.ShouldObjectType.DELIVER_ORDER.equals(o.getObjectType())) {
                Set<Long> fscOrderId = payFscOrderIdMap.get(o.getFscOrderId());
                if (fscOrderId == null) {
                    fscOrderId = new HashSet<>();
                    payFscOrderIdMap.put(o.getFscOrderId(), fscOrderId);
                }
                fscOrderId.add(o.getObjectId());
            }
            // Payment-day and prepaid items go to credit deduction, and only under the agreement
            // trade mode or the individually order type; every other should-pay type produces a
            // pay log row.
            if (o.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY) || o.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
                // 付款日结算和预付款付款单
                if (FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(o.getOrderType())) {
                    // 消减额度处理
                    FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                    // The deduction amount is the negated pay amount, so a 300 payment is sent as
                    // -300.
                    bo.setAmount(BigDecimal.ZERO.subtract(o.getPayAmount()));
                    bo.setOrderNo(o.getObjectNo());
                    // Common, deal, user and sign-invoice object types are booked as FSC_ORDER and
                    // any other object type as ORDER; the same split is applied to pay logs below.
                    if (o.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) || o.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER) || o.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER) || o.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                        bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                    } else {
                        bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                    }
                    fscCreditDeductAtomBOS.add(bo);
                }
            } else {


                FscPayLogPO fscPayLogPo = new FscPayLogPO();
                fscPayLogPo.setOrgId(o.getPayerId());
                fscPayLogPo.setPayeeId(o.getPayeeId());
                // DEAL_PAY maps to the service fee category, PALATFORM_USE_PAY to the platform fee
                // category, and every other type to order payment.
                if (o.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                } else if (o.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                } else {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                fscPayLogPo.setBusiAmount(o.getPayAmount());
                fscPayLogPo.setBusiTime(new Date());
                fscPayLogPo.setUserName(o.getPayOrderName());
                fscPayLogPo.setBusiOrderId(o.getOrderId());
                // Fills the purchaser account id and name when one can be found, using the item's
                // object number as the lookup key.
                queryUmcAccount(o.getObjectNo(), fscPayLogPo);
                if (o.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) || o.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER) || o.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER) || o.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscPayLogPo.setIsCredit(IS_CREDIT);
                fscPayLogPo.setCreateOperId(o.getPayOrderId());
                fscPayLogPo.setCreateTime(new Date());
                // Each row gets its id here from the sequence generator, before the batch insert
                // after the loop.
                fscPayLogPo.setId(Sequence.getInstance().nextId());
                // The advance amount is before minus after when both are present and zero
                // otherwise, so 500 before and 450 after gives 50; the overdraft amount below
                // follows the same rule.
                if (fscPayLogPo.getAdvanceBeforeAmount() != null && fscPayLogPo.getAdvanceAfterAmount() != null) {
                    fscPayLogPo.setAdvanceAmt(fscPayLogPo.getAdvanceBeforeAmount().subtract(fscPayLogPo.getAdvanceAfterAmount()));
                } else {
                    fscPayLogPo.setAdvanceAmt(BigDecimal.ZERO);
                }
                if (fscPayLogPo.getOverdraftBeforeAmount() != null && fscPayLogPo.getOverdraftAfterAmount() != null) {
                    fscPayLogPo.setOverdraftAmt(fscPayLogPo.getOverdraftBeforeAmount().subtract(fscPayLogPo.getOverdraftAfterAmount()));
                } else {
                    fscPayLogPo.setOverdraftAmt(BigDecimal.ZERO);
                }

                fscPayLogPo.setReimbursementAmount(BigDecimal.ZERO);

                // The pay type follows which of the two amounts is non-zero: only advance gives
                // ADVANCE_PAYMENT, only overdraft gives OVERDRAFT, both give
                // ADVANCE_PAYMENT_DEPOSIT, and neither gives PAYMENT_DAYS. With advance 50 and
                // overdraft 0 the first branch applies.
                if (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                } else if (fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                } else if (fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                } else {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
                }

                // 调UOC getOrderIdOrCode接口获取销售单号
                UocOrderIdQueryReqBO uocOrderIdQueryReqBO = new UocOrderIdQueryReqBO();
                uocOrderIdQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                // A response code other than "0000" leaves the business order number unset.
                UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);
                if ("0000".equals(uocOrderIdQueryRspBO.getRespCode())) {
                    if (StringUtils.isNotBlank(uocOrderIdQueryRspBO.getSaleVoucherNo())) {
                        // The sale voucher number from this response is a fallback; a matching
                        // inspection record below replaces it and adds the acceptance id and
                        // codes.
                        fscPayLogPo.setBusiOrderNo(uocOrderIdQueryRspBO.getSaleVoucherNo());
                        // 调用UOC验收单查询能力接口获取验收单信息
                        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                        uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                        uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                        // Only the first page with one row is fetched, so when there are several
                        // inspection records only the first one returned is used.
                        uocInspectionDetailsListPageQueryReqBO.setPageSize(1);
                        uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
                        // This if has no braces; the nested if is its whole body.
                        if ("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()))
                            if (!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                                UocInspectionDetailsListBO uocInspectionDetailsListBO = uocInspectionDetailsListPageQueryRspBO.getRows().get(0);
                                fscPayLogPo.setBusiOrderNo(uocInspectionDetailsListBO.getSaleVoucherNo());
                                fscPayLogPo.setAcceptId(uocInspectionDetailsListBO.getInspectionVoucherId());
                                fscPayLogPo.setAcceptCode(uocInspectionDetailsListBO.getInspectionVoucherCode());
                                fscPayLogPo.setErpAcceptCode(uocInspectionDetailsListBO.getErpInspectionVoucherCode());
                            }
                    }
                }
                // Added whether or not the order lookups succeeded; the log rows are written in
                // one batch after the loop.
                fscPayLogPOS.add(fscPayLogPo);
            }
        });
        // All deductions go in one request built from the first item's order number, payee, payer,
        // pay order name and buyer number, so the items of one call are expected to share them.
        if (fscCreditDeductAtomBOS.size() > 0) {
            // Pay business, order type and trade mode come from an earlier pay log for that order
            // number when one carries a pay business; otherwise they come from the pay order with
            // that number.
            FscPayLogPO fscPayLog = fscPayLogMapper.getOneByOrderNo(pos.get(0).getObjectNo());
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            if (fscPayLog != null && fscPayLog.getPayBusiness() != null) {

                fscCreditDeductAtomReqBO.setPayBusiness(fscPayLog.getPayBusiness());
                fscCreditDeductAtomReqBO.setOrderType(fscPayLog.getOrderType());
                fscCreditDeductAtomReqBO.setTradeMode(fscPayLog.getTradeMode());
            } else {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderNo(pos.get(0).getObjectNo());
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                if (fscOrderPO != null && fscOrderPO.getOrderSource() != null) {
                    // Order source 1 maps to pay business "2", 2 maps to "1" and 3 maps to "3".
                    // Any other source leaves pay business unset, while order type and trade mode
                    // are still copied.
                    if (fscOrderPO.getOrderSource().toString().equals("1")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("2");
                    } else if (fscOrderPO.getOrderSource().toString().equals("2")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("1");
                    }else if (fscOrderPO.getOrderSource().toString().equals("3")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("3");
                    }
                    fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
                    fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
                }
            }

            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            // The payer id is only a default; when a buyer number is present, it is replaced by
            // the org id returned from the member center below.
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setCreditOrgCode(pos.get(0).getBuyerNo());
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
            if (!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())) {
                UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
                UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
                // A code other than "0000", or an empty org detail, aborts the call before any
                // deduction is made.
                if (!abilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
                }
                if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
                }
                fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
            }
            // The deduction runs regardless of the callback result, as does the pay log insert
            // below.
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
        if (fscPayLogPOS.size() > 0) {
            // Inserted after the deduction, so a failed deduction throws before any pay log row is
            // written.
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        // Only a successful callback updates the underlying orders and advances their status.
        if (!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) ||!"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
            // 对支付成功的单据进行处理：
            if (payFscOrderIdMap.size() > 0) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                // The pay orders are loaded in one query, and each one's payment details are then
                // written onto every object id mapped to it.
                List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
                fscOrderPOs.forEach(fscOrderPO1 -> {
                    FscOrderPO set = new FscOrderPO();
                    set.setPayConfirmId(fscOrderPO1.getPayConfirmId());
                    set.setPayConfirmName(fscOrderPO1.getPayConfirmName());
                    set.setPayConfirmTime(fscOrderPO1.getPayConfirmTime());
                    // Pay time is set to now; the other values are copied unchanged from the pay
                    // order.
                    set.setPayTime(new Date());
                    set.setPayOperName(fscOrderPO1.getPayOperName());
                    set.setPayerName(fscOrderPO1.getPayerName());
                    set.setPayerId(fscOrderPO1.getPayerId());
                    set.setPayeeBankName(fscOrderPO1.getPayeeBankName());
                    set.setPayeeBankAccount(fscOrderPO1.getPayeeBankAccount());
                    set.setPayeeAccountName(fscOrderPO1.getPayeeAccountName());
                    set.setPayeeName(fscOrderPO1.getPayeeName());
                    set.setPayeeId(fscOrderPO1.getPayeeId());
                    set.setShouldPayType(fscOrderPO1.getShouldPayType());
                    set.setPayMethod(fscOrderPO1.getPayMethod());
                    set.setPayChannel(fscOrderPO1.getPayChannel());
                    set.setPayOperId(fscOrderPO1.getPayOperId());
                    FscOrderPO where = new FscOrderPO();
                    List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));
                    where.setFscOrderIds(fscOrderIds);
                    fscOrderMapper.updateBy(set, where);
                    // 推进状态流
                    if (FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getOrderType())) {
                        if (!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getObjectType()) && !"1".equals(atomReqBO.getRegisterComfirmFlag())) {
                            for (Long fscOrderId : fscOrderIds) {
                                // Each object id moves on from TO_PAY and is added to the result
                                // only after its flow call succeeds; a failing call throws,
                                // leaving earlier ids already advanced.
                                invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                                resultFscOrderIds.add(fscOrderId);
                            }
                        }
                    }
                });
            }
        }
        // Runs on both success and failure, passing the result on through payResult or payFlag.
        pos.forEach(o -> {
            // Purchase, sale, check and deliver objects are reported to the order center when
            // under the agreement trade mode, ordered individually, or ordered through the
            // individual supermarket.
            if ((FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(o.getObjectType()) || FscConstants.ShouldObjectType.SALE_ORDER.equals(o.getObjectType()) || FscConstants.ShouldObjectType.CHECK_ORDER.equals(o.getObjectType()) || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(o.getObjectType())) && (FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(o.getOrderType()) || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(o.getOrderType()))) {
                // 推订单
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(o.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(o.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(o.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(o.getPayAmount());
                // payMethod must be a numeric string, since Integer.parseInt throws on null or
                // other text.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(Integer.parseInt(o.getPayMethod()));
                if (!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) ||!"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                }else{
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);
                }
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A reply other than "0000" throws 194201 with the order center's description.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            }
            // Common and sign-invoice objects under the agreement trade mode, or ordered
            // individually, get a pay notice keyed by the object id; its response is not checked.
            if ((FscConstants.ShouldObjectType.COMMON_ORDER.equals(o.getObjectType()) || FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(o.getObjectType())) && (FscOrderTypeEnum.AGREEMENT.getCode().equals(tradeMode) || FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(o.getOrderType()))) {
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                if (!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) ||!"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    abilityReqBO.setPayFlag(true);
                }else{
                    abilityReqBO.setPayFlag(false);
                }
                abilityReqBO.setFscOrderId(o.getObjectId());
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        });
        return resultFscOrderIds;
    }

    /**
     * Advances one order's status flow from curStatus with the caller's param map, and throws with
     * the flow service's own code and description when it does not return "0000".
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    /**
     * Fills the purchaser account on a pay log from the first matching record. If the number
     * resolves to a pay order id, the first inspection record linked to it is used; otherwise the
     * first child order of the first sales voucher with that number. A null number or log, or no
     * match, leaves the log unchanged.
     */
    private void queryUmcAccount(String orderNo, FscPayLogPO fscPayLogPo) {
        if (null == orderNo || null == fscPayLogPo) {
            return;
        }
        //通过code查询 id
        Long fscOrderId = fscOrderMapper.getOrderIdByNo(orderNo);
        if (null != fscOrderId) {
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            // The inspection query sets only the related id, with no tab or paging.
            uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderId);
            UocInspectionDetailsListPageQueryRspBO detailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if (null != detailsList &&
                    !CollectionUtils.isEmpty(detailsList.getRows())
            ) {
                UocInspectionDetailsListBO bo = detailsList.getRows().get(0);
                String purAccount = bo.getPurAccount();
                String purAccountName = bo.getPurAccountName();
                // The account id is parsed with Long.valueOf, which throws NumberFormatException
                // on non-numeric text; the account name is copied even when it is null.
                if (!StringUtils.isEmpty(purAccount)) {
                    fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                }
                fscPayLogPo.setPurAccountName(purAccountName);
            }
        } else {
            PebExtSalesSingleDetailsListQueryReqBO singleDetailsListQueryReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
            singleDetailsListQueryReqBO.setSaleVoucherNo(orderNo);
            // The sales voucher lookup uses the fixed tab id 30001.
            singleDetailsListQueryReqBO.setTabId(30001);
            PebExtSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(singleDetailsListQueryReqBO);
            if (null != salesSingleDetailsListQueryRspBO && !CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())
            ) {
                List<PebExtChildOrderAbilityBO> childOrderList = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList();
                if (!CollectionUtils.isEmpty(childOrderList)) {
                    PebExtChildOrderAbilityBO pebExtChildOrderAbilityBO = childOrderList.get(0);
                    String purAccountName = pebExtChildOrderAbilityBO.getPurAccountName();
                    String purAccount = pebExtChildOrderAbilityBO.getPurAccount();
                    // Same parsing rule as above: a non-empty account must be numeric, and the
                    // name is copied as is.
                    if (!StringUtils.isEmpty(purAccount)) {
                        fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                    }
                    fscPayLogPo.setPurAccountName(purAccountName);
                }
            }

        }
    }

}

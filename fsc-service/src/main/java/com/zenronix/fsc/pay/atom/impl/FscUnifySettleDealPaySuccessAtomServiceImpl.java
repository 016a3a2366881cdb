/*
 * Records a successful unified-checkout payment against the payment orders named in the request.
 * dealUnifySettlePaySuccess loads the pay items of those orders and applies each item's amount to
 * its should-pay record. For should-pay records of type 13 it also reports the pay state to the
 * order center through syncSale. It then adds up the amounts per payment order, updates each order
 * with the pay time, and recomputes part-paid and paid statuses. updateFscOrderAndOrder runs a
 * wider flow over the same items, leaving out electronic-contract ones: credit repayment, pay
 * logs, copying payer and payee data onto grouped documents, status flow, and order-center
 * callbacks or pay notices, where a failing reply raises FscBusinessException.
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
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscUnifySettleDealPaySuccessAtomService;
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
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 统一收银台处理单据支付成功接口实现
 */
@Service
public class FscUnifySettleDealPaySuccessAtomServiceImpl implements FscUnifySettleDealPaySuccessAtomService {

    /**
     * Supplies the pay items for the requested payment orders; both flows start from its
     * getListForDealPaySuccess query.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Updates and reloads should-pay records, both per item and in bulk over the collected ID set.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Moves grouped documents out of the to-pay state in invokeFscOrderStatusFlow.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Order-center payment callback used for purchase, sale, check and deliver object types.
     */
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    /**
     * Receives one batched credit repayment request built from the period-pay and prepay items.
     */
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;
    /**
     * Inspection-voucher query used both for the acceptance fields of a pay log and for the
     * purchase account lookup.
     */
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;
    /**
     * Used to read an existing pay log for credit repayment settings and to batch-insert the new
     * logs.
     */
    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Written into every pay log's isCredit field; the inline note gives 0 as the write-off
     * meaning and 1 as consumption.
     */
    private final static Integer IS_CREDIT = 0;//0:消账 1:消费
    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;

    /**
     * Tab ID for the inspection-voucher query in the pay-log flow, read from the acceptOrderTabId
     * property with 80013 as the fallback.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Receives the pay-status update that syncSale builds for should-pay records of type 13.
     */
    @Autowired
    private UocDealOrderPayStatusAbilityService uocDealOrderPayStatusAbilityService;

    /**
     * 单据支付成功后处理    1、更新单据支付项成功    2、更新资金中心支付单的支付金额和支付时间    3、更新支付单支付状态
     *
     * @param atomReqBO
     * @return
     */
    @Override
    public FscDealPaySuccessAtomRspBO dealUnifySettlePaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        // 1、根据支付单查询所有支付项
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // The request may name several payment orders; one query fetches the pay items of all of
        // them.
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // Each returned row joins a pay item to its should-pay record, so one row carries the
        // should-pay ID, the payment order ID, the pay amount and the object fields.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // 2、循环 遍历支付记录单表ID
        Set<Long> shouldPayIdSet = new HashSet<>();
        // 封装资金中心支付记录数据
        Map<Long, BigDecimal> payFscOrderAmount = new HashMap<>();
        // If the query returns no rows, the loop does nothing, no order gets a paid amount, and
        // the status updates below are skipped.
        for (FscOrderShouldPayItemPO shouldPayItemPO : pos) {
            // 2.1、更新单据支付成功
            shouldPayIdSet.add(shouldPayItemPO.getShouldPayId());
            // Runs once per pay item, so a should-pay record that appears in several items is
            // updated once for each item's amount.
            fscShouldPayMapper.updateByPaySuccess(shouldPayItemPO.getShouldPayId(), shouldPayItemPO.getPayAmount());
            // 2.2、更新资金中心支付记录数据 记录支付单-支付金额
            if (null == payFscOrderAmount.get(shouldPayItemPO.getFscOrderId())) {
                // The first item seen for a payment order seeds its running total with that item's
                // amount.
                payFscOrderAmount.put(shouldPayItemPO.getFscOrderId(), shouldPayItemPO.getPayAmount());
            } else {
                BigDecimal orderPaidAmount = payFscOrderAmount.get(shouldPayItemPO.getFscOrderId());
                // Later items add to the running total; for example, items of 30 and 20 on payment
                // order 7 leave 50 in the map.
                payFscOrderAmount.put(shouldPayItemPO.getFscOrderId(), orderPaidAmount.add(shouldPayItemPO.getPayAmount()));
            }
            // Runs after the pay-success update for the same should-pay record, so syncSale
            // reloads the record only after that update.
            syncSale(shouldPayItemPO);
        }
        // 更新资金中心支付订单-支付成功数据
        for (Long fscOrderId : atomReqBO.getPayFscOrderId()) {
            // Loops over the requested IDs, not the map keys. An order with no items, or a total
            // of zero or less, is skipped and keeps its previous state.
            if (null != payFscOrderAmount.get(fscOrderId) && payFscOrderAmount.get(fscOrderId).compareTo(BigDecimal.ZERO) > 0) {
                // Writes the summed amount and the request's pay time onto the payment order in
                // one update.
                fscOrderMapper.updateByPaySuccessFscOrderState(fscOrderId, payFscOrderAmount.get(fscOrderId), atomReqBO.getPayTime());
            }
        }
        //3.更新对应的支付单支付状态
        if (!CollectionUtils.isEmpty(shouldPayIdSet)) {
            // Both bulk status updates take the deduplicated should-pay IDs; the part-paid update
            // runs before the paid update.
            fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
            // The emptiness check above means neither bulk update is called with an empty ID set.
            fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
        }
        // 4、返回结果
        return new FscDealPaySuccessAtomRspBO();
    }

    // 服务费支付回写销售单、验收单数据支付成功状态
    private void syncSale(FscOrderShouldPayItemPO shouldPayItemPO) {
        // Reloads the full should-pay record, because the pay item row does not carry the type,
        // amounts, order ID or sale voucher ID used below.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(shouldPayItemPO.getShouldPayId());
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        // Only should-pay type 13 is reported back; a missing record or a missing type ends the
        // method with no call.
        if (null != modelBy && null != modelBy.getShouldPayType() && modelBy.getShouldPayType() == 13) {
            UocDealOrderPayStatusReqBO statusReqBO = new UocDealOrderPayStatusReqBO();
            statusReqBO.setOrderId(modelBy.getOrderId());
            // The sale voucher ID of the should-pay record is sent as the object whose pay state
            // changes.
            statusReqBO.setObjId(modelBy.getSaleVoucherId());
            // User type is always sent as 2 by this method.
            statusReqBO.setUserType(2);
            // Status 1 while the amount due still exceeds the amount paid, otherwise 2; for
            // example, 100 due and 60 paid gives 1, and 100 paid gives 2.
            if (modelBy.getShouldPayAmount().compareTo(modelBy.getPaidAmount()) > 0) {
                statusReqBO.setShouldPayOrderStatus(1);
            } else {
                statusReqBO.setShouldPayOrderStatus(2);
            }
            uocDealOrderPayStatusAbilityService.dealStatus(statusReqBO);
        }
    }

    /**
     * 更新资金中心支付单及对应订单的支付状态，返回流转了状态的单据ID
     *
     * @param atomReqBO
     * @return
     */
    private List<Long> updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO atomReqBO) {
        // 2、更新资金中心支付订单和购物车订单状态为已支付
        // 2.1、查询资金中心支付订单下的支付单
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // Same item query as the main flow, but this one also filters on order type below.
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // 排除电子合同支付单
        fscOrderPayItemPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());
        // Items whose order type is the electronic-contract code are excluded from this result.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // An empty result returns an empty list at once, so no credit repayment, pay log, status
        // flow or callback happens.
        if (CollectionUtils.isEmpty(pos)) {
            // 说明这次支付是电子合同支付，先不处理状态，交给其他接口去处理
            return new ArrayList<>();
        }
        // Collects the document IDs that were moved through the status flow; this is the method's
        // return value.
        List<Long> resultFscOrderIds = new ArrayList<>();
        // 2.2、遍历支付单，查询支付单下面的明细

        // 封装资金中心支付记录数据
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        //定义信用回款对象
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        // Pay-log rows are gathered here and inserted in one batch after the credit repayment
        // call.
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        // Maps each payment order to its first pay item (the merge function keeps the earlier
        // one); the status flow step later reads that item's object type.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o, (key1, key2) -> key1));
        // Each item is grouped by document when it qualifies, and then goes to exactly one of two
        // branches: credit repayment or pay log.
        pos.forEach(fscOrderShouldPayItemPO -> {
            // 非采购订单、销售单、验收单、提货单且已支付的支付项，按支付单归集其对应的单据ID
            if (!FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&
                    !FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&
                    !FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&
                    !FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&
                            FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                // Groups the object IDs of paid items by payment order, leaving out purchase,
                // sale, check and deliver objects.
                Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                if (fscOrderId == null) {
                    fscOrderId = new HashSet<Long>();
                    payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                }
                // The set removes repeated objects; for example, items on payment order 5 with
                // object IDs 11, 12 and 11 leave {11, 12}.
                fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
            }
            // Period-pay and prepay items go to credit repayment; every other pay type produces a
            // pay-log row.
            if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY) || fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)) {
                // 信用回款对象
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                // The repayment amount is the pay amount negated, so a payment of 100 is sent as
                // -100.
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                // Common, deal, user and sign-invoice objects use the FSC order credit type; any
                // other object type uses the order credit type.
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {// 下单流程支付
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscCreditDeductAtomBOS.add(bo);
            } else {
                FscPayLogPO fscPayLogPo = new FscPayLogPO();
                // 组织机构ID
                fscPayLogPo.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                //供应商id
                fscPayLogPo.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                // 业务类型 平台服务费支付 / 平台使用费支付 / 订单支付
                if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                    // Deal-pay items are logged as service-fee payments, platform-use items as
                    // platform-fee payments, and everything else as order payments.
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                } else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                } else {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                // 操作金额
                fscPayLogPo.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                // 操作时间
                fscPayLogPo.setBusiTime(new Date());
                // 操作人名称
                fscPayLogPo.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                // 业务单ID
                fscPayLogPo.setBusiOrderId(fscOrderShouldPayItemPO.getOrderId());
                // 采购账号ID、名称
                queryUmcAccount(fscOrderShouldPayItemPO.getObjectNo(), fscPayLogPo);
                // 业务订单类型
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {// 下单流程支付
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }
                // Every pay log written here carries the same isCredit value.
                fscPayLogPo.setIsCredit(IS_CREDIT);
                // 创建人ID
                fscPayLogPo.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                fscPayLogPo.setCreateTime(new Date());
                // The row ID comes from the Sequence generator before the batch insert, so the
                // insert does not need the database to assign IDs.
                fscPayLogPo.setId(Sequence.getInstance().nextId());
                // 预付款变动金额
                if (fscPayLogPo.getAdvanceBeforeAmount() != null && fscPayLogPo.getAdvanceAfterAmount() != null) {
                    // The advance change is the before amount minus the after amount; 500 before
                    // and 300 after gives 200, and it is zero when either value is missing.
                    fscPayLogPo.setAdvanceAmt(fscPayLogPo.getAdvanceBeforeAmount().subtract(fscPayLogPo.getAdvanceAfterAmount()));
                } else {
                    fscPayLogPo.setAdvanceAmt(BigDecimal.ZERO);
                }
                // 信用额度变动金额
                if (fscPayLogPo.getOverdraftBeforeAmount() != null && fscPayLogPo.getOverdraftAfterAmount() != null) {
                    // The credit-limit change is worked out the same way, before minus after, and
                    // falls back to zero.
                    fscPayLogPo.setOverdraftAmt(fscPayLogPo.getOverdraftBeforeAmount().subtract(fscPayLogPo.getOverdraftAfterAmount()));
                } else {
                    fscPayLogPo.setOverdraftAmt(BigDecimal.ZERO);
                }
                fscPayLogPo.setReimbursementAmount(BigDecimal.ZERO);
                // 预付款（扣预付款） / 信用额度（扣信用额度）/ 预付款 信用额度（扣预付款和信用额度）/ 账期
                if (fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0) {
                    // Only an advance change gives advance payment, only a credit-limit change
                    // gives overdraft, and both give the combined type.
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                } else if (fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                } else if (fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                } else {
                    // When both changes are zero, the payment is classed as payment days.
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
                }

                // Looks up the order by its business order ID to find the sale voucher number for
                // the log.
                UocOrderIdQueryReqBO uocOrderIdQueryReqBO = new UocOrderIdQueryReqBO();
                uocOrderIdQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);
                // The sale voucher number is used only when the reply code is "0000" and the
                // number is not blank; otherwise the log has no business order number from this
                // lookup.
                if ("0000".equals(uocOrderIdQueryRspBO.getRespCode()) && StringUtils.isNotBlank(uocOrderIdQueryRspBO.getSaleVoucherNo())) {
                    fscPayLogPo.setBusiOrderNo(uocOrderIdQueryRspBO.getSaleVoucherNo());
                    //验收单
                    UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                    // Asks for just the first inspection voucher of the order (page 1, size 1)
                    // under the configured tab ID.
                    uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                    uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                    uocInspectionDetailsListPageQueryReqBO.setPageSize(1);
                    uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                    UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
                    if ("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                        UocInspectionDetailsListBO uocInspectionDetailsListBO = uocInspectionDetailsListPageQueryRspBO.getRows().get(0);
                        // When an inspection voucher exists, its sale voucher number replaces the
                        // one set above, and its acceptance ID, code and ERP code are copied onto
                        // the log.
                        fscPayLogPo.setBusiOrderNo(uocInspectionDetailsListBO.getSaleVoucherNo());//销售单
                        fscPayLogPo.setAcceptId(uocInspectionDetailsListBO.getInspectionVoucherId());//验收单id
                        fscPayLogPo.setAcceptCode(uocInspectionDetailsListBO.getInspectionVoucherCode());//验收单编号
                        fscPayLogPo.setErpAcceptCode(uocInspectionDetailsListBO.getErpInspectionVoucherCode());//验收单erp编号
                    }
                }
                fscPayLogPOS.add(fscPayLogPo);
            }
        });
        // All credit items go into one request; the supplier, payer, names and buyer code are
        // taken from the first item in pos, which need not be a credit item.
        if (fscCreditDeductAtomBOS.size() > 0) {
            // An earlier pay log for the first item's object number, if it has a pay business set,
            // supplies the pay business, order type and trade mode.
            FscPayLogPO fscPayLog = fscPayLogMapper.getOneByOrderNo(pos.get(0).getObjectNo());
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            if (fscPayLog != null && fscPayLog.getPayBusiness() != null) {
                fscCreditDeductAtomReqBO.setPayBusiness(fscPayLog.getPayBusiness());
                fscCreditDeductAtomReqBO.setOrderType(fscPayLog.getOrderType());
                fscCreditDeductAtomReqBO.setTradeMode(fscPayLog.getTradeMode());
            } else {
                //根据单据编号查询订单来源
                FscOrderPO fscOrderPO = new FscOrderPO();
                // Otherwise these three values come from the FSC order whose order number equals
                // the first item's object number.
                fscOrderPO.setOrderNo(pos.get(0).getObjectNo());
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                if (fscOrderPO != null && fscOrderPO.getOrderSource() != null) {
                    // Order source 1 maps to pay business "2", source 2 to "1" and source 3 to
                    // "3"; any other source leaves the pay business unset but still copies the
                    // order type and trade mode.
                    if (fscOrderPO.getOrderSource().toString().equals("1")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("2");
                    } else if (fscOrderPO.getOrderSource().toString().equals("2")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("1");
                    } else if (fscOrderPO.getOrderSource().toString().equals("3")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("3");
                    }
                    fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
                    fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
                }
            }
            //信用回款
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            // The payer ID is the starting credit org ID; it is replaced below when a buyer number
            // is present.
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setName(pos.get(0).getPayOrderName());
            // Every credit repayment request from this flow is tagged as a period payment.
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setCreditOrgCode(pos.get(0).getBuyerNo());
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
            //1.校验信用账户实体对象必传参数---查询调用会员中心查询企业机构接口
            if(!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())){
                // The buyer number is resolved to an org ID through the member center, which
                // overrides the payer ID set above.
                UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
                UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO =  umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
                // A reply code other than "0000" stops the flow before any repayment or pay-log
                // insert, passing the member center's code and description on.
                if(!abilityRspBO.getRespCode().equals("0000")){
                    throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！"+abilityRspBO.getRespDesc());
                }
                // A successful reply without org details also stops the flow, with code 198888.
                if(abilityRspBO.getUmcEnterpriseOrgDetailBO()==null){
                    throw new FscBusinessException("198888","调用会员中心查询机构信息为空！");
                }
                fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
            }
            // A failed repayment throws, so the pay-log insert and all later steps are skipped.
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
        if (fscPayLogPOS.size() > 0) {
            // Pay logs are inserted only after a successful credit repayment, or when there was
            // nothing to repay.
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        // 3、支付未失败时，更新归集单据的收付款信息并流转状态 fscOrderId是父合同
        if ((!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) || !"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) && payFscOrderIdMap.size() > 0) {
            // 查询支付单对应的收款信息
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Runs only when there are grouped documents and the callback did not report a "FAIL"
            // result code. This line loads the payment orders that own those documents.
            fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
            List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
            // Each payment order passes its payer, payee, bank and confirmation data down to its
            // own grouped documents; the pay time is set to the current time.
            fscOrderPOs.forEach(fscOrderPO1 -> {
                // 更新收款信息
                FscOrderPO set = new FscOrderPO();
                // 收款确认人ID
                set.setPayConfirmId(fscOrderPO1.getPayConfirmId());
                // 收款确认人名称
                set.setPayConfirmName(fscOrderPO1.getPayConfirmName());
                // 收款时间
                set.setPayConfirmTime(fscOrderPO1.getPayConfirmTime());
                // 付款时间
                set.setPayTime(new Date());
                // 付款人名称
                set.setPayOperName(fscOrderPO1.getPayOperName());
                // 付款机构名称，采购机构
                set.setPayerName(fscOrderPO1.getPayerName());
                // 付款公司Id，采购机构ID
                set.setPayerId(fscOrderPO1.getPayerId());
                // 收款账户开户银行名称
                set.setPayeeBankName(fscOrderPO1.getPayeeBankName());
                // 收款账户开户银行账号
                set.setPayeeBankAccount(fscOrderPO1.getPayeeBankAccount());
                // 收款账户开户名
                set.setPayeeAccountName(fscOrderPO1.getPayeeAccountName());
                // 收款机构名称
                set.setPayeeName(fscOrderPO1.getPayeeName());
                // 收款机构ID
                set.setPayeeId(fscOrderPO1.getPayeeId());
                // 支付单类型
                set.setShouldPayType(fscOrderPO1.getShouldPayType());
                // 付款类型
                set.setPayType(fscOrderPO1.getPayType());
                // 付款方式
                set.setPayMethod(fscOrderPO1.getPayMethod());
                // 支付渠道
                set.setPayChannel(fscOrderPO1.getPayChannel());
                // 付款人Id
                set.setPayOperId(fscOrderPO1.getPayOperId());
                //更新归集单据的收付款人、支付时间等信息
                FscOrderPO where = new FscOrderPO();

                // The keys of payFscOrderIdMap are the payment order IDs that were queried, so
                // this lookup finds the set built for the order.
                List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));
                where.setFscOrderIds(fscOrderIds);
                // One update writes the copied fields onto all grouped documents of this payment
                // order.
                fscOrderMapper.updateBy(set, where);
                // The status flow is skipped when the first item of this payment order is a
                // sign-invoice object, or when registerComfirmFlag is "1"; the copied fields are
                // written either way.
                if (!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getObjectType()) && !"1".equals(atomReqBO.getRegisterComfirmFlag())) {
                for (Long fscOrderId : fscOrderIds) {
                        // Each document is moved on from the to-pay state, and its ID is added to
                        // the result only after the flow succeeds.
                        invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                        resultFscOrderIds.add(fscOrderId);
                    }
                }
            });
        }

        // 4、根据支付单类型，处理不同的回调
        pos.forEach(fscOrderShouldPayItemPO -> {
            // 采购订单、销售单、验收单、提货单（分级确期除外）支付后，调用订单中心支付回调接口
            if ((FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()))
                    && !fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY)) {
                // Purchase, sale, check and deliver objects get an order-center payment callback
                // for each item, except for graded-confirmation payments.
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                // 支付成功金额
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                // The pay method string is parsed as an int; a value that is not numeric throws
                // NumberFormatException.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(Integer.parseInt(fscOrderShouldPayItemPO.getPayMethod()));
                // The result is false only when callback content exists and its result code is
                // "FAIL"; a missing content or a blank code counts as success.
                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);//是否支付成功:false支付失败，true支付成功
                } else {
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);//是否支付成功:false支付失败，true支付成功
                }
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A failing callback throws code 194201 with the order center's description. Items
                // already handled before this one keep their callbacks.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            }
            //订单支付、分级确期支付通知
            if (FscConstants.ShouldObjectType.COMMON_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY)) {
                // Common-order and sign-invoice objects, and every graded-confirmation payment,
                // get a pay notice instead of an order-center callback.
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    abilityReqBO.setPayFlag(false);//是否支付成功:false支付失败，true支付成功
                } else {
                    abilityReqBO.setPayFlag(true);//是否支付成功:false支付失败，true支付成功
                }
                // The notice is keyed by the item's object ID, sent as the FSC order ID.
                abilityReqBO.setFscOrderId(fscOrderShouldPayItemPO.getObjectId());
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        });
        // Lists only documents moved by the status flow; it is empty when the flow was skipped for
        // every payment order.
        return resultFscOrderIds;
    }

    /**
     * Asks the status flow service to move one document on from curStatus with the caller's
     * parameter map; a reply other than "0000" throws with the service's code and description.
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

    private void queryUmcAccount(String orderNo, FscPayLogPO fscPayLogPo) {
        // A missing order number or log leaves the log unchanged.
        if (null == orderNo || null == fscPayLogPo) {
            return;
        }

        // An order number that resolves to an FSC order is looked up in inspection vouchers by
        // that ID; any other number is treated as a sale voucher number.
        Long fscOrderId = fscOrderMapper.getOrderIdByNo(orderNo);
        if (null != fscOrderId) {
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderId);
            UocInspectionDetailsListPageQueryRspBO detailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if (null != detailsList && !CollectionUtils.isEmpty(detailsList.getRows())) {
                // Only the first inspection row is used; a non-empty account string is parsed to a
                // Long, and a value that is not numeric throws NumberFormatException.
                UocInspectionDetailsListBO bo = detailsList.getRows().get(0);
                String purAccount = bo.getPurAccount();
                String purAccountName = bo.getPurAccountName();
                if (!org.springframework.util.StringUtils.isEmpty(purAccount)) {
                    fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                }
                // The account name is copied even when it is null or the account ID was not set.
                fscPayLogPo.setPurAccountName(purAccountName);
            }
        } else {
            PebExtSalesSingleDetailsListQueryReqBO singleDetailsListQueryReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
            singleDetailsListQueryReqBO.setSaleVoucherNo(orderNo);
            // The sale voucher query uses a fixed tab ID of 30001, not the configured TAB_ID.
            singleDetailsListQueryReqBO.setTabId(30001);
            PebExtSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(singleDetailsListQueryReqBO);
            if (null != salesSingleDetailsListQueryRspBO && !CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())) {
                // The first row is cast to the upper-order type to reach its child orders; only
                // the first child order supplies the account.
                List<PebExtChildOrderAbilityBO> childOrderList = ((PebExtUpperOrderAbilityBO) salesSingleDetailsListQueryRspBO.getRows().get(0)).getChildOrderList();
                if (!CollectionUtils.isEmpty(childOrderList)) {
                    PebExtChildOrderAbilityBO pebExtChildOrderAbilityBO = childOrderList.get(0);
                    String purAccountName = pebExtChildOrderAbilityBO.getPurAccountName();
                    String purAccount = pebExtChildOrderAbilityBO.getPurAccount();
                    if (!org.springframework.util.StringUtils.isEmpty(purAccount)) {
                        // Same parsing rule as the inspection branch: a non-empty account string
                        // is parsed to a Long, and the name is copied as is.
                        fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                    }
                    fscPayLogPo.setPurAccountName(purAccountName);
                }
            }
        }
    }


}

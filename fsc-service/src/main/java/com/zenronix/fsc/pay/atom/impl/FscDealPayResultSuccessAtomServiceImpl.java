/*
 * Settles the outcome of a payment callback for one or more payment orders. dealPaySuccess loads
 * the should-pay items linked to those orders. Unless the callback reports FAIL, it pushes each
 * item's pay status to the order service and queues an asynchronous contract-center push. It then
 * hands off to updateFscOrderAndOrder, which reloads the items without two order types. That
 * method splits them into one batched account deduction or pay-log rows, then advances
 * payment-order status flows and notifies the order centre. The steps run in a fixed order and any
 * thrown FscBusinessException stops every later step; no state is shared between calls beyond the
 * injected services.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.enums.AdvancPayTypeEnum;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscDealPayResultSuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPayResultSuccessAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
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

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * A Spring singleton whose collaborators are all field-injected, so it keeps no per-call state in
 * fields.
 */
@Service
@Slf4j
public class FscDealPayResultSuccessAtomServiceImpl implements FscDealPayResultSuccessAtomService {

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
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private UocDealOrderPayStatusAbilityService uocDealOrderPayStatusAbilityService;

    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;
    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;
    @Autowired
    private PebExtSalesSingleDetailsListQueryAbilityService pebExtSalesSingleDetailsListQueryAbilityService;

    /**
     * Written as the isCredit flag of every pay-log row built in updateFscOrderAndOrder's
     * non-deduction branch.
     */
    private final static Integer IS_CREDIT = 0;
    /**
     * Read from the property acceptOrderTabId, falling back to 80013 when unset; used only as the
     * tab id of the inspection-detail query that enriches a pay log.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;

    /**
     * Returns the payment-order ids whose status flow was advanced, with code "0000" whenever no
     * exception escapes; a thrown FscBusinessException propagates to the caller instead of
     * becoming an error response.
     */
    @Override
    public FscDealPayResultSuccessAtomRspBO dealPaySuccess(FscDealPayResultSuccessAtomReqBO atomReqBO) {
        //获取支付单的应付单 - 同步ES应付单状态
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // The same id filter is reused in updateFscOrderAndOrder, but there an order-type
        // exclusion is added, so the two item lists can differ.
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        for(FscOrderShouldPayItemPO fscOrderPayItemPO1 : pos){
            // The test depends only on the request, not on the item, so on a FAIL callback every
            // item is skipped: no sale sync and no contract push for any of them.
            if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                continue;
            }
            // Runs before the payment order is looked up, so if that lookup throws, this item and
            // earlier items have already had their status pushed to the order service.
            syncSale(fscOrderPayItemPO1);
            // 供应商收款确认后推送上游付款单
            FscOrderPO queryVo = new FscOrderPO();
            queryVo.setFscOrderId(fscOrderPayItemPO1.getFscOrderId());
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(queryVo);
            // A missing payment order aborts the whole call with code 191201 before
            // updateFscOrderAndOrder runs, so no deduction, pay log or status flow happens.
            if(Objects.isNull(fscOrderPO)){
                throw new FscBusinessException("191201", "未查询到付款单，付款单ID：" + fscOrderPayItemPO1.getFscOrderId());
            }
            // Only orders whose settle platform is set and is neither YES nor YES_Y are pushed; a
            // null settle platform skips the push.
            if(Objects.nonNull(fscOrderPO.getSettlePlatform()) && !FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform())
                    && !FscConstants.SettlePlatform.YES_Y.equals(fscOrderPO.getSettlePlatform())) {
                log.info("不对接新集和新业财的上游付款单: 供应商收款确认后推送合同中心-------");
                // 推送合同中心
                CompletableFuture.runAsync(() -> {
                    try {
                        FscPushContractPayAbilityReqBO fscPushContractPayAbilityReqBO = new FscPushContractPayAbilityReqBO();
                        fscPushContractPayAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                        FscPushContractPayAbilityRspBO abilityRspBO = fscPushContractApproveAbilityService.dealPushContractPay(fscPushContractPayAbilityReqBO);
                        // A null response is treated as success and nothing is logged.
                        if(Objects.nonNull(abilityRspBO) && !"0000".equals(abilityRspBO.getRespCode())) {
                            log.error("不对接新集和新业财的上游付款单-供应商收款确认后推送合同中心报错："+ abilityRspBO.getRespDesc());
                        }
                    } catch (Exception exception) {
                        log.error("不对接新集和新业财的上游付款单-供应商收款确认后推送合同中心异常："+ exception);
                    }
                });
            }

        }

        // 更新付款单以及对应的订单支付状态
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);
        // The response carries only the ids gathered by updateFscOrderAndOrder; the per-item work
        // above adds nothing to it.
        FscDealPayResultSuccessAtomRspBO atomRspBO = new FscDealPayResultSuccessAtomRspBO();
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * 同步 ES 应付单状态
     * @param fscOrderPayItemPO
     */
    private void syncSale(FscOrderShouldPayItemPO fscOrderPayItemPO) {
        // Reloads the should-pay record by id so the amounts compared below are the stored ones,
        // not those on the joined item.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(fscOrderPayItemPO.getShouldPayId());
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);

        // Only records with type code 13 are synced; a missing record or a null type silently
        // skips the sync.
        if (null != modelBy && null != modelBy.getShouldPayType() && modelBy.getShouldPayType() == 13){
            UocDealOrderPayStatusReqBO statusReqBO = new UocDealOrderPayStatusReqBO();
            //订单id
            statusReqBO.setOrderId(modelBy.getOrderId());
            //单据id
            statusReqBO.setObjId(modelBy.getSaleVoucherId());
            // Sends the fixed user type 1 with every sync request.
            statusReqBO.setUserType(1);

            // Both amounts must be non-null. Example: should-pay 100 and paid 60 compares greater,
            // so status 1 is sent; paid 100, or anything above 100, sends status 2.
            if (modelBy.getShouldPayAmount().compareTo(modelBy.getPaidAmount()) > 0){
                //部分支付
                statusReqBO.setShouldPayOrderStatus(1);

            }else {
                //已支付
                statusReqBO.setShouldPayOrderStatus(2);
            }
            log.debug("同步订单服务-syncSale-dealStatus开始时间：{},同步数据：{}", JSONObject.toJSONString(DateUtil.dateToStrLong(new Date())),JSONObject.toJSONString(statusReqBO));
            // The order service's response is not inspected, so a failed sync does not stop the
            // payment processing.
            uocDealOrderPayStatusAbilityService.dealStatus(statusReqBO);
        }

    }

    /**
     * Makes two passes over the same item list. The first splits items into deduction entries or
     * pay-log rows and collects paid object ids per payment order. After the deduction, log insert
     * and status flow steps, the second pass calls the order centre and the pay notice.
     */
    private List<Long> updateFscOrderAndOrder(FscDealPayResultSuccessAtomReqBO atomReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // Items whose order type is ELECTRONIC or INDIVIDUAL_SUPERMARKET are left out of every
        // step in this method.
        List<Integer> orderTypeNotList = new ArrayList<>();
        orderTypeNotList.add(FscOrderTypeEnum.ELECTRONIC.getCode());
        orderTypeNotList.add(FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode());
        fscOrderPayItemPO.setOrderTypeNotList(orderTypeNotList);
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // With no remaining items nothing is deducted, logged or notified, and an empty id list is
        // returned.
        if(CollectionUtils.isEmpty(pos)) {
            return new ArrayList<>();
        }
        List<Long> resultFscOrderIds = new ArrayList<>();
        // Maps each payment-order id to the set of object ids whose status flow should advance;
        // the set drops duplicate object ids.
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        // On duplicate payment-order ids the first item wins. Example: items for order 7 with
        // object types A then B leave A in the map, and that type alone decides the
        // SIGN_INVOICE_ORDER check for order 7 later.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o,(key1, key2) -> key1));
        pos.forEach(fscOrderShouldPayItemPO -> {
            // Only items that are not purchase, sale, check or deliver orders and whose status is
            // PAYED are queued for the status flow.
            if( !FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&  !FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && !FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) &&! FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
               if(FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                   Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                   if (fscOrderId == null) {
                       fscOrderId = new HashSet<>();
                       payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                   }
                   fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
               }
            }
            // Deduction branch: the should-pay type is day pay or pre-pay and the pay type equals
            // ADVANCE_PAY; both getters must be non-null here.
            if( (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY) ||
                    fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY))
                    && fscOrderShouldPayItemPO.getPayType().equals(FscConstants.ShouldPayType.ADVANCE_PAY)) {
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                // The deduction amount is the negated pay amount; for example, a pay amount of 250
                // is sent as -250.
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                // Common, deal, user and sign-invoice object types count as FSC_ORDER and any
                // other type as ORDER; the same split is repeated for the pay log below.
                if(!fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) &&
                        !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER) &&
                        !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER) &&
                        !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                } else {
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                }

                fscCreditDeductAtomBOS.add(bo);
            } else {
                // 插入fsc_pay_log表接口
                FscPayLogPO fscPayLogPo = new FscPayLogPO();
                fscPayLogPo.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                fscPayLogPo.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                // Deal pay maps to the service-fee category and platform-use pay to the
                // platform-fee category; every other should-pay type is logged as an order
                // payment.
                if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                } else if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                } else {
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                fscPayLogPo.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                fscPayLogPo.setBusiTime(new Date());
                fscPayLogPo.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                fscPayLogPo.setBusiOrderId(fscOrderShouldPayItemPO.getOrderId());
                // 采购订单号
                String orderNo = fscOrderShouldPayItemPO.getObjectNo();
                // 查询采购账户ID和名称
                queryUmcAccount(orderNo,fscPayLogPo);

                if(!fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER) &&
                        !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER) && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                } else {
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                }
                fscPayLogPo.setIsCredit(IS_CREDIT);
                fscPayLogPo.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                fscPayLogPo.setCreateTime(new Date());
                fscPayLogPo.setId(Sequence.getInstance().nextId());

                // Unless the before and after balances were filled earlier, both differences fall
                // back to zero. Example: advance before 500 and after 300 gives an advance amount
                // of 200.
                if(fscPayLogPo.getAdvanceBeforeAmount() != null && fscPayLogPo.getAdvanceAfterAmount() != null) {
                    fscPayLogPo.setAdvanceAmt(fscPayLogPo.getAdvanceBeforeAmount().subtract(fscPayLogPo.getAdvanceAfterAmount()));
                } else {
                    fscPayLogPo.setAdvanceAmt(BigDecimal.ZERO);
                }
                if(fscPayLogPo.getOverdraftBeforeAmount() != null && fscPayLogPo.getOverdraftAfterAmount() != null) {
                    fscPayLogPo.setOverdraftAmt(fscPayLogPo.getOverdraftBeforeAmount().subtract(fscPayLogPo.getOverdraftAfterAmount()));
                } else {
                    fscPayLogPo.setOverdraftAmt(BigDecimal.ZERO);
                }
                fscPayLogPo.setReimbursementAmount(BigDecimal.ZERO);
                // Example: advance 200 with overdraft 0 gives ADVANCE_PAYMENT; advance 0 with
                // overdraft 50 gives OVERDRAFT; both nonzero gives ADVANCE_PAYMENT_DEPOSIT; both
                // zero gives PAYMENT_DAYS.
                if(fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                } else if(fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) == 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                } else if(fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO) != 0 && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO) != 0) {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                } else {
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
                }
                UocOrderIdQueryReqBO uocOrderIdQueryReqBO = new UocOrderIdQueryReqBO();
                uocOrderIdQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                // The response must be non-null. Only a "0000" result with a non-blank sale
                // voucher number sets the order number and triggers the inspection lookup below.
                UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);
                if("0000".equals(uocOrderIdQueryRspBO.getRespCode()) && StringUtils.isNotBlank(uocOrderIdQueryRspBO.getSaleVoucherNo())) {
                    fscPayLogPo.setBusiOrderNo(uocOrderIdQueryRspBO.getSaleVoucherNo());
                    UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
                    uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                    uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                    // Asks for a single row and uses only that first row. When found, its voucher
                    // number overwrites the one set just above and its acceptance ids are copied.
                    uocInspectionDetailsListPageQueryReqBO.setPageSize(1);
                    uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                    UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
                    if("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
                        UocInspectionDetailsListBO uocInspectionDetailsListBO = uocInspectionDetailsListPageQueryRspBO.getRows().get(0);
                        fscPayLogPo.setBusiOrderNo(uocInspectionDetailsListBO.getSaleVoucherNo());
                        //验收单id
                        fscPayLogPo.setAcceptId(uocInspectionDetailsListBO.getInspectionVoucherId());
                        fscPayLogPo.setAcceptCode(uocInspectionDetailsListBO.getInspectionVoucherCode());
                        fscPayLogPo.setErpAcceptCode(uocInspectionDetailsListBO.getErpInspectionVoucherCode());
                    }
                }

                // The row is kept even if the order and inspection lookups returned nothing, so
                // those fields may stay empty.
                fscPayLogPOS.add(fscPayLogPo);
            }
        });
        // 调用账户扣减服务
        if(fscCreditDeductAtomBOS.size() > 0) {
            // Payment business, order type and trade mode come from an existing pay log for the
            // first item's object number when it has a payment business. Otherwise they come from
            // the order with that number.
            FscPayLogPO fscPayLog = fscPayLogMapper.getOneByOrderNo(pos.get(0).getObjectNo());
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();

            if(fscPayLog != null && fscPayLog.getPayBusiness() != null) {
                fscCreditDeductAtomReqBO.setPayBusiness(fscPayLog.getPayBusiness());
                fscCreditDeductAtomReqBO.setOrderType(fscPayLog.getOrderType());
                fscCreditDeductAtomReqBO.setTradeMode(fscPayLog.getTradeMode());
            } else {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setOrderNo(pos.get(0).getObjectNo());
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                if(fscOrderPO != null && fscOrderPO.getOrderSource() != null) {
                    // Order source 1 maps to payment business "2", 2 to "1" and 3 to "3"; any
                    // other source leaves payment business unset but still copies order type and
                    // trade mode.
                    if(fscOrderPO.getOrderSource().toString().equals("1")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("2");
                    } else if(fscOrderPO.getOrderSource().toString().equals("2")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("1");
                    } else if(fscOrderPO.getOrderSource().toString().equals("3")) {
                        fscCreditDeductAtomReqBO.setPayBusiness("3");
                    }
                    fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
                    fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
                }
            }
            // Supplier, credit organisation, user name and organisation code all come from the
            // first item.
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setCreditOrgCode(pos.get(0).getBuyerNo());
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);

            // When the buyer number is present, the payer id set above is replaced by the
            // organisation id from the member centre. A non-"0000" result throws with that code,
            // and a null detail throws 198888.
            if (!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())) {
                UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
                UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);
                if (!abilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(abilityRspBO.getRespCode(), "调用会员中心失败！" + abilityRspBO.getRespDesc());
                }
                if (abilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("198888", "调用会员中心查询机构信息为空！");
                }
                fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
            }

            // A non-"0000" deduction throws, so pay logs are not inserted and no status flow is
            // advanced for this call.
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            if(! "0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
        // The insert runs only when at least one row was built, so an all-deduction batch writes
        // no pay log here.
        if(fscPayLogPOS.size() > 0) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        // 调用底层服务，更新订单状态流
        if((ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) == false) {
            if(payFscOrderIdMap.size() > 0){
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                // Only payment orders that exist are returned, so ids in the map without a stored
                // order are silently not advanced.
                List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
                fscOrderPOs.forEach(fscOrderPO1 -> {
                    // A payment order is skipped when its first item is a sign-invoice order or
                    // when the register-confirm flag is "1".
                    List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));
                    //不处理类型为:特定注册单类型的应付单
                    if (!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getObjectType()) &&
                            !"1".equals(atomReqBO.getRegisterComfirmFlag())) {

                    for(Long fscOrderId : fscOrderIds) {
                        // TO_PAY is passed as the current status. Each object id is added to the
                        // result only after its flow succeeds, and a failure throws after earlier
                        // ids have already been advanced.
                        invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                        resultFscOrderIds.add(fscOrderId);
                        }
                    }
                });
            }
        }

        log.debug("打印同步ES订单状态入参数据：{}",JSONObject.toJSONString(pos));
        // Second pass over the same items: order-centre callbacks and pay notices still run when
        // the callback reported FAIL, carrying a false result.
        pos.forEach(fscOrderShouldPayItemPO -> {
            if((FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) 
                    && !fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY)
                    && !"2".equals(fscOrderShouldPayItemPO.getInspExecution())
                    ) {
                // Built only for purchase, sale, check or deliver items that are not grading pay
                // and whose inspExecution is not "2".
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO =
                        new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                // A blank pay method defaults to 30; a non-numeric one makes Integer.parseInt
                // throw NumberFormatException.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(StringUtils.isNotBlank(fscOrderShouldPayItemPO.getPayMethod())?Integer.parseInt(fscOrderShouldPayItemPO.getPayMethod()):30);
                if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);
                } else {
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                }
                log.debug("打印同步ES订单状态-atomReqBO数据：{}",JSONObject.toJSONString(atomReqBO));
                // Items not yet in PAYED status build the request but skip the call.
                if(Objects.equals(fscOrderShouldPayItemPO.getShouldPayStatus(), FscConstants.ShouldPayStatus.PAYED)){
                    log.debug("更新同步ES订单状态-dealOrderPaymentCallback开始时间：{},同步数据:{}", JSONObject.toJSONString(DateUtil.dateToStrLong(new Date())),JSONObject.toJSONString(fscUocProOrderPaymentCallbackAbilityReqBO));
                    FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                    // A failed callback throws 194201; callbacks already made for earlier items
                    // are not reverted here.
                    if (!"0000".equals(fscUocRspBO.getRespCode())) {
                        throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                    }
                }

            }

            // Because && binds tighter than ||, this is common order, or sign-invoice order in any
            // status, or grading pay that is PAYED. Only grading pay requires PAYED status.
            if(FscConstants.ShouldObjectType.COMMON_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) || FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                                || fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY) && Objects.equals(fscOrderShouldPayItemPO.getShouldPayStatus(), FscConstants.ShouldPayStatus.PAYED)){
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    abilityReqBO.setPayFlag(false);
                } else {
                    abilityReqBO.setPayFlag(true);
                }
                // The item's object id is sent as the payment-order id of the notice, and the
                // notice response is not checked.
                abilityReqBO.setFscOrderId(fscOrderShouldPayItemPO.getObjectId());
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        });
        // Holds only object ids whose status flow succeeded; it is empty on a FAIL callback.
        return resultFscOrderIds;
    }
    //查询采购账户ID和名称
    private void queryUmcAccount(String orderNo, FscPayLogPO fscPayLogPo) {
        // A null order number or log leaves the log unchanged.
        if(null == orderNo || null == fscPayLogPo){
            return;
        }
        Long fscOrderId = fscOrderMapper.getOrderIdByNo(orderNo);
        if(null != fscOrderId){
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderId);
            //查询验收单明细表
            UocInspectionDetailsListPageQueryRspBO detailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if(null != detailsList && !CollectionUtils.isEmpty(detailsList.getRows())){
                UocInspectionDetailsListBO bo = detailsList.getRows().get(0);
                String purAccount = bo.getPurAccount();
                String purAccountName = bo.getPurAccountName();
                if(!StringUtils.isEmpty(purAccount)) {
                    // A non-numeric purchase account makes Long.valueOf throw, which aborts the
                    // whole payment processing; the account name is copied even when null or
                    // empty.
                    fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                }
                fscPayLogPo.setPurAccountName(purAccountName);
            }

        } else {
            //从es订单主表查询
            PebExtSalesSingleDetailsListQueryReqBO singleDetailsListQueryReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
            singleDetailsListQueryReqBO.setSaleVoucherNo(orderNo);
            //单据流程
            singleDetailsListQueryReqBO.setTabId(30001);
            PebExtSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(singleDetailsListQueryReqBO);
            if(null != salesSingleDetailsListQueryRspBO && !CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())){
                // Only the first row's first child order is read; an empty child list leaves the
                // log unchanged.
                List<PebExtChildOrderAbilityBO> childOrderList = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList();
                if(!CollectionUtils.isEmpty(childOrderList)){
                    PebExtChildOrderAbilityBO pebExtChildOrderAbilityBO = childOrderList.get(0);
                    String purAccountName = pebExtChildOrderAbilityBO.getPurAccountName();
                    String purAccount = pebExtChildOrderAbilityBO.getPurAccount();
                        if(!StringUtils.isEmpty(purAccount)) {
                            fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                        }
                    fscPayLogPo.setPurAccountName(purAccountName);
                }
            }
        }
    }

    /**
     * Moves one payment order through the status flow from the given current status, passing the
     * request's parameter map through unchanged.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A non-"0000" result throws with the flow service's own code and description, stopping
        // the caller's loop.
        if(! "0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}

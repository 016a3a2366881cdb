/*
 * Applies a payment result to a batch of payment orders. dealPaySuccess reads the should-pay items
 * linked to those orders and passes each item's amount to the fail or success update of its
 * should-pay. On success it also syncs type 13 rows to the sales side, pushes non-platform payment
 * orders to the contract side in the background, totals the amounts per payment order and
 * refreshes should-pay statuses. It then calls the one-argument updateFscOrderAndOrder, which
 * re-reads the items to run account deductions or income logs, copies payer and payee fields onto
 * settled orders, advances their status and notifies the order side. A tenant-scoped two-argument
 * pass and sendTodoDone work on the same item and should-pay model.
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
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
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

import com.zenronix.umc.general.ability.api.UmcMemberPaymentStatusChangeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;
/**
 * Spring singleton whose fields hold only injected collaborators and configuration. No per-call
 * state lives in fields, so concurrent callbacks share only the database and the remote services.
 */
@Service
public class FscDealPaySuccessAtomServiceImpl implements FscDealPaySuccessAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscDealPaySuccessAtomServiceImpl.class);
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
     * Stored as isCredit on every pay log row that either pass builds.
     */
    private static final Integer IS_CREDIT = 0;

    @Autowired
    private FscOrderPayNoticeAbilityService fscOrderPayNoticeAbilityService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private UocOrderIdQueryAbilityService uocOrderIdQueryAbilityService;

    /**
     * Bound from acceptOrderTabId, or 80013 when that property is absent. Only the pay log's
     * one-row inspection query uses it.
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer TAB_ID;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    /**
     * Bound from OPERATION_ORG_ID, with a default. When an item's payer equals this id and the
     * item's order type is 2, a failed order callback does not throw.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @Autowired
    private UocDealOrderPayStatusAbilityService uocDealOrderPayStatusAbilityService;

    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;

    /**
     * Handles a payment callback for the payment orders in getPayFscOrderId. A result code of
     * exactly "FAIL" is a failure. A null callback, a blank code or any other code counts as
     * success. On failure only the should-pay rows are rolled back; order totals and should-pay
     * statuses are left alone.
     */
    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        // The filter holds only the payment order ids, with no order type exclusion.
        // Electronic-invoice orders therefore take part in this amount and status pass, even
        // though the second pass skips them.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // Loads every should-pay item linked to the given payment orders. The same list is queried
        // again inside updateFscOrderAndOrder, after the updates below, so that pass sees the
        // refreshed should-pay statuses.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);

        // 应付单id
        Set<Long> shouldPayIdSet = new HashSet<>();
        //fsc_order id 付款金额
        Map<Long, BigDecimal> payFscOrderAmount = new HashMap<>();
        // 更新 应付单表
        for (FscOrderShouldPayItemPO fscOrderPayItemPO1:pos){
            // The set keeps each should-pay id once even when several items share it, and it later
            // drives the bulk status refresh.
            shouldPayIdSet.add(fscOrderPayItemPO1.getShouldPayId());
            // 付款失败更新应付单金额
            if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())
                    && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                // On failure each item's pay amount is passed to updateByPayFail once per row. A
                // should-pay id that appears in several rows therefore gets several calls.
                fscShouldPayMapper.updateByPayFail(fscOrderPayItemPO1.getShouldPayId(), fscOrderPayItemPO1.getPayAmount());
            }else {

                // Success path: each item's amount goes to updateByPaySuccess. The amounts are
                // also summed per payment order, e.g. two items of 100 and 50 on the same order
                // give a total of 150.
                fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPO1.getShouldPayId(), fscOrderPayItemPO1.getPayAmount());

                //计算付款单（fsc_order）已付款金额
                if (null == payFscOrderAmount.get(fscOrderPayItemPO1.getFscOrderId())) {
                    // The first item of a payment order seeds that order's running total. For
                    // example, an item of 100 puts 100 under its order id.
                    payFscOrderAmount.put(fscOrderPayItemPO1.getFscOrderId(), fscOrderPayItemPO1.getPayAmount());
                } else {
                    //存在则相加
                    BigDecimal orderPaidAmount = payFscOrderAmount.get(fscOrderPayItemPO1.getFscOrderId());
                    // Adds onto the stored total. BigDecimal is immutable, so the sum must be put
                    // back into the map.
                    payFscOrderAmount.put(fscOrderPayItemPO1.getFscOrderId(), orderPaidAmount.add(fscOrderPayItemPO1.getPayAmount()));
                }

                //[FSC来源订单]>[履约中心销售]，同步销售单状态至履约中心销售
                syncSale(fscOrderPayItemPO1);

                // The payment order must exist; a missing one aborts the whole call with code
                // 191201.
                FscOrderPO queryVo=new FscOrderPO();
                queryVo.setFscOrderId(fscOrderPayItemPO1.getFscOrderId());
                FscOrderPO fscOrderPO=fscOrderMapper.getModelBy(queryVo);
                if(Objects.isNull(fscOrderPO)){
                    throw new FscBusinessException("191201","未查询到付款单，付款单ID："+fscOrderPayItemPO1.getFscOrderId());
                }
                //非平台结算的付款单，异步推送合同中心
                if(Objects.nonNull(fscOrderPO.getSettlePlatform())&&
                        !FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform())&&
                        !FscConstants.SettlePlatform.YES_Y.equals(fscOrderPO.getSettlePlatform())){
                    // Reached when the settle platform is non-null and matches neither YES nor
                    // YES_Y. A null settle platform skips the push entirely.
                    log.info("不对接新集和新业财的上游付款单: 供应商收款确认后推送合同中心-------");
                    // The push runs on the common fork-join pool and is not awaited. A failure is
                    // only logged and never rolls back the payment handling.
                    CompletableFuture.runAsync(() -> {
                        try {
                            // The lambda reads fscOrderPO, which is never reassigned within the
                            // iteration, so each task pushes the order id of its own iteration.
                            FscPushContractPayAbilityReqBO fscPushContractPayAbilityReqBO=new FscPushContractPayAbilityReqBO();
                            fscPushContractPayAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                            FscPushContractPayAbilityRspBO abilityRspBO=fscPushContractApproveAbilityService.dealPushContractPay(fscPushContractPayAbilityReqBO);
                            // A null reply counts as no error. Only a non-null reply whose code is
                            // not 0000 is logged.
                            if(Objects.nonNull(abilityRspBO)&&!"0000".equals(abilityRspBO.getRespCode())){
                                log.error("不对接新集和新业财的上游付款单-供应商收款确认后推送合同中心报错："+abilityRspBO.getRespDesc());
                            }
                        }catch (Exception exception){
                            // Catches everything thrown inside the task so that nothing escapes to
                            // the pool. The message concatenates the exception's toString.
                            log.error("不对接新集和新业财的上游付款单-供应商收款确认后推送合同中心异常："+exception);
                        }
                    });
                }

            }

        }


        // 更新付款单金额
        for (Long fscOrderId:atomReqBO.getPayFscOrderId()){
            // Orders with no summed amount, or a total of zero or less, are not updated. This
            // covers every order on the failure path.
            if (null != payFscOrderAmount.get(fscOrderId)
                    && payFscOrderAmount.get(fscOrderId).compareTo(BigDecimal.ZERO) > 0) {
                // Passes the summed amount and the request's payTime for this payment order. Ids
                // that are in the request but have no items never enter the map and are skipped.
                fscOrderMapper.updateByPaySuccessFscOrder(fscOrderId, payFscOrderAmount.get(fscOrderId), atomReqBO.getPayTime());
            }
        }


        // 遍历更新应付单
        if (!CollectionUtils.isEmpty(shouldPayIdSet)
                && !(
                ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())
                        && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                        && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode()))){

            //更新部分付款
            fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
            // 再更新已付款
            fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
        }


        // 遍历更新付款单---》订单
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);


        // Reached only when no step threw, so the code here is always 0000. Failures show up as
        // exceptions instead.
        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * Only should-pay type 13 is synced to the sales side. Status 1 means the should-pay amount
     * still exceeds the paid amount; status 2 means it is paid in full. This reads the row after
     * updateByPaySuccess, so it reflects this payment.
     */
    private void syncSale(FscOrderShouldPayItemPO fscOrderPayItemPO1) {
        FscShouldPayPO fscShouldPayPO=new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(fscOrderPayItemPO1.getShouldPayId());
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        // Rows that are missing, have no type or have any type other than 13 are skipped without a
        // call.
        if (null != modelBy && null != modelBy.getShouldPayType() && modelBy.getShouldPayType() == 13) {
            UocDealOrderPayStatusReqBO statusReqBO = new UocDealOrderPayStatusReqBO();
            statusReqBO.setOrderId(modelBy.getOrderId());
            statusReqBO.setObjId(modelBy.getSaleVoucherId());
            // The user type is fixed at 2 for every sync. The object id sent is the sale voucher
            // id, not the should-pay id.
            statusReqBO.setUserType(2);
            // Example: a should-pay of 300 with 200 paid gives status 1. Paid 300 gives status 2,
            // and an overpaid 350 also gives status 2.
            if (modelBy.getShouldPayAmount().compareTo(modelBy.getPaidAmount()) > 0) {
                //部分付款
                statusReqBO.setShouldPayOrderStatus(1);
            } else {
                //已付款
                statusReqBO.setShouldPayOrderStatus(2);
            }
            // The reply is not checked, so a failed sync does not stop the payment handling.
            uocDealOrderPayStatusAbilityService.dealStatus(statusReqBO);
        }
    }

    /**
     * Second pass over the same payment orders, excluding electronic-invoice orders. It does the
     * account deduction or income logging, the status flow and the callbacks. Returns the ids of
     * the orders whose status was moved.
     */
    private List<Long> updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO atomReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        //电子发票不走原子服务
        fscOrderPayItemPO.setOrderTypeNot(FscOrderTypeEnum.ELECTRONIC.getCode());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // With no items left after the exclusion, the method returns an empty list and skips the
        // deduction, the logging, the status flow and the callbacks.
        if(CollectionUtils.isEmpty(pos)){
            return new ArrayList<>();
        }

        // Collects the settled order ids whose status flow succeeded. This list becomes the
        // response's resultFscOrderIds.
        List<Long> resultFscOrderIds = new ArrayList<>();

        //遍历所有下的f_sale_order id set集合
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        //其他入账扣账
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();

        // Income log rows for items that are neither pre-pay nor payment-day. They are inserted in
        // one batch after the loop.
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();

        // If several items share a payment order, the first one wins. The later object-type check
        // on that order uses only this item.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o, (key1, key2) -> key1));

        // The first loop only classifies and collects. Nothing is written until every item has
        // been seen.
        pos.forEach(fscOrderShouldPayItemPO -> {
            // 原始单据为采购单、销售单、验收单、发货单的不走（F_SALE_ORDER_STATUS）状态流转
            if(!FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && !FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && !FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && !FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    && FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())){
                // Groups object ids under their payment order. For example, PAYED items (order 7,
                // object 101) and (order 7, object 102) on non-order objects give 7 mapped to
                // {101, 102}, and a repeated object id is stored once.
                Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                if (fscOrderId == null) {
                    fscOrderId = new HashSet<>();
                    payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                }
                fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
            }

            //预存款、信用额度扣减账户（同步传递参数）
            if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)
                    || fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_PRE_PAY)){
                // Pre-pay and payment-day items both become account deductions with the negated
                // amount. For example, a pay amount of 100 becomes -100.
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                //注意此默认金额是负数
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                // Common, deal, usr and sign-invoice objects are tagged FSC_ORDER. Every other
                // object type is tagged ORDER. The same rule is used for the log's busi order type
                // below.
                if(!fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)){
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                }else{
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                }
                fscCreditDeductAtomBOS.add(bo);
            } else {
                // 其他支付方式(收入登记)
                FscPayLogPO fscPayLogPo = new FscPayLogPO();
                // The payer becomes the log's org id and the payee becomes its payee id.
                fscPayLogPo.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                fscPayLogPo.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)){
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                }else if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)){
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                }else{
                    fscPayLogPo.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                fscPayLogPo.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                fscPayLogPo.setBusiTime(new Date());
                fscPayLogPo.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                // The busi order id is the item's order id. The order-centre lookup and the
                // inspection query below both key on it.
                fscPayLogPo.setBusiOrderId(fscOrderShouldPayItemPO.getOrderId());
                // Fills in the purchase account from the order center or the sales side. It runs
                // before the advance and overdraft amounts are read below.
                queryUmcAccount(fscOrderShouldPayItemPO.getObjectNo(), fscPayLogPo);
                if(!fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)){
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }else{
                    fscPayLogPo.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                }
                fscPayLogPo.setIsCredit(IS_CREDIT);
                // The creator is the pay order id taken from the item, not a user id from the
                // request.
                fscPayLogPo.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                fscPayLogPo.setCreateTime(new Date());
                // Each row gets a fresh id from the shared sequence before it is queued for
                // insertion.
                fscPayLogPo.setId(Sequence.getInstance().nextId());
                // The advance and overdraft amounts are before minus after, or zero when either
                // side is null.
                if(fscPayLogPo.getAdvanceBeforeAmount()!= null && fscPayLogPo.getAdvanceAfterAmount()!= null){
                    // Example: an advance of 500 before and 300 after gives an advance amount of
                    // 200.
                    fscPayLogPo.setAdvanceAmt(fscPayLogPo.getAdvanceBeforeAmount().subtract(fscPayLogPo.getAdvanceAfterAmount()));
                }else {
                    fscPayLogPo.setAdvanceAmt(BigDecimal.ZERO);
                }
                if(fscPayLogPo.getOverdraftBeforeAmount()!= null && fscPayLogPo.getOverdraftAfterAmount()!= null){
                    fscPayLogPo.setOverdraftAmt(fscPayLogPo.getOverdraftBeforeAmount().subtract(fscPayLogPo.getOverdraftAfterAmount()));
                }else {
                    fscPayLogPo.setOverdraftAmt(BigDecimal.ZERO);
                }
                fscPayLogPo.setReimbursementAmount(BigDecimal.ZERO);
                // Only advance changed → ADVANCE_PAYMENT. Only overdraft changed → OVERDRAFT. Both
                // changed → ADVANCE_PAYMENT_DEPOSIT. Neither changed → PAYMENT_DAYS.
                if(fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO)==0
                        && fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO)!=0){
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT.getCode());
                }else if(fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO)==0
                        && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO)!=0){
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.OVERDRAFT.getCode());
                }else if(fscPayLogPo.getAdvanceAmt().compareTo(BigDecimal.ZERO)!=0
                        && fscPayLogPo.getOverdraftAmt().compareTo(BigDecimal.ZERO)!=0){
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.ADVANCE_PAYMENT_DEPOSIT.getCode());
                }else{
                    //其余情况按账期处理
                    fscPayLogPo.setAdvancePayType(AdvancPayTypeEnum.PAYMENT_DAYS.getCode());
                }

                // One order-centre lookup is made for every log row.
                UocOrderIdQueryReqBO uocOrderIdQueryReqBO=new UocOrderIdQueryReqBO();
                uocOrderIdQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                UocOrderIdQueryRspBO uocOrderIdQueryRspBO = uocOrderIdQueryAbilityService.getOrderIdOrCode(uocOrderIdQueryReqBO);
                // The sale voucher number and the first inspection row are attached only when the
                // order lookup returns 0000 and a sale voucher number exists. The inspection row's
                // voucher number then replaces the one from the order lookup.
                if("0000".equals(uocOrderIdQueryRspBO.getRespCode())){
                    if (StringUtils.isNotBlank(uocOrderIdQueryRspBO.getSaleVoucherNo())) {
                        //设置销售单编号
                        fscPayLogPo.setBusiOrderNo(uocOrderIdQueryRspBO.getSaleVoucherNo());

                        //设置验收单编号
                        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO=new UocInspectionDetailsListPageQueryReqBO();
                        uocInspectionDetailsListPageQueryReqBO.setTabId(TAB_ID);
                        uocInspectionDetailsListPageQueryReqBO.setOrderId(fscPayLogPo.getBusiOrderId());
                        // Page size and page number of 1 fetch only the first inspection row for
                        // the order.
                        uocInspectionDetailsListPageQueryReqBO.setPageSize(1);
                        uocInspectionDetailsListPageQueryReqBO.setPageNo(1);
                        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO =uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
                        if("0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode()) && !CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())){
                            UocInspectionDetailsListBO uocInspectionDetailsListBO = uocInspectionDetailsListPageQueryRspBO.getRows().get(0);
                            //再次确认销售单编号
                            fscPayLogPo.setBusiOrderNo(uocInspectionDetailsListBO.getSaleVoucherNo());
                            //设置验收单id
                            fscPayLogPo.setAcceptId(uocInspectionDetailsListBO.getInspectionVoucherId());
                            //设置验收单编号
                            fscPayLogPo.setAcceptCode(uocInspectionDetailsListBO.getInspectionVoucherCode());
                            //保存erpCode
                            fscPayLogPo.setErpAcceptCode(uocInspectionDetailsListBO.getErpInspectionVoucherCode());
                        }
                    }
                }
                // The row is queued whether or not the lookups filled in voucher data.
                fscPayLogPOS.add(fscPayLogPo);
            }
        });

        // Computed once here. The later blocks in this method repeat the same test inline and get
        // the same result.
        boolean payFail = ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())
                && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode());

        //其他入账扣账处理
        if(fscCreditDeductAtomBOS.size()>0 && !payFail){
            //优先从付款日志表取支付业务等参数
            FscPayLogPO fscPayLog = fscPayLogMapper.getOneByOrderNo(pos.get(0).getObjectNo());
            // One deduction request carries every collected amount. Pay business, order type and
            // trade mode come from the pay log first, and otherwise from the payment order.
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO=new FscCreditDeductAtomReqBO();

            // A stored pay log is used only when its pay business is set. Otherwise the payment
            // order found by the first item's object number supplies these values.
            if(fscPayLog!=null&&fscPayLog.getPayBusiness()!=null){
                fscCreditDeductAtomReqBO.setPayBusiness(fscPayLog.getPayBusiness());
                fscCreditDeductAtomReqBO.setOrderType(fscPayLog.getOrderType());
                fscCreditDeductAtomReqBO.setTradeMode(fscPayLog.getTradeMode());
            }else{
                FscOrderPO fscOrderPO=new FscOrderPO();
                fscOrderPO.setOrderNo(pos.get(0).getObjectNo());
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                // Order source 1 maps to pay business "2", source 2 maps to "1", and source 3 maps
                // to "3". Any other source leaves pay business unset but still copies the order
                // type and trade mode.
                if(fscOrderPO!=null&&fscOrderPO.getOrderSource()!=null){
                    if(fscOrderPO.getOrderSource().toString().equals("1")){
                        fscCreditDeductAtomReqBO.setPayBusiness("2");
                    }else if(fscOrderPO.getOrderSource().toString().equals("2")){
                        fscCreditDeductAtomReqBO.setPayBusiness("1");
                    }
                    else if(fscOrderPO.getOrderSource().toString().equals("3")){
                        fscCreditDeductAtomReqBO.setPayBusiness("3");
                    }
                    fscCreditDeductAtomReqBO.setOrderType(fscOrderPO.getOrderType());
                    fscCreditDeductAtomReqBO.setTradeMode(fscOrderPO.getTradeMode());
                }
            }

            // The supplier, the payer, the names and the buyer number are all taken from the first
            // item. This assumes one payer and one payee per batch.
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());

            //购买方机构ID
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());

            // Both the user name and the name take the first item's pay order name.
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setName(pos.get(0).getPayOrderName());
            // The business category is fixed at PERIOD_PAY, including for pre-pay items.
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);

            // A blank buyer number keeps the payer id set above as creditOrgId. A non-blank one is
            // replaced with the member-centre org id.
            fscCreditDeductAtomReqBO.setCreditOrgCode(pos.get(0).getBuyerNo());

            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);

            //根据购买方机构编码查询会员中心机构ID
            if(!StringUtils.isEmpty(fscCreditDeductAtomReqBO.getCreditOrgCode())){
                UmcEnterpriseOrgQryDetailAbilityReqBO abilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                abilityReqBO.setOrgCode(fscCreditDeductAtomReqBO.getCreditOrgCode());
                UmcEnterpriseOrgQryDetailAbilityRspBO abilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(abilityReqBO);

                // 调用UMC接口的异常处理
                if(!abilityRspBO.getRespCode().equals("0000")){
                    // A non-0000 member-centre reply throws with that code before any deduction is
                    // made.
                    throw new FscBusinessException(abilityRspBO.getRespCode(),"调用会员中心失败！"+abilityRspBO.getRespDesc());
                }
                if(abilityRspBO.getUmcEnterpriseOrgDetailBO()==null){
                    throw new FscBusinessException("198888","调用会员中心查询机构信息为空！");
                }

                // Replaces the payer id set earlier.
                fscCreditDeductAtomReqBO.setCreditOrgId(abilityRspBO.getUmcEnterpriseOrgDetailBO().getOrgId());
            }

            // 扣减账户接口
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            // A failed deduction throws. The income logs below are then never inserted.
            if(!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
            }
        }

        //付款登记
        if(fscPayLogPOS.size()>0 && !payFail){
            //批量生成
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }

        // 遍历更新付款单---》订单
        if(!(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())
                && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode()))){
            // Status flow happens only on success. The payer and payee details of each payment
            // order are copied onto its object orders.
            if(payFscOrderIdMap.size() > 0){
                // Only payment orders with at least one PAYED item on a non-order object reach
                // this point.
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
                fscOrderPOs.forEach(fscOrderPO1 -> {
                    // The update values are copied field by field from the payment order onto its
                    // settled orders.
                    FscOrderPO set = new FscOrderPO();
                    set.setPayConfirmId(fscOrderPO1.getPayConfirmId());
                    set.setPayConfirmName(fscOrderPO1.getPayConfirmName());
                    set.setPayConfirmTime(fscOrderPO1.getPayConfirmTime());
                    // The pay time is the current time, not the request's payTime that was used
                    // for the payment order amount update.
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
                    //付款支付渠道
                    set.setPayChannel(fscOrderPO1.getPayChannel());

                    //付款单操作人id
                    set.setPayOperId(fscOrderPO1.getPayOperId());

                    // The where clause targets the object ids grouped under this payment order,
                    // not the payment order itself.
                    FscOrderPO where = new FscOrderPO();
                    List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));
                    where.setFscOrderIds(fscOrderIds);
                    fscOrderMapper.updateBy(set, where);
                    //注册发票单及注册确认标记为1的不在此流转状态
                    if(!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getObjectType()) && !"1".equals(atomReqBO.getRegisterComfirmFlag())){
                        for (Long fscOrderId : fscOrderIds) {
                            //扭转付款单状态
                            invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                            // An id is recorded only after its status flow returned 0000. A
                            // failure throws before the id is added.
                            resultFscOrderIds.add(fscOrderId);
                        }
                    }

                });
            }
        }

        // Callbacks run for both success and failure, with the result flag set from the callback
        // code.
        pos.forEach(fscOrderShouldPayItemPO -> {
            // 采购单、销售单、验收单、发货单的付款结果回调订单中心
            if((FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()))
                       && !fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY)&&
                    !"2".equals(fscOrderShouldPayItemPO.getInspExecution())
            ){
                // The request is built per item, so several items on the same order produce
                // several callbacks.
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                // payMethod must be a numeric string. A null or non-numeric value makes parseInt
                // throw NumberFormatException.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(Integer.parseInt(fscOrderShouldPayItemPO.getPayMethod()));
                if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())
                        && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                        && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                    // The result flag is false only for code FAIL, matching the failure test used
                    // throughout.
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);
                }else{
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                }
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);

                // 运营机构付款且订单类型为2的不校验回调结果
                if((!operationOrgId.equals(fscOrderShouldPayItemPO.getPayerId()) || !Objects.nonNull(fscOrderShouldPayItemPO.getOrderType()) || fscOrderShouldPayItemPO.getOrderType() != 2)
                    && !"0000".equals(fscUocRspBO.getRespCode())){
                    // Example: a payer equal to operationOrgId with order type 2 lets a failed
                    // reply pass. Any other payer, or a null or different order type, throws
                    // 194201.
                    throw new FscBusinessException("194201",StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}",fscUocRspBO.getRespDesc()));
                }
            }

            //普通单、注册发票单及分级付款单通知付款结果
            if(FscConstants.ShouldObjectType.COMMON_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY)

            ){
                // This block and the callback above never both fire for one item. This one needs a
                // common or sign-invoice object or a grading-pay type, and the callback block
                // excludes all three.
                FscOrderPayNoticeAbilityReqBO abilityReqBO = new FscOrderPayNoticeAbilityReqBO();
                if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())
                        && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                        && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                    abilityReqBO.setPayFlag(false);
                }else{
                    abilityReqBO.setPayFlag(true);
                }
                abilityReqBO.setFscOrderId(fscOrderShouldPayItemPO.getObjectId());
                // The reply to the notice is not checked.
                fscOrderPayNoticeAbilityService.noticeOrderPay(abilityReqBO);
            }
        });

        return resultFscOrderIds;
    }

    /**
     * Moves the given payment order from curStatus through the status flow. A non-0000 response
     * throws so the caller's work fails with it.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        // Both callers pass TO_PAY as the current status and forward the request's parameter map
        // unchanged.
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if(!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException(atomRspBO.getRespCode(),atomRspBO.getRespDesc());
        }
    }

    /**
     * Fills the purchase account id and name from the first matching record. If the order number
     * resolves to a payment order, the inspection list is used. Otherwise the sales-side list with
     * tab 30001 is used. A null argument leaves the log unchanged, and a non-numeric purAccount
     * makes Long.valueOf throw.
     */
    private void queryUmcAccount(String orderNo, FscPayLogPO fscPayLogPo) {

        if(null == orderNo || null == fscPayLogPo){
            return;
        }

        // Resolves the object number to a payment order id. A hit selects the inspection lookup
        // and a miss selects the sales-side lookup.
        Long fscOrderId = fscOrderMapper.getOrderIdByNo(orderNo);

        if(null != fscOrderId){
            //由订单中心查询验收单
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO=new UocInspectionDetailsListPageQueryReqBO();
            // Only relId is set here, with no tab or page size.
            uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderId);
            UocInspectionDetailsListPageQueryRspBO detailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            if (null != detailsList
                    && !CollectionUtils.isEmpty(detailsList.getRows())) {
                // Only the first row is used, even when several come back.
                UocInspectionDetailsListBO bo = detailsList.getRows().get(0);
                String purAccount = bo.getPurAccount();
                String purAccountName = bo.getPurAccountName();
                if (!org.springframework.util.StringUtils.isEmpty(purAccount)) {
                    fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                }
                // The name is written even when it is null, while the id is written only when
                // purAccount is non-empty.
                fscPayLogPo.setPurAccountName(purAccountName);
            }
        }else {
            //去pebrp查
            PebExtSalesSingleDetailsListQueryReqBO singleDetailsListQueryReqBO = new PebExtSalesSingleDetailsListQueryReqBO();
            singleDetailsListQueryReqBO.setSaleVoucherNo(orderNo);
            singleDetailsListQueryReqBO.setTabId(30001);
            PebExtSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO = pebExtSalesSingleDetailsListQueryAbilityService.getPebExtSalesSingleDetailsListQuery(singleDetailsListQueryReqBO);

            if (null != salesSingleDetailsListQueryRspBO
                    && !CollectionUtils.isEmpty(salesSingleDetailsListQueryRspBO.getRows())) {
                // Takes the first sales row and then that row's first child order.
                List<PebExtChildOrderAbilityBO> childOrderList = salesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList();
                if (!CollectionUtils.isEmpty(childOrderList)) {
                    PebExtChildOrderAbilityBO pebExtChildOrderAbilityBO = childOrderList.get(0);
                    String purAccountName = pebExtChildOrderAbilityBO.getPurAccountName();
                    String purAccount = pebExtChildOrderAbilityBO.getPurAccount();
                    if (!org.springframework.util.StringUtils.isEmpty(purAccount)) {
                        fscPayLogPo.setPurAccountId(Long.valueOf(purAccount));
                    }
                    fscPayLogPo.setPurAccountName(purAccountName);
                }
            }
        }
    }

    @Autowired
    private UmcMemberPaymentStatusChangeAbilityService umcMemberPaymentStatusChangeAbilityService;

    /**
     * Tenant-scoped pass that fills the given response. It re-reads the items for the payment
     * orders within the request's tenant and queues order-type items for one batch order callback.
     * It groups PAYED non-order items by payment order and inserts pay logs for every item that is
     * not payment-day. On success it copies payment order fields onto the settled orders and moves
     * them through the status flow. Finally it stores the moved ids and the callback list on the
     * response.
     */
    private void updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO, FscDealPaySuccessAtomRspBO fscDealPaySuccessAtomRspBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // The tenant id narrows the item query. No electronic-invoice exclusion is applied here.
        fscOrderPayItemPO.setFscOrderIds(fscDealPaySuccessAtomReqBO.getPayFscOrderId());
        fscOrderPayItemPO.setSysTenantId(fscDealPaySuccessAtomReqBO.getSysTenantId());
        // The items are read again after dealPaySuccess has updated the should-pay rows, so
        // getShouldPayStatus reflects the new PAYED state. Reusing the earlier list would leave
        // payFscOrderIdMap empty for orders paid just now.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        List<Long> resultFscOrderIds = new ArrayList<>();
        //付款单id,支付的结算的单
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        // Callback entries for purchase, sale, check and deliver items. The list is also returned
        // through the response.
        List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList=new ArrayList<>();
        // The map keeps only the first item for each payment order id. The object type checked
        // further down comes from that first item, so it stands for every settled order under the
        // same payment order.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o, (existing, replacement) -> existing));
        pos.forEach(fscOrderShouldPayItemPO -> {
            // Items against purchase, sale, check or deliver orders are reported back to the order
            // side through the callback. All other items only record which settled orders are now
            // fully paid. Both kinds still fall through to the credit or pay log step below.
            if(FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    ||FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    ||FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())){
                FscPaySuccessCallBackOrderBO fscPaySuccessCallBackOrderBO=new FscPaySuccessCallBackOrderBO();
                fscPaySuccessCallBackOrderBO.setPayMod(Convert.toInt(fscOrderShouldPayItemPO.getPayMethod()));
                fscPaySuccessCallBackOrderBO.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscPaySuccessCallBackOrderBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscPaySuccessCallBackOrderBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                fscPaySuccessCallBackOrderBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                if (ObjectUtil.isNotNull(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode())
                        && "FAIL".equals(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    fscPaySuccessCallBackOrderBO.setPayResult(false);
                }else{
                    fscPaySuccessCallBackOrderBO.setPayResult(true);
                }
                // The should-pay type and the callBackOrder flag stay on the response entry but
                // are not copied into the batch sent to the order side.
                fscPaySuccessCallBackOrderBO.setShouldPayType(fscOrderShouldPayItemPO.getShouldPayType());
                fscPaySuccessCallBackOrderBO.setCallBackOrder(true);
                fscPaySuccessCallBackOrderBOList.add(fscPaySuccessCallBackOrderBO);

            }else {

                // Only items whose should-pay is fully PAYED are collected; part-paid ones do not
                // advance their settled order.
                if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    // Example: two PAYED items of payment order 7 on objects 101 and 102 give 7
                    // mapped to {101, 102}.
                    Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                    if (fscOrderId == null) {
                        fscOrderId = new HashSet<>();
                        payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                    }
                    fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
                }
            }
                // Payment-day items produce a credit record with the amount negated, for example a
                // payAmount of 100 gives -100. Every other should-pay type produces a pay log row
                // instead.
                if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) {
                    FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                    bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                    bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                    bo.setOrderId(fscOrderShouldPayItemPO.getObjectId());
                    // COMMON, DEAL, USR and SIGN_INVOICE object types are settlement orders and
                    // map to FSC_ORDER. Every other object type maps to ORDER. The pay log uses
                    // the same split.
                    if (!fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                            && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                            && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                            && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                        bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                    } else {
                        bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                    }
                    fscCreditDeductAtomBOS.add(bo);
                } else {
                    //非日结的加支付流水
                    FscPayLogPO po = new FscPayLogPO();
                    po.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                    po.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                    // DEAL_PAY is booked as a service fee, PALATFORM_USE_PAY as a platform fee,
                    // and anything else as an order payment.
                    if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                        po.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                    } else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                        po.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                    } else {
                        po.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                    }
                    po.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                    po.setBusiTime(new Date());
                    po.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                    // Unlike the one-argument pass, the busi order number and id come straight
                    // from the item's object, with no order-centre lookups.
                    po.setBusiOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                    if (!fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                            && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                            && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                            && !fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                        po.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                    } else {
                        po.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                    }
                    po.setBusiOrderId(fscOrderShouldPayItemPO.getObjectId());
                    po.setIsCredit(IS_CREDIT);
                    po.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                    // The should-pay id is also stored, which ties the log row to its should-pay.
                    po.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                    po.setCreateTime(new Date());
                    // Each log row gets its id from the sequence generator before the batch
                    // insert.
                    po.setId(Sequence.getInstance().nextId());
                    // The tenant id and tenant name come from the request and are stamped on every
                    // row.
                    po.setSysTenantId(fscDealPaySuccessAtomReqBO.getSysTenantId());
                    po.setSysTenantName(fscDealPaySuccessAtomReqBO.getSysTenantName());

                    fscPayLogPOS.add(po);

                }

        });
        // An empty batch is skipped, so no insert runs when every item is payment-day.
        if (fscPayLogPOS.size() > 0) {
            // The insert runs for both success and failure callbacks, because no result check
            // guards it.
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        // On a failed callback the settled orders are neither updated nor moved through the state
        // machine. The order callback list is still sent below, with payResult false.
        if (!ObjectUtil.isNotNull(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO()) ||
                StringUtils.isBlank(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode()) ||
                !"FAIL".equals(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode())) {
            // One timestamp is shared as the update time for all settled orders in this call,
            // while payTime is taken separately for each order.
            Date time = new Date(System.currentTimeMillis());
            if (payFscOrderIdMap.size() > 0) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
                fscOrderPOs.forEach(fscOrderPO1 -> {
                    FscOrderPO set = new FscOrderPO();
                    //审核
                    set.setPayConfirmId(fscOrderPO1.getPayConfirmId());
                    set.setPayConfirmName(fscOrderPO1.getPayConfirmName());
                    set.setPayConfirmTime(fscOrderPO1.getPayConfirmTime());
                    //支付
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
                    // The pay type is copied as well, on top of the fields the one-argument pass
                    // copies.
                    set.setPayType(fscOrderPO1.getPayType());
                    set.setPayMethod(fscOrderPO1.getPayMethod());
                    set.setPayChannel(fscOrderPO1.getPayChannel());
                    set.setPayOperId(fscOrderPO1.getPayOperId());
                    //修改
                    if (null != fscDealPaySuccessAtomReqBO.getUserId()) {
                        // Example: user id 42 is stored as the string "42". A null user id leaves
                        // the update operator id unset.
                        set.setUpdateOperId(fscDealPaySuccessAtomReqBO.getUserId().toString());
                    }
                    set.setUpdateOperName(fscDealPaySuccessAtomReqBO.getName());
                    set.setUpdateTime(time);
                    FscOrderPO where = new FscOrderPO();
                    // Keys are payment order ids and values are the ids of the settled orders that
                    // payment paid. The update and the status flow act on those settled orders,
                    // not on the payment order read by getList, which only supplies the payer,
                    // payee and confirm fields to copy.
                    List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));

                    where.setFscOrderIds(fscOrderIds);
                    where.setSysTenantId(fscDealPaySuccessAtomReqBO.getSysTenantId());
                    // The where clause also carries the tenant id, so settled orders outside the
                    // request's tenant are not touched.
                    fscOrderMapper.updateBy(set, where);
                    // Settled orders whose first item is SIGN_INVOICE_ORDER get the field update
                    // but no state transition, and they are left out of resultFscOrderIds.
                    if (!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getObjectType())) {
                        for (Long fscOrderId : fscOrderIds) {
                            // A non-"0000" reply throws and stops the loop, so later settled
                            // orders in this call are not transitioned.
                            invokeFscOrderStatusFlow(fscOrderId, fscDealPaySuccessAtomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY, fscDealPaySuccessAtomReqBO.getSysTenantId());
                            // Added only after a 0000 reply.
                            resultFscOrderIds.add(fscOrderId);
                        }
                    }
                });
            }
        }
        //支付回调服务
        fscDealPaySuccessAtomRspBO.setResultFscOrderIds(resultFscOrderIds);
        // Set even when empty, so callers always get a non-null list.
        fscDealPaySuccessAtomRspBO.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBOList);
        // The order side is called only when at least one order-type item exists.
        if(!CollectionUtils.isEmpty(fscPaySuccessCallBackOrderBOList)) {
            // One request carries every entry, so the order side is called once per pass.
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscPaySuccessCallBackOrderBOList.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(fscPaySuccessCallBackOrderBO.getPayMod());
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(fscPaySuccessCallBackOrderBO.getPayResult());
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getShouldPayMoney());
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscPaySuccessCallBackOrderBO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(fscPaySuccessCallBackOrderBO.getPayResult());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(fscDealPaySuccessAtomReqBO.getSysTenantId());
            // The reply is not inspected here, so an order-side failure does not throw.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

    /**
     * Moves one settled order out of TO_PAY through the state machine and turns any non-"0000"
     * reply into a FscBusinessException.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus, Long sysTenantId) {
        // 调用状态机
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        // Same as the three-argument form, except that the tenant id travels with the request.
        fscOrderStatusFlowAtomReqBO.setSysTenantId(sysTenantId);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

    /**
     * 已办原子服务
     */
    @Autowired
    private FscPayRecordTodoDealAtomService fscPayRecordTodoDealAtomService;

    /**
     * 发送已办
     */
    private void sendTodoDone(Set<Long> shouldPayIdSet, FscDealPaySuccessAtomReqBO atomReqBO) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // The filter combines the given ids with PAYED status, so part-paid should-pays get no
        // done notice.
        fscShouldPayPO.setShouldPayIds(new ArrayList<>(shouldPayIdSet));
        fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.PAYED);
        List<FscShouldPayPO> fscShouldPayList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (!CollectionUtils.isEmpty(fscShouldPayList)) {
            FscPayRecordTodoDealAtomReqBo fscPayRecordTodoDealAtomReqBo = new FscPayRecordTodoDealAtomReqBo();
            // When the request has no user, user id 1 is sent with a fixed administrator name.
            if (null == atomReqBO.getUserId()) {
                fscPayRecordTodoDealAtomReqBo.setUserId(1L);
                fscPayRecordTodoDealAtomReqBo.setUserName("系统管理员");
            } else {
                fscPayRecordTodoDealAtomReqBo.setUserId(atomReqBO.getUserId());
                fscPayRecordTodoDealAtomReqBo.setUserName(atomReqBO.getUserName());
            }
            // Each PAYED row becomes one record carrying its id, number, type and payer.
            fscPayRecordTodoDealAtomReqBo.setFscShouldPayInfo(fscShouldPayList.stream().map(fscShouldPay -> {
                FscPayRecordInfoBO fscPayRecordInfoBO = new FscPayRecordInfoBO();
                fscPayRecordInfoBO.setFscShouldPayId(fscShouldPay.getShouldPayId());
                fscPayRecordInfoBO.setFscShouldPayNo(fscShouldPay.getShouldPayNo());
                fscPayRecordInfoBO.setShouldPayType(fscShouldPay.getShouldPayType());
                fscPayRecordInfoBO.setPayerId(fscShouldPay.getPayerId());
                return fscPayRecordInfoBO;
            }).collect(Collectors.toList()));
            FscPayRecordTodoDealAtomRspBo fscPayRecordTodoDealAtomRspBo = fscPayRecordTodoDealAtomService.sendPayRecordTodoDone(fscPayRecordTodoDealAtomReqBo);
            // A failed reply is only logged. The payment handling goes on and nothing is rolled
            // back.
            if (!"0000".equals(fscPayRecordTodoDealAtomRspBo.getRespCode())) {
                log.error("发送待付款记录已办失败：{}", fscPayRecordTodoDealAtomRspBo.getRespDesc());
            }
        }
    }
}

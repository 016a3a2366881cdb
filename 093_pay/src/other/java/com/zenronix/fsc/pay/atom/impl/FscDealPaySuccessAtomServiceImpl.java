/*
 * Applies a payment callback to the should-pay records of a set of payment orders and then carries
 * the result on to the linked orders. dealPaySuccess loads the should-pay items for the given
 * order ids and books each item's amount as paid or failed. Unless the callback reports "FAIL", it
 * then recomputes the should-pay statuses and calls updateFscOrderAndOrder, which reloads the same
 * items. That method hands purchase, sale, check and deliver items to the order-center payment
 * callback and writes pay logs. On a non-failed callback it also copies payment details onto each
 * payment order's paid settlement orders and moves them through the status machine via
 * invokeFscOrderStatusFlow, whose failure throws FscBusinessException.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderShouldPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;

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
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stateless Spring service: all working data lives in locals of each call, so one instance can
 * serve concurrent requests.
 */
@Service
public class FscDealPaySuccessAtomServiceImpl implements FscDealPaySuccessAtomService {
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
    /**
     * Written as isCredit on every pay log built in updateFscOrderAndOrder.
     */
    private static final Integer IS_CREDIT = 0;//否

    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        fscOrderPayItemPO.setSysTenantId(atomReqBO.getSysTenantId());
        // Items are selected by the payment order ids and tenant. An empty list skips every update
        // here, and the reload in updateFscOrderAndOrder then returns the same empty result.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // The set drops repeats when several items share one should-pay id, so the status
        // recompute sees each record once while amounts are still booked per item. Example: two
        // items of 30 and 20 on should-pay 10 give two amount updates but one id in the set.
        Set<Long> shouldPayIdSet = new HashSet<>();
        pos.forEach(fscOrderPayItemPO1 -> {
            shouldPayIdSet.add(fscOrderPayItemPO1.getShouldPayId());
            if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                    && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                // Each item's own payAmount is booked against its should-pay record, so a record
                // with several items is updated once per item.
                fscShouldPayMapper.updateByPayFail(fscOrderPayItemPO1.getShouldPayId(), fscOrderPayItemPO1.getPayAmount(), atomReqBO.getSysTenantId());
            } else {
                fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPO1.getShouldPayId(), fscOrderPayItemPO1.getPayAmount(), atomReqBO.getSysTenantId());
            }
        });
        // This is the negation of the failure test in the loop, and it also needs at least one
        // collected should-pay id.
        if (!CollectionUtils.isEmpty(shouldPayIdSet) && (!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) || !"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode()))) {
            // The part-pay and paid status updates run in this order over the same ids, and only
            // after every per-item amount update in the loop has been issued.
            fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet, atomReqBO.getSysTenantId());
            fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet, atomReqBO.getSysTenantId());
        }
        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        // This must follow the status updates, because the reload inside reads shouldPayStatus to
        // decide which settlement orders count as paid.
        updateFscOrderAndOrder(atomReqBO, atomRspBO);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * Re-reads the items and splits them three ways: a callback list for the order center, pay
     * logs, and a map from each payment order to its paid settlement orders. The response receives
     * the ids moved through the status flow, plus the callback list.
     */
    private void updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO, FscDealPaySuccessAtomRspBO fscDealPaySuccessAtomRspBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(fscDealPaySuccessAtomReqBO.getPayFscOrderId());
        fscOrderPayItemPO.setSysTenantId(fscDealPaySuccessAtomReqBO.getSysTenantId());
        // This read happens after dealPaySuccess has issued its status updates, so PAYED checks
        // below see any status those updates set.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        List<Long> resultFscOrderIds = new ArrayList<>();
        //付款单id,支付的结算的单
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList=new ArrayList<>();
        // On duplicate fscOrderIds the first item wins. Example: items A and B both under payment
        // order 7 give 7→A. Only the object type is read from this map later, and it decides for
        // the whole group.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o, (existing, replacement) -> existing));
        pos.forEach(fscOrderShouldPayItemPO -> {
            // These four object types go only to the order-center callback and never into
            // payFscOrderIdMap. Every other type is a candidate for the settlement-order update.
            if(FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    ||FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    ||FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())){
                FscPaySuccessCallBackOrderBO fscPaySuccessCallBackOrderBO=new FscPaySuccessCallBackOrderBO();
                // Hutool's Convert.toInt yields null when payMethod cannot be converted, so payMod
                // may be null.
                fscPaySuccessCallBackOrderBO.setPayMod(Convert.toInt(fscOrderShouldPayItemPO.getPayMethod()));
                fscPaySuccessCallBackOrderBO.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscPaySuccessCallBackOrderBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscPaySuccessCallBackOrderBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                fscPaySuccessCallBackOrderBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                // The same failure test as in dealPaySuccess. Each callback entry records it as
                // its payResult, so failed payments are reported too.
                if (ObjectUtil.isNotNull(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode())
                        && "FAIL".equals(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    fscPaySuccessCallBackOrderBO.setPayResult(false);
                }else{
                    fscPaySuccessCallBackOrderBO.setPayResult(true);
                }
                fscPaySuccessCallBackOrderBO.setShouldPayType(fscOrderShouldPayItemPO.getShouldPayType());
                fscPaySuccessCallBackOrderBO.setCallBackOrder(true);
                fscPaySuccessCallBackOrderBOList.add(fscPaySuccessCallBackOrderBO);

            }else {

                // Only items whose reloaded status is PAYED are grouped. Items in any other status
                // leave their settlement order untouched.
                if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    // Builds payment order id → set of settlement order ids (objectId), creating
                    // the set on first use; repeated object ids collapse.
                    Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                    if (fscOrderId == null) {
                        fscOrderId = new HashSet<>();
                        payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                    }
                    fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
                }
            }
                // Runs for every item whatever branch was taken above. shouldPayType must be
                // non-null here, or equals throws.
                if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) {
                    FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                    // The credit amount is the negated payment. Example: payAmount 150.00 gives
                    // -150.00.
                    bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                    bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                    bo.setOrderId(fscOrderShouldPayItemPO.getObjectId());
                    // Common, deal, usr and sign-invoice objects are typed FSC_ORDER. Every other
                    // type, including the four callback types, becomes ORDER.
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
                    // DEAL_PAY maps to the service-fee category and PALATFORM_USE_PAY to the
                    // platform-fee category. Any other type is logged as an order payment.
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
                    po.setBusiOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                    // The same object-type split as for the credit entry.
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
                    po.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                    po.setCreateTime(new Date());
                    // Each log takes its own id from the Sequence singleton before the batch
                    // insert.
                    po.setId(Sequence.getInstance().nextId());
                    po.setSysTenantId(fscDealPaySuccessAtomReqBO.getSysTenantId());
                    po.setSysTenantName(fscDealPaySuccessAtomReqBO.getSysTenantName());

                    fscPayLogPOS.add(po);

                }

        });
        // An empty list skips the insert call altogether.
        if (fscPayLogPOS.size() > 0) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        // Settlement orders are updated and advanced only when the callback is not "FAIL". Pay
        // logs and the order-center callback do not depend on this test.
        if (!ObjectUtil.isNotNull(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO()) ||
                StringUtils.isBlank(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode()) ||
                !"FAIL".equals(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode())) {
            // One timestamp is shared as updateTime by every order updated in this call, while
            // payTime below is taken fresh for each payment order.
            Date time = new Date(System.currentTimeMillis());
            if (payFscOrderIdMap.size() > 0) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                // Loads the payment orders whose ids are the map keys, to read their payment
                // details.
                List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
                fscOrderPOs.forEach(fscOrderPO1 -> {
                    // The values copied from the payment order are written onto its settlement
                    // orders listed in the map, not onto the payment order itself.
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
                    set.setPayType(fscOrderPO1.getPayType());
                    set.setPayMethod(fscOrderPO1.getPayMethod());
                    set.setPayChannel(fscOrderPO1.getPayChannel());
                    set.setPayOperId(fscOrderPO1.getPayOperId());
                    //修改
                    if (null != fscDealPaySuccessAtomReqBO.getUserId()) {
                        set.setUpdateOperId(fscDealPaySuccessAtomReqBO.getUserId().toString());
                    }
                    set.setUpdateOperName(fscDealPaySuccessAtomReqBO.getName());
                    set.setUpdateTime(time);
                    FscOrderPO where = new FscOrderPO();
                    // Copies the set into a list, which serves both as the update filter and as
                    // the loop below.
                    List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));

                    where.setFscOrderIds(fscOrderIds);
                    where.setSysTenantId(fscDealPaySuccessAtomReqBO.getSysTenantId());
                    // The update is scoped to the request's tenant as well as to the settlement
                    // order ids.
                    fscOrderMapper.updateBy(set, where);
                    // The first item of the group decides here. A SIGN_INVOICE_ORDER group gets
                    // its payment details written but is neither advanced nor returned in
                    // resultFscOrderIds.
                    if (!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderShouldPayItemPOMap.get(fscOrderPO1.getFscOrderId()).getObjectType())) {
                        for (Long fscOrderId : fscOrderIds) {
                            // Each settlement order is advanced from TO_PAY. A failed flow throws,
                            // leaving the remaining orders of this and later groups unprocessed.
                            invokeFscOrderStatusFlow(fscOrderId, fscDealPaySuccessAtomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY, fscDealPaySuccessAtomReqBO.getSysTenantId());
                            resultFscOrderIds.add(fscOrderId);
                        }
                    }
                });
            }
        }
        //支付回调服务
        fscDealPaySuccessAtomRspBO.setResultFscOrderIds(resultFscOrderIds);
        fscDealPaySuccessAtomRspBO.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBOList);
        // The order center is called only when at least one purchase, sale, check or deliver item
        // was found. Both successful and failed results are sent.
        if(!CollectionUtils.isEmpty(fscPaySuccessCallBackOrderBOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            // shouldPayType and callBackOrder are not carried into the order-center entries. The
            // tenant is set once on the request.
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
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

    /**
     * Any response code other than "0000" is turned into an FscBusinessException carrying the
     * returned code and description. This includes a null code.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus, Long sysTenantId) {
        // 调用状态机
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        fscOrderStatusFlowAtomReqBO.setSysTenantId(sysTenantId);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}

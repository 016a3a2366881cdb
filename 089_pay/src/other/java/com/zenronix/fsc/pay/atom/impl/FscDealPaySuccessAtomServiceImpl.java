/*
 * Applies a payment callback to the should-pay records and service orders behind the given pay
 * order ids. dealPaySuccess loads the linked should-pay items, posts each item's amount as paid or
 * failed, and then rolls up the should-pay statuses. updateFscOrderAndOrder then queries the items
 * again and does three things: it notifies the order center for order-type objects, and it queues
 * either a credit deduction or a pay-log row for each item. Unless the callback reports "FAIL", it
 * also copies payment details onto the paid service orders and advances their status flow. A
 * non-"0000" answer from any called service throws FscBusinessException and ends the call.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.db.Sequence;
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
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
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
 * Spring bean that keeps no per-call state; every collection it uses is built inside one call, so
 * concurrent callbacks share only the injected mappers and services.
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
     * 授信类型非授信
     * */
    private static final Integer IS_CREDIT = 0;

    /**
     * Returns "0000" whenever it finishes, even for a "FAIL" callback; the returned id list holds
     * only the service orders whose status flow was advanced.
     */
    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        // Looks up every should-pay item paid through the given pay order ids; if nothing matches,
        // no should-pay row is touched.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // Several items can point at the same should-pay record, so the set keeps each id once for
        // the status roll-up below.
        Set<Long> shouldPayIdSet = new HashSet<>();
        pos.forEach(fscOrderPayItemPO1 -> {
            shouldPayIdSet.add(fscOrderPayItemPO1.getShouldPayId());
            // A payment counts as failed only when callback content exists and its result code is
            // exactly "FAIL". Null content, a blank code or any other code such as "SUCCESS" is
            // treated as paid.
            if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())) {
                if(!StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                    if("FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                        // Each item's own pay amount is posted, so a should-pay split over two
                        // items gets two separate updates.
                        fscShouldPayMapper.updateByPayFail(fscOrderPayItemPO1.getShouldPayId(),fscOrderPayItemPO1.getPayAmount());
                    }else{
                        fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPO1.getShouldPayId(),fscOrderPayItemPO1.getPayAmount());
                    }
                }else{
                    fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPO1.getShouldPayId(),fscOrderPayItemPO1.getPayAmount());
                }
            }else{
                fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPO1.getShouldPayId(),fscOrderPayItemPO1.getPayAmount());
            }
        });
        // The roll-up runs only if at least one item was found.
        if(CollectionUtils.isEmpty(shouldPayIdSet)==false){
            if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())) {
                if (!StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    // On "FAIL" the roll-up is skipped entirely, so should-pay statuses change
                    // only after a successful payment. The part-paid update runs before the paid
                    // update in every success branch.
                    if (!"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                        //根据付款单ID集合，查询付款单状态，修改付款单主数据部分付款
                        fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
                        //根据付款单ID集合，查询付款单状态，且状态一致，修改付款单为已付款
                        fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
                    }
                }else{
                    //根据付款单ID集合，查询付款单状态，修改付款单主数据部分付款
                    fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
                    //根据付款单ID集合，查询付款单状态，且状态一致，修改付款单为已付款
                    fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
                }
            }else{
                //根据付款单ID集合，查询付款单状态，修改付款单主数据部分付款
                fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
                //根据付款单ID集合，查询付款单状态，且状态一致，修改付款单为已付款
                fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
            }
        }
        // Runs after the should-pay updates. It queries the items again instead of reusing pos, so
        // its PAYED check reads shouldPayStatus from that later query.
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);
        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
        // "0000" is the success code that the called services in this class are also checked
        // against.
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * 根据支付成功的订单修改订单和订单主信息
     */
    private List<Long> updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO atomReqBO) {
        // Same query as in dealPaySuccess, repeated so that the statuses written there are visible
        // here.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // The result list stays empty on a "FAIL" callback or when no non-order item is PAYED.
        List<Long> resultFscOrderIds = new ArrayList<>();
        // Maps a pay order's fscOrderId to the service order ids (objectIds) it paid, filled only
        // for non-order objects that are already PAYED.
        Map<Long,Set<Long>> payFscOrderIdMap =new HashMap<>();
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId,o->o,(o1,o2)->o1));
        // Each item takes one path to the order center or the service-order map, and one path to a
        // credit deduction or a pay log.
        pos.forEach(fscOrderShouldPayItemPO -> {
            //当应付的对象是订单时  调用订单接口
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType()) ||
                    FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                // Purchase, sale, check and deliver orders are reported to the order center one
                // item at a time, with the item's should-pay id, object, order and amount.
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                // payMethod must hold a numeric string; otherwise parseInt throws
                // NumberFormatException and nothing further is processed.
                fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(Integer.parseInt(fscOrderShouldPayItemPO.getPayMethod()));
                //支付结果
                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())){
                    if (!StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                        if ("FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                            fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);
                        }else{
                            fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                        }
                    } else {
                        fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                    }
                } else {
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                }
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // Throwing here stops the loop, so no credit deduction or pay log is written for
                // any item.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            } else {
                //应付对象不是订单且已付款时，记录待修改支付状态的服务单
                if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    // Groups objectIds under their pay order. For example, items (pay 10, object
                    // 5) and (pay 10, object 7) give {10: [5, 7]}.
                    Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                    if (fscOrderId == null) {
                        fscOrderId = new HashSet<>();
                        payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                    }
                    fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
                }
            }
            //账期支付存授信扣减请求
            if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)){
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                // Common, deal, usr and sign-invoice objects are booked as FSC_ORDER and
                // everything else as ORDER; the pay-log branch uses the same split.
                if(fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        ||fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        ||fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)
                ) {
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else{
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscCreditDeductAtomBOS.add(bo);
                //非账期支付记录台账
            }else{
                // Every item that is not a payment-day item gets one pay-log row, built in memory
                // and inserted in one batch later.
                FscPayLogPO po = new FscPayLogPO();
                po.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                po.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                //根据应付类型设置业务类型
                if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)){
                    po.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                }else if(fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)){
                    po.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                }else{
                    po.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                po.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                po.setBusiTime(new Date());
                po.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                po.setBusiOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                if(fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        ||fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        ||fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)
                ) {
                    po.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else{
                    po.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }
                // Marks the log row as not credit-backed, in line with this branch only handling
                // non-payment-day items.
                po.setIsCredit(IS_CREDIT);
                po.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                po.setCreateTime(new Date());
                // The id is assigned here rather than by the database, so the batch insert carries
                // its own keys.
                po.setId(Sequence.getInstance().nextId());
                fscPayLogPOS.add(po);
            }
        });
        // One request carries every deduction entry. Supplier, credit org and user name come from
        // the first item, so items with other payees or payers are booked under the first item's
        // values.
        if(fscCreditDeductAtomBOS.size()>0){
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            // Failing here throws before the pay logs are inserted.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
        //批量添加支付台账
        if(fscPayLogPOS.size()>0){
            // Inserted only after the credit deduction succeeded.
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        //支付失败时不更新服务单
        if(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO())){
                if(!StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                    if("FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                        // Returns the still-empty list, so the caller sees no advanced service
                        // orders.
                        return resultFscOrderIds;
                    }
                }
        }
        // When no non-order item is PAYED, nothing is updated and the empty list is returned.
        if(payFscOrderIdMap.size()>0) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
            // Loads the pay orders themselves, because their payment fields are copied onto the
            // service orders they paid.
            List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
            fscOrderPOs.forEach(fscOrderPO1 -> {
                // Holds the values to write: payer, payee bank details, confirmation and payment
                // method fields come from the pay order, while payTime is set to the current time.
                FscOrderPO set = new FscOrderPO();
                //更新订单主信息
                set.setPayConfirmId(fscOrderPO1.getPayConfirmId());
                set.setPayConfirmName(fscOrderPO1.getPayConfirmName());
                set.setPayConfirmTime(fscOrderPO1.getPayConfirmTime());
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
                //更新订单信息
                FscOrderPO where = new FscOrderPO();
                // The update targets the service orders recorded for this pay order in
                // payFscOrderIdMap, not the pay order itself.
                List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()));
                where.setFscOrderIds(fscOrderIds);
                fscOrderMapper.updateBy(set, where);
                //调用服务单状态流，即修改支付状态
                for (Long fscOrderId : fscOrderIds) {
                    // Each service order is moved through the status flow from TO_PAY and then
                    // added to the result; a flow failure throws and ends the remaining updates.
                    invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                    resultFscOrderIds.add(fscOrderId);
                }
            });
        }
        return resultFscOrderIds;
    }

    /***
     * 服务单状态流
     *
     * @param fscOrderId
     * @param paramMap
     * @param curStatus
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        // Sends the order id and the given current status to the status-flow service, and turns
        // any non-"0000" reply into a FscBusinessException carrying that reply's code and
        // description.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }

}

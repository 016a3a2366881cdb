/*
 * Records the result of a payment callback against payable records and their settlement orders.
 * dealPaySuccess loads the pay items for the paid settlement order ids and moves each payable's
 * paid amount by the fail or success rule. It marks the payables fully paid only when the result
 * is an explicit SUCCESS, then calls updateFscOrderAndOrder. That method reloads the items and,
 * for each one, notifies the order center or member service, or notes a paid payable. It also
 * builds a period-credit deduction or a pay log row, then updates and moves settlement orders
 * through invokeFscOrderStatusFlow. Any non-"0000" downstream response throws FscBusinessException
 * and stops the remaining steps.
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
import com.zenronix.umc.general.ability.api.UmcMemberPaymentStatusChangeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityRspBO;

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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 处理支付成功原子服务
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
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Written into every pay log row built for items that are not period (credit) payments, so
     * those rows carry an isCredit value of 0.
     */
    private static final Integer IS_CREDIT = 0;

    @Autowired
    private UmcMemberPaymentStatusChangeAbilityService umcMemberPaymentStatusChangeAbilityService;

    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        //根据云单查对应的应付记录
       FscOrderPayItemPO fscOrderPayItemPo=new FscOrderPayItemPO();
       // The ids of the settlement orders being paid select the pay items, each joined to its
       // payable, which carry shouldPayId, payAmount and object data.
       fscOrderPayItemPo.setFscOrderIds(atomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos=fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPo);
        // 修改应付记录中的已付金额和支付状态
        Set<Long> shouldPayIdSet=new HashSet<>();
        // Each item adjusts its own payable by its payAmount, so two items on one payable adjust
        // it twice while shouldPayIdSet keeps the id only once.
        pos.forEach(fscOrderPayItemPoModel->{
            shouldPayIdSet.add(fscOrderPayItemPoModel.getShouldPayId());
            log.debug("应付记录id-------------------------------------------------------------------------------------------------"+shouldPayIdSet);
            // Only an explicit "FAIL" result code takes the fail path; a missing callback, blank
            // code or any other code falls to updateByPaySuccess.
            if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())){
                fscShouldPayMapper.updateByPayFail(fscOrderPayItemPoModel.getShouldPayId(),fscOrderPayItemPoModel.getPayAmount());
            }else {
                log.debug("应付记录修改钱----------------------------------------------------------------------------------------------------------"+shouldPayIdSet);
                fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPoModel.getShouldPayId(), fscOrderPayItemPoModel.getPayAmount());
            }
        });
        // An empty item list leaves the set empty, so no status update runs.
        if(!CollectionUtils.isEmpty(shouldPayIdSet)) {
            // Unlike the amount update, the paid status needs an explicit "SUCCESS" code. With a
            // null callback, amounts are updated as paid but the status stays unchanged.
            if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "SUCCESS".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                log.debug("应付记录修改状态----------------------------------------------------------------------------------------------------------" + shouldPayIdSet);
                fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);           // 更新支付状态为已全款
            }
        }
        //更新对应的订单
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);
        // 返回云单id
        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        // The list holds the settlement order ids moved through the status flow. It is empty when
        // the result was FAIL or no item counted as paid.
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }
    // 更新订单
    private List<Long> updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO atomReqBO){
        // The items are queried again after the payable updates above, so shouldPayStatus read
        // here can reflect the status just written, which the PAYED check below relies on.
        FscOrderPayItemPO fscOrderPayItemPO=new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos=fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        List<Long> resultFscOrderIds = new ArrayList<>();
        // 更新支付状态为已全额支付的应付
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        // 处理账期问题
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        // 支付上报日志
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        // Keyed by fscOrderId; Collectors.toMap throws IllegalStateException if two items share
        // one fscOrderId. Only the key set is used later, as the list of settlement orders to
        // load.
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o));
        // For each item, the first if/else chooses whom to notify or what to record, and the
        // second if/else chooses between a credit deduction entry and a pay log row, so every item
        // reaches both decisions.
        pos.forEach(fscOrderShouldPayItemPO -> {
            // 下游调用订单中心
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                //商城云单id 为应付id
                fscUocProOrderPaymentCallbackAbilityReqBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());

                // The order center receives the payable id, object id, order id, the item's amount
                // and the pay result.
                fscUocProOrderPaymentCallbackAbilityReqBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityReqBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && StringUtils.isNotBlank(atomReqBO.getFscPayCallbackContentBO().getPayMethod())) {
                    // payMethod must be a numeric string here; Integer.valueOf throws
                    // NumberFormatException otherwise, which ends the whole call.
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayMod(Integer.valueOf(atomReqBO.getFscPayCallbackContentBO().getPayMethod()));
                }
                // 设置支付结果
                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    // Same rule as the amount update: only an explicit "FAIL" reports failure;
                    // everything else, including a missing callback, reports success.
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(false);
                }else {
                    fscUocProOrderPaymentCallbackAbilityReqBO.setPayResult(true);
                }
                // 调用订单处理服务
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A failing response stops the loop. Notifications already sent for earlier items
                // and the payable updates in dealPaySuccess are not undone by this method.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", fscUocRspBO.getRespDesc()));
                }
            } else if (FscConstants.ShouldObjectType.UMC.equals(fscOrderShouldPayItemPO.getShouldPayType())) {
                // This branch is chosen by comparing the item's shouldPayType with
                // ShouldObjectType.UMC, and the item's objectId is sent as the member change id.
                UmcMemberPaymentStatusChangeAbilityReqBO umcMemberPaymentStatusChangeAbilityReqBO = new UmcMemberPaymentStatusChangeAbilityReqBO();
                //先设置通知会员的id
                umcMemberPaymentStatusChangeAbilityReqBO.setMemberManageChngId(fscOrderShouldPayItemPO.getObjectId());
                // 设置支付结果
                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    umcMemberPaymentStatusChangeAbilityReqBO.setIsSuccess(false);
                }else {
                    umcMemberPaymentStatusChangeAbilityReqBO.setIsSuccess(true);
                }
                log.debug("同步会员付款状态开始-------------------------------------------------------------------------------"+umcMemberPaymentStatusChangeAbilityReqBO.toString());
                UmcMemberPaymentStatusChangeAbilityRspBO umcMemberPaymentStatusChangeAbilityRspBO = umcMemberPaymentStatusChangeAbilityService.paymentStatusChange(umcMemberPaymentStatusChangeAbilityReqBO);
                log.debug("同步会员付款状态结束-------------------------------------------------------------------------------"+umcMemberPaymentStatusChangeAbilityRspBO.toString());
                if (!umcMemberPaymentStatusChangeAbilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException("8888", "通知会员修改状态失败");
                }
            } else {
                log.debug("应付记录状态 ---------------------------------------------------------------------------"+fscOrderShouldPayItemPO.getShouldPayStatus());
                // Only items here, neither order-center types nor UMC and with status PAYED, can
                // later trigger settlement order updates.
                if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    log.debug("payFscOrderIdMap前:-----------------------------------------------------------------------------"+payFscOrderIdMap.toString());
                        // The map is keyed by objectId and its value set holds only that same id;
                        // later code checks only whether a key exists, so repeated object ids
                        // collapse to one entry.
                        Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getObjectId());
                        if (fscOrderId == null) {
                            fscOrderId = new HashSet<>();
                            fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
                            payFscOrderIdMap.put(fscOrderShouldPayItemPO.getObjectId(), fscOrderId);
                        }
                    log.debug("payFscOrderIdMap后:-----------------------------------------------------------------------------"+payFscOrderIdMap.toString());
                }
            }
            // 处理账期问题
            if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) {
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                // The deduction amount is the negated pay amount: a payAmount of 150.00 gives
                // -150.00.
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                bo.setOrderId(fscOrderShouldPayItemPO.getObjectId());
                // The same four object types map to CreditOrderType.FSC_ORDER here and in the pay
                // log below; all other types map to ORDER.
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)
                    ) {
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscCreditDeductAtomBOS.add(bo);
            } else {
                FscPayLogPO po = new FscPayLogPO();
                po.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                po.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                // DEAL_PAY logs as a service fee, PALATFORM_USE_PAY as a platform fee, and any
                // other non-period type as an order payment.
                if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                    po.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                } else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                    po.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                } else {
                    po.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                po.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                po.setBusiTime(new Date());
                // 设置应付负责人为用户名
                po.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                po.setBusiOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)
                    ) {
                    po.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    po.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }
                po.setBusiOrderId(fscOrderShouldPayItemPO.getObjectId());
                po.setIsCredit(IS_CREDIT);
                po.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                po.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                po.setCreateTime(new Date());
                // Ids come from the Sequence generator because the rows are inserted in one batch
                // after the loop.
                po.setId(Sequence.getInstance().nextId());
                fscPayLogPOS.add(po);
            }
        });
        if (fscCreditDeductAtomBOS.size() > 0) {
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            // One request covers all period items, and supplier, payer and user name come from the
            // first item only, so the batch assumes they are shared.
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
        // The batch insert runs only after the credit deduction succeeded, because a deduction
        // error throws first.
        if (fscPayLogPOS.size() > 0) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }
        log.debug("payFscOrderIdMap最后:-----------------------------------------------------------------------"+payFscOrderIdMap.toString());
        // The settlement order step runs unless the result is an explicit "FAIL", and only when at
        // least one item was noted as paid in the loop.
        if((!ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) || !"FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode()))&&payFscOrderIdMap.size()>0) {
            // 更新结算单状态和支付信息
            FscOrderPO fscOrderPO=new FscOrderPO();
            // Every distinct fscOrderId among the items is loaded, including orders whose items
            // were not noted as paid; those are skipped below.
            fscOrderPO.setFscOrderIds(new ArrayList<>(fscOrderShouldPayItemPOMap.keySet()));
            log.debug("更新的结算单id:---------------------------------------------------------------------------"+fscOrderPO.getFscOrderIds().toString());
            List<FscOrderPO> fscOrderPOs=fscOrderMapper.getList(fscOrderPO);
            Set<Long> doneFscOrderIds = new HashSet<>();
            fscOrderPOs.forEach(fscOrderPO1->{
                // For each loaded order, this keeps the distinct object ids of its items that were
                // noted as paid. The doneFscOrderIds::add filter lets each id through only once
                // across all orders. Example: items (10,100), (10,100) and (11,100) as
                // (fscOrderId, objectId) give [100] for order 10 and [] for order 11.
                List<Long> paidFscOrderIds = pos.stream()
                        .filter(p -> fscOrderPO1.getFscOrderId().equals(p.getFscOrderId()) && payFscOrderIdMap.containsKey(p.getObjectId()))
                        .map(FscOrderShouldPayItemPO::getObjectId).distinct()
                        .filter(doneFscOrderIds::add).collect(Collectors.toList());
                // Orders with nothing new to update return early from this lambda only; the
                // forEach goes on with the next order.
                if (paidFscOrderIds.isEmpty()) {
                    return;
                }
                // 更新结算单状态和支付信息
                FscOrderPO set = new FscOrderPO();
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
                // 同时更新一下付款方式
                set.setPayType(fscOrderPO1.getPayType());
                // Pay type "0" also takes the callback's pay method and payment institution id as
                // the pay channel; it also decides the status passed to the flow below.
                if("0".equals(fscOrderPO1.getPayType().toString())){
                    set.setPayMethod(atomReqBO.getFscPayCallbackContentBO().getPayMethod());
                    set.setPayChannel(atomReqBO.getFscPayCallbackContentBO().getPaymentInsId().toString());
                }
                set.setPayOperId(fscOrderPO1.getPayOperId());
                // When a callback is present, its pay method is written for every pay type, over
                // any value set above.
                if (atomReqBO.getFscPayCallbackContentBO() != null) {
                    set.setPayMethod(atomReqBO.getFscPayCallbackContentBO().getPayMethod());
                }
                // The update targets the ids collected from the items' objectId values, not the
                // loaded order's own fscOrderId.
                FscOrderPO where=new FscOrderPO();
                where.setFscOrderIds(paidFscOrderIds);
                fscOrderMapper.updateBy(set, where);
                // 转移订单状态
                for (Long fscOrderId : paidFscOrderIds) {
                    log.debug("流转状态的结算单id ----------------------------------------------------------------------------------"+fscOrderId.toString());
                    if("0".equals(fscOrderPO1.getPayType().toString())) {
                        // Pay type "0" passes PAYING as the current status and other pay types
                        // pass TO_PAY; the status flow service decides the next state from that
                        // value and the caller's paramMap.
                        invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.PAYING);
                    }else{
                        invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                    }
                    // Ids are added only after their status flow returned "0000", because a
                    // failure throws before this line.
                    resultFscOrderIds.add(fscOrderId);
                }
            });
        }
        return resultFscOrderIds;
    }

    /**
     * The order id, caller's paramMap and current status go to the status flow service. Any
     * response other than "0000" becomes an FscBusinessException carrying that service's code and
     * message.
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
}

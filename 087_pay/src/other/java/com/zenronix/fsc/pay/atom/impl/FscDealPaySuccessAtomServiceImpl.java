/*
 * Applies a payment callback's result to the payable (should-pay) rows behind the paying
 * settlement orders, then carries it on to the order center, credit limits, pay logs and
 * settlement order state. dealPaySuccess adjusts each payable's amounts according to whether the
 * result code is FAIL, marks the payables paid only on SUCCESS, and then calls
 * updateFscOrderAndOrder, which re-reads the same rows. For each row that method either notifies
 * the order center or collects an already paid settlement id, and it also queues a credit
 * deduction for period payments or a pay log for any other row. Queued deductions and logs are
 * written in one call each, and the collected settlement ids get payment details copied onto them
 * and are flowed from PAYING by invokeFscOrderStatusFlow. A non-"0000" reply from any called
 * service throws FscBusinessException, which skips every later step.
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
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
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
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 支付成功后修改状态
 */
@Service
public class FscDealPaySuccessAtomServiceImpl implements FscDealPaySuccessAtomService {

    private static final Logger log = LoggerFactory.getLogger(FscDealPaySuccessAtomServiceImpl.class);

    /**
     * Reads the payable rows for the paying settlement ids; the same query runs twice per call,
     * once in each public-path method.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    /**
     * Applies per-payable amount changes and, in one bulk call, the paid status.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Order center callback, called once per purchase, sale, check or deliver row.
     */
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    /**
     * Takes all period-payment deductions of one call in a single request.
     */
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    //非账期支付
    private final static Integer IS_CREDIT = 0;

    /**
     * @Description: 支付成功后修改状态
     */
    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        // Rows are looked up by the paying settlement order ids from the request; each row pairs a
        // payable id with the PayAmount that the updates below apply to it.
        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        fscOrderPayItemPo.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // 获取应付信息：应付id集合-fscShouldPayIdSet
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPo);
        // The set drops duplicates, so a payable in several rows gets one bulk status update,
        // while its amount update still runs once per row.
        Set<Long> shouldPayIdSet = new HashSet<>();
        // Only an explicit FAIL result code takes the failure branch; a missing callback, a blank
        // code, SUCCESS or any other code goes to updateByPaySuccess, so a code such as "PENDING"
        // still books the amount as paid.
        pos.forEach(fscOrderPayItemPoModel -> {
                    // 已付应付集合
                    shouldPayIdSet.add(fscOrderPayItemPoModel.getShouldPayId());
                    log.debug("应付记录id-------------------------------------------------------------------------------------------------"+ shouldPayIdSet);
                    // 修改应付记录
                    if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                            && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                        // 支付失败修改在途金额
                            fscShouldPayMapper.updateByPayFail(fscOrderPayItemPoModel.getShouldPayId(), fscOrderPayItemPoModel.getPayAmount());
                    } else {
                        log.debug("应付记录修改钱----------------------------------------------------------------------------------------------------------" + shouldPayIdSet);
                        // 支付成功修改已应付，传入已付金额实时累加
                        fscShouldPayMapper.updateByPaySuccess(fscOrderPayItemPoModel.getShouldPayId(), fscOrderPayItemPoModel.getPayAmount());
                    }
                }
        );

        // 修改应付状态,如果有应付id并且有回调信息并且回调信息为成功才对应付状态调整为已支付
        if (!CollectionUtils.isEmpty(shouldPayIdSet) && ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                && "SUCCESS".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
            log.debug("应付记录修改状态----------------------------------------------------------------------------------------------------------" + shouldPayIdSet);
            // The status changes only for SUCCESS; with a missing callback the amounts above are
            // applied as a success, but the status is left as it was.
            fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
        }

        // Runs after the payable updates above have been issued and queries the same rows again.
        List<Long> resultFscOrderIds = updateFscOrderAndOrder(atomReqBO);

        // Reports 0000 whenever no exception escaped; a failing called service surfaces as
        // FscBusinessException rather than as a response code.
        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        atomRspBO.setResultFscOrderIds(resultFscOrderIds);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * @Description: 修改结算单状态、信息，调用订单中心
     */
    private List<Long> updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO atomReqBO) {
        // Same query as in dealPaySuccess, run again, so fields such as ShouldPayStatus are read
        // after the updates issued there.
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // 获取应付信息
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        // Filled only with the settlement ids flowed at the end; it stays empty when the result is
        // FAIL or no paid settlement row was collected.
        List<Long> resultFscOrderIds = new ArrayList<>();
        // 已付结算单id Map
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        // Deductions and logs are gathered over all rows and written after the loop, so a throw
        // from the order center inside the loop comes before either is written.
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        // 结算单id-应付记录
        Map<Long, FscOrderShouldPayItemPO> fscOrderShouldPayItemPOMap = pos.stream().collect(Collectors.toMap(FscOrderShouldPayItemPO::getFscOrderId, o -> o, (o1, o2) -> o1));
        // The map built above keeps the first row per fscOrderId when there are duplicates; only
        // its key set is read later, as the ids of the orders to fetch.
        pos.forEach(fscOrderShouldPayItemPO -> {
            // 判断是否需要修改订单中心状态
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                // Each row gets its own request holding a single callback entry, so three
                // order-type rows mean three order center calls.
                FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
                List<FscUocProOrderPaymentCallbackAbilityBO> fscUocProOrderPaymentCallbackAbilityBOS = new ArrayList<>();
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscUocProOrderPaymentCallbackAbilityBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && StringUtils.isNotBlank(atomReqBO.getFscPayCallbackContentBO().getPayMethod())) {
                    // PayMethod is parsed with Integer.valueOf, so a non-numeric value throws
                    // NumberFormatException; without a callback or a method, PayMod stays unset.
                    fscUocProOrderPaymentCallbackAbilityBO.setPayMod(Integer.valueOf(atomReqBO.getFscPayCallbackContentBO().getPayMethod()));
                }

                if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                        && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    // Matches the amount branch in dealPaySuccess: only FAIL reports false, and a
                    // missing callback reports true.
                    fscUocProOrderPaymentCallbackAbilityBO.setPayResult(false);
                } else {
                    fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                }

                fscUocProOrderPaymentCallbackAbilityBOS.add(fscUocProOrderPaymentCallbackAbilityBO);
                fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscUocProOrderPaymentCallbackAbilityBOS);
                // 调用订单中心修改非结算单的付款状态
                FscUocProOrderPaymentCallbackAbilityRspBO fscUocRspBO = fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
                // A non-0000 reply aborts with code 194201 and the order center's description;
                // calls already made for earlier rows are not undone here.
                if (!"0000".equals(fscUocRspBO.getRespCode())) {
                    throw new FscBusinessException("194201", StrUtil.format("调用订单中心修改付款状态错误！错误信息：{}", new Object[]{fscUocRspBO.getRespDesc()}));
                }
            } else {
                // 结算单id
                log.debug("应付记录状态 ---------------------------------------------------------------------------" + fscOrderShouldPayItemPO.getShouldPayStatus());
                // Settlement-type rows that are not yet PAYED are skipped, so no id is collected
                // from them.
                if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    log.debug("payFscOrderIdMap前:-----------------------------------------------------------------------------"+payFscOrderIdMap.toString());
                    // Keyed by ObjectId, the settlement order this payable points to; the value
                    // set only ever holds the key itself, and only the keys are read later, so the
                    // map works as a de-duplicating id set.
                    Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getObjectId());
                    if (fscOrderId == null) {
                        fscOrderId = new HashSet<>();
                        fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
                        payFscOrderIdMap.put(fscOrderShouldPayItemPO.getObjectId(), fscOrderId);
                    }
                    log.debug("payFscOrderIdMap后:-----------------------------------------------------------------------------"+payFscOrderIdMap.toString());
                }
            }

            // 账期支付扣减额度，其余记录支付日志
            if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) {
                // This branch and the pay log branch run for every row, whatever the result code;
                // with a PayAmount of 250.00 the deduction amount becomes -250.00.
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                // 支付成功账期扣减可用额度，负的值即可。
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                bo.setOrderId(fscOrderShouldPayItemPO.getObjectId());
                // 结算单
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                        || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    // COMMON_ORDER, DEAL_ORDER, USR_ORDER and SIGN_INVOICE_ORDER count as
                    // settlement orders; every other object type, including the four that notify
                    // the order center, is sent as a plain order.
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscCreditDeductAtomBOS.add(bo);
            } else {
                // Non-period rows produce one pay log each, marked as non-credit through
                // IS_CREDIT.
                FscPayLogPO po = new FscPayLogPO();
                // 支付方ID
                po.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                // 收款方Id
                po.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                // 流水类型
                if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)){
                    // DEAL_PAY is logged as a service fee and PALATFORM_USE_PAY as a platform fee;
                    // any other payable type is logged as an order payment.
                    po.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                }else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)){
                    po.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                }else {
                    po.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                po.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                po.setBusiTime(new Date());
                // 应付中支付人姓名 （操作人）
                po.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                po.setBusiOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                // 结算单类型设置为结算单，其余设置为订单
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) ||
                        fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER)
                || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER)
                || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)){
                    // Uses the same object-type split as the credit deduction above.
                    po.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                }else {
                    po.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }
                // 业务订单id
                po.setBusiOrderId(fscOrderShouldPayItemPO.getObjectId());
                // 非账期支付
                po.setIsCredit(IS_CREDIT);
                // 创建人id
                po.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                // 应付id
                po.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                po.setCreateTime(new Date());
                // id
                po.setId(Sequence.getInstance().nextId());
                fscPayLogPOS.add(po);
            }
        });

        // Only one deduction request is sent; its payee, payer and user name come from the first
        // row, so those values apply to every queued deduction.
        if (fscCreditDeductAtomBOS.size() > 0) {
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
            // 调用账期额度扣减
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            // A failed deduction throws with the credit service's own code and description, before
            // any pay log is inserted.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }

        // Skipped when every row was a period payment.
        if (fscPayLogPOS.size() > 0) {
            // 新增支付日志
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }


        // The block below runs unless the callback explicitly reports FAIL (a missing callback
        // passes), and only if at least one paid settlement id was collected.
        log.debug("payFscOrderIdMap最后:-----------------------------------------------------------------------"+payFscOrderIdMap.toString());
        // 如果已付单据存在结算单
        if (!(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode())
                && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) && payFscOrderIdMap.size() > 0) {
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Orders are fetched by the fscOrderIds of the payable rows (the paying orders), while
            // the update below targets the collected ObjectIds.
            fscOrderPO.setFscOrderIds(new ArrayList<>(fscOrderShouldPayItemPOMap.keySet()));
            log.debug("更新的结算单id:---------------------------------------------------------------------------"+fscOrderPO.getFscOrderIds().toString());
            List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
            fscOrderPOs.forEach(fscOrderPO1 -> {
                // Copies payment fields from the fetched order and stamps PayTime with the current
                // time, plus PayMethod and PayChannel from the callback; PaymentInsId is turned
                // into a string with toString.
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
                set.setPayType(fscOrderPO1.getPayType());
                set.setPayMethod(atomReqBO.getFscPayCallbackContentBO().getPayMethod());
                set.setPayChannel(atomReqBO.getFscPayCallbackContentBO().getPaymentInsId().toString());
                set.setPayOperId(fscOrderPO1.getPayOperId());

                // 支付方式
                set.setPayMethod(atomReqBO.getFscPayCallbackContentBO().getPayMethod());

                // The where set is the same for every fetched order, so each pass writes all the
                // collected settlement ids, and the values left on them are those of the last
                // fetched order.
                FscOrderPO where = new FscOrderPO();
                where.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                // 更新结算单付款信息
                fscOrderMapper.updateBy(set, where);
            });

            // This loop runs once after the fetched orders are written, so each id is flowed
            // once and appears once in the result.
            for (Long fscOrderId : new ArrayList<>(payFscOrderIdMap.keySet())) {
                // A throw from the status flow stops the loop, skips the remaining ids and
                // propagates, so no result list is returned.
                log.debug("流转状态的结算单id ----------------------------------------------------------------------------------"+fscOrderId.toString());
                // 调用流转修改已付款状态
                invokeFscOrderStatusFlow(fscOrderId, atomReqBO.getParamMap(), FscConstants.FscServiceOrderState.PAYING);
                resultFscOrderIds.add(fscOrderId);
            }
        }

        // Ids appear in the HashMap key-set iteration order, which is not sorted.
        return resultFscOrderIds;
    }

    /**
     * @Description: 调用状态流转接着修改结算单状态
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        // Sends the settlement id, the caller's paramMap and the current status to the status-flow
        // service; the only caller passes PAYING. A non-0000 reply is rethrown as
        // FscBusinessException with the flow service's code and description.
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

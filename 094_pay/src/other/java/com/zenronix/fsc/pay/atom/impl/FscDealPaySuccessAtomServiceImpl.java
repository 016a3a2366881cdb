/*
 * Finishes a payment callback for one or more paid service orders: it marks each linked should-pay
 * record paid or failed, then turns the same should-pay lines into order callbacks, credit-period
 * deductions, pay log rows and service-order updates. dealPaySuccess writes the should-pay rows
 * first and only then calls updateFscOrderAndOrder, which reloads the lines so it sees the
 * statuses just written. A callback whose result code is exactly "FAIL" counts as failure; a
 * missing callback body or a blank code counts as success. A non-"0000" reply from the credit
 * deduction or the status flow is thrown as FscBusinessException, and the remaining steps are not
 * reached.
 */
package com.zenronix.fsc.pay.atom.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;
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
import com.zenronix.fsc.po.FscShouldPayPO;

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
 * 支付服务原子
 */
@Service
public class FscDealPaySuccessAtomServiceImpl implements FscDealPaySuccessAtomService {

    /**
     * Only sendTodoDone writes to this logger, to record a failed to-do-done reply instead of
     * throwing.
     */
    private static final Logger log = LoggerFactory.getLogger(FscDealPaySuccessAtomServiceImpl.class);
    /**
     * 订单待支付明细
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    /**
     * 应付记录
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * 流程服务
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    /**
     * 服务单
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * 回调uoc原子能力
     */
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    /**
     * 信用账期扣除原子
     */
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;
    /**
     * 财务日志
     */
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    /**
     * 已办原子服务
     */
    @Autowired
    private FscPayRecordTodoDealAtomService fscPayRecordTodoDealAtomService;

    /**
     * Written into isCredit on every pay log built here. Those logs come only from lines whose
     * should-pay type is not PAYMENT_DAY_PAY, because credit-period lines go to the deduction
     * service instead.
     */
    private static final Integer IS_CREDIT = 0;

    /**
     * Entry point for a payment result. The result code decides the path: "FAIL" takes the failure
     * path, while "SUCCESS", a blank code or a null callback body all take the success path.
     * "fail" in lower case also takes the success path, because the comparison is exact.
     */
    @Override
    public FscDealPaySuccessAtomRspBO dealPaySuccess(FscDealPaySuccessAtomReqBO atomReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // The list of paid service order ids selects the should-pay lines. updateFscOrderAndOrder
        // runs this same query again later, after the updates below.
        fscOrderPayItemPO.setFscOrderIds(atomReqBO.getPayFscOrderId());
        // One row per linked should-pay line, carrying its amount, payer, payee, object and type.
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        //存放shouldPayId
        Set<Long> shouldPayIdSet = new HashSet<>();
        //统一时间
        Date now = new Date();
        // Each row updates its own should-pay record, so a should-pay id that appears on two rows
        // is updated twice, once with each row's amount. The id set only de-duplicates the status
        // updates that follow. All rows share the single timestamp now.
        pos.forEach(fscOrderPayItemPO1 -> {
            // The id is collected before the success/failure split, so the set is filled on both
            // paths. Only the success path uses it.
            shouldPayIdSet.add(fscOrderPayItemPO1.getShouldPayId());
            //支付失败时
            if (ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                // Failure path: the same fields as on success, but passed to updateByPayFail.
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setShouldPayId(fscOrderPayItemPO1.getShouldPayId());
                fscShouldPayPO.setPayAmt(fscOrderPayItemPO1.getPayAmount());
                fscShouldPayPO.setUpdateTime(now);
                fscShouldPayPO.setUpdateOperId(Convert.toStr(atomReqBO.getUserId()));
                fscShouldPayPO.setUpdateOperName(atomReqBO.getName());
                // Runs once per row, so N rows for a failed payment give N updateByPayFail calls.
                fscShouldPayMapper.updateByPayFail(fscShouldPayPO);
            } else {
                //支付成功时
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                // Success path: the row's payAmount, time and operator go to updateByPaySuccess
                // for this one should-pay id.
                fscShouldPayPO.setShouldPayId(fscOrderPayItemPO1.getShouldPayId());
                fscShouldPayPO.setPayAmt(fscOrderPayItemPO1.getPayAmount());
                fscShouldPayPO.setUpdateTime(now);
                fscShouldPayPO.setUpdateOperId(Convert.toStr(atomReqBO.getUserId()));
                fscShouldPayPO.setUpdateOperName(atomReqBO.getName());
                fscShouldPayMapper.updateByPaySuccess(fscShouldPayPO);
            }
        });
        // An empty result set skips the bulk status updates. So does a failed payment, through the
        // inner check.
        if (!CollectionUtils.isEmpty(shouldPayIdSet)) {
            //支付成功
            if (!(ObjectUtil.isNotNull(atomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(atomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(atomReqBO.getFscPayCallbackContentBO().getResultCode()))) {
                //更新应付记录为部分支付
                fscShouldPayMapper.updateShouldPayStatusForPartPay(shouldPayIdSet);
                //更新应付记录为已支付
                fscShouldPayMapper.updateShouldPayStatusForPaied(shouldPayIdSet);
            }
        }

        //应付单据处理
        FscDealPaySuccessAtomRspBO atomRspBO = new FscDealPaySuccessAtomRspBO();
        // This runs for success and failure alike. Order callbacks are produced even when the
        // callback says FAIL; credit deductions and pay logs are produced only on success.
        this.updateFscOrderAndOrder(atomReqBO, atomRspBO);
        // Any response that reaches this line carries "0000". Failures from called services
        // surface only as exceptions thrown out of this method.
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("原子服务处理成功");
        return atomRspBO;
    }

    /**
     * 发送已办
     */
    private void sendTodoDone(Set<Long> shouldPayIdSet, FscDealPaySuccessAtomReqBO atomReqBO) {
        // Filters the given ids down to records whose status is PAYED. Ids in any other status
        // produce no to-do entry.
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(new ArrayList<>(shouldPayIdSet));
        fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.PAYED);
        List<FscShouldPayPO> fscShouldPayList = fscShouldPayMapper.getList(fscShouldPayPO);
        // No matching PAYED record means no request is sent.
        if (!CollectionUtils.isEmpty(fscShouldPayList)) {
            FscPayRecordTodoDealAtomReqBo fscPayRecordTodoDealAtomReqBo = new FscPayRecordTodoDealAtomReqBo();
            // With no user id, the request falls back to the fixed system user id 1 and its name.
            // Otherwise the name comes from getUserName, not getName as in the should-pay updates.
            if (null == atomReqBO.getUserId()) {
                fscPayRecordTodoDealAtomReqBo.setUserId(1L);
                fscPayRecordTodoDealAtomReqBo.setUserName("系统管理员");
            } else {
                fscPayRecordTodoDealAtomReqBo.setUserId(atomReqBO.getUserId());
                fscPayRecordTodoDealAtomReqBo.setUserName(atomReqBO.getUserName());
            }
            // One entry per PAYED should-pay record, copying its id, number, type and payer.
            fscPayRecordTodoDealAtomReqBo.setFscShouldPayInfo(fscShouldPayList.stream().map(fscShouldPay -> {
                FscPayRecordInfoBO fscPayRecordInfoBO = new FscPayRecordInfoBO();
                fscPayRecordInfoBO.setFscShouldPayId(fscShouldPay.getShouldPayId());
                fscPayRecordInfoBO.setFscShouldPayNo(fscShouldPay.getShouldPayNo());
                fscPayRecordInfoBO.setShouldPayType(fscShouldPay.getShouldPayType());
                fscPayRecordInfoBO.setPayerId(fscShouldPay.getPayerId());
                return fscPayRecordInfoBO;
            }).collect(Collectors.toList()));
            FscPayRecordTodoDealAtomRspBo fscPayRecordTodoDealAtomRspBo = fscPayRecordTodoDealAtomService.sendPayRecordTodoDone(fscPayRecordTodoDealAtomReqBo);
            // A non-"0000" reply is only logged, so a to-do failure never interrupts the caller.
            if (!"0000".equals(fscPayRecordTodoDealAtomRspBo.getRespCode())) {
                log.error("发送待付款记录已办失败：{}", fscPayRecordTodoDealAtomRspBo.getRespDesc());
            }
        }
    }

    /**
     * 更新服务单
     */
    private void updateFscOrderAndOrder(FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO, FscDealPaySuccessAtomRspBO fscDealPaySuccessAtomRspBO) {
        //查询明细
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // Re-query after dealPaySuccess has written the should-pay rows, so getShouldPayStatus
        // below reflects this call's updates.
        fscOrderPayItemPO.setFscOrderIds(fscDealPaySuccessAtomReqBO.getPayFscOrderId());
        List<FscOrderShouldPayItemPO> pos = fscOrderPayItemMapper.getListForDealPaySuccess(fscOrderPayItemPO);
        //执行流程的fscOrderId
        List<Long> resultFscOrderIds = new ArrayList<>();
        //支付的服务单id
        Map<Long, Set<Long>> payFscOrderIdMap = new HashMap<>();
        // Three collectors are filled in one pass: credit deductions, pay logs and order
        // callbacks. Only the callbacks are kept when the payment failed.
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        List<FscPayLogPO> fscPayLogPOS = new ArrayList<>();
        List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList = new ArrayList<>();
        pos.forEach(fscOrderShouldPayItemPO -> {
            // Purchase, sale, check and deliver objects are orders in the external order system.
            // Each such line becomes a callback entry rather than a service-order update.
            if (FscConstants.ShouldObjectType.PURCHASE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.SALE_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.CHECK_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())
                    || FscConstants.ShouldObjectType.DELIVER_ORDER.equals(fscOrderShouldPayItemPO.getObjectType())) {
                FscPaySuccessCallBackOrderBO fscPaySuccessCallBackOrderBO = new FscPaySuccessCallBackOrderBO();
                // payMethod is converted to an Integer for the callback's pay mode.
                fscPaySuccessCallBackOrderBO.setPayMod(Convert.toInt(fscOrderShouldPayItemPO.getPayMethod()));
                fscPaySuccessCallBackOrderBO.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                fscPaySuccessCallBackOrderBO.setObjectId(fscOrderShouldPayItemPO.getObjectId());
                fscPaySuccessCallBackOrderBO.setShouldPayMoney(fscOrderShouldPayItemPO.getPayAmount());
                fscPaySuccessCallBackOrderBO.setOrderId(fscOrderShouldPayItemPO.getOrderId());
                // The same exact "FAIL" test as in dealPaySuccess. Its outcome is stored per line
                // so the order system receives the result along with the amount.
                if (ObjectUtil.isNotNull(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode())) {
                    fscPaySuccessCallBackOrderBO.setPayResult(false);
                } else {
                    fscPaySuccessCallBackOrderBO.setPayResult(true);
                }
                fscPaySuccessCallBackOrderBO.setShouldPayType(fscOrderShouldPayItemPO.getShouldPayType());
                // Set on every entry built here.
                fscPaySuccessCallBackOrderBO.setCallBackOrder(true);
                fscPaySuccessCallBackOrderBOList.add(fscPaySuccessCallBackOrderBO);
            } else {
                //还需要放入非采购单和销售单单应付记录生成已付记录
                if (FscConstants.ShouldPayStatus.PAYED.equals(fscOrderShouldPayItemPO.getShouldPayStatus())) {
                    // Groups object ids under their paying service order. For example, lines
                    // (fscOrder 10, object 21) and (fscOrder 10, object 22) give {10: [21, 22]}. A
                    // repeated object id is stored once.
                    Set<Long> fscOrderId = payFscOrderIdMap.get(fscOrderShouldPayItemPO.getFscOrderId());
                    if (fscOrderId == null) {
                        fscOrderId = new HashSet<>();
                        payFscOrderIdMap.put(fscOrderShouldPayItemPO.getFscOrderId(), fscOrderId);
                    }
                    fscOrderId.add(fscOrderShouldPayItemPO.getObjectId());
                }
            }

            //账期扣款 每一个应付订单生成一条扣款明细
            if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PAYMENT_DAY_PAY)) {
                FscCreditDeductAtomBO bo = new FscCreditDeductAtomBO();
                // The deduction is recorded as a negative amount. A payAmount of 150.00 gives
                // -150.00.
                bo.setAmount(BigDecimal.ZERO.subtract(fscOrderShouldPayItemPO.getPayAmount()));
                bo.setOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                bo.setOrderId(fscOrderShouldPayItemPO.getObjectId());
                // Common, deal, user and sign-invoice objects are tagged FSC_ORDER. Every other
                // object type is tagged ORDER. The pay log below uses the same rule.
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER) || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER) || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    bo.setOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    bo.setOrderType(FscConstants.CreditOrderType.ORDER);
                }
                fscCreditDeductAtomBOS.add(bo);
            } else {
                // Every line that is not credit-period becomes one pay log row, marked with
                // IS_CREDIT.
                FscPayLogPO po = new FscPayLogPO();
                po.setOrgId(fscOrderShouldPayItemPO.getPayerId());
                po.setPayeeId(fscOrderShouldPayItemPO.getPayeeId());
                // DEAL_PAY maps to the service-fee category and PALATFORM_USE_PAY maps to the
                // platform-fee category. Any other type falls through to ORDER_PAY.
                if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.DEAL_PAY)) {
                    po.setBusiCategory(FscConstants.FscBusiCategory.SERVICE_FEE_PAY);
                } else if (fscOrderShouldPayItemPO.getShouldPayType().equals(FscConstants.ShouldPayType.PALATFORM_USE_PAY)) {
                    po.setBusiCategory(FscConstants.FscBusiCategory.PLATFORM_FEE_PAY);
                } else {
                    po.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
                }
                po.setBusiAmount(fscOrderShouldPayItemPO.getPayAmount());
                po.setBusiTime(new Date());
                // The user name and creator id come from the pay order fields of the line, not
                // from the request's user.
                po.setUserName(fscOrderShouldPayItemPO.getPayOrderName());
                po.setBusiOrderNo(fscOrderShouldPayItemPO.getObjectNo());
                if (fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.COMMON_ORDER) || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.DEAL_ORDER) || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.USR_ORDER) || fscOrderShouldPayItemPO.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                    po.setBusiOrderType(FscConstants.CreditOrderType.FSC_ORDER);
                } else {
                    po.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
                }
                po.setBusiOrderId(fscOrderShouldPayItemPO.getObjectId());
                po.setIsCredit(IS_CREDIT);
                po.setCreateOperId(fscOrderShouldPayItemPO.getPayOrderId());
                po.setShouldPayId(fscOrderShouldPayItemPO.getShouldPayId());
                po.setCreateTime(new Date());
                // The id comes from Sequence before the insert, so each row has its key before
                // insertBatch.
                po.setId(Sequence.getInstance().nextId());
                fscPayLogPOS.add(po);
            }
        });
        // The same failure test again. The branches below depend on it, so a failed payment writes
        // no deductions and no logs.
        boolean payFail = ObjectUtil.isNotNull(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO()) && !StringUtils.isBlank(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode()) && "FAIL".equals(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode());
        // One deduction request covers every credit-period line in this call.
        if (!payFail && fscCreditDeductAtomBOS.size() > 0) {
            FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
            // Supplier, credit org and user name are taken from the first queried row, so every
            // deduction line in the batch is charged between that one payee and payer.
            fscCreditDeductAtomReqBO.setSupId(pos.get(0).getPayeeId());
            fscCreditDeductAtomReqBO.setCreditOrgId(pos.get(0).getPayerId());
            fscCreditDeductAtomReqBO.setUserName(pos.get(0).getPayOrderName());
            fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.PERIOD_PAY);
            fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
            FscCreditDeductAtomRspBO atomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())) {
                // Throwing here means the pay logs, service-order updates, flow steps and order
                // callback below are not reached.
                throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
            }
        }
        // All collected logs are written in one batch call. Nothing is inserted when the list is
        // empty.
        if (!payFail && fscPayLogPOS.size() > 0) {
            fscPayLogMapper.insertBatch(fscPayLogPOS);
        }


        //支付成功
        if ((!ObjectUtil.isNotNull(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO()) || StringUtils.isBlank(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode()) || !"FAIL".equals(fscDealPaySuccessAtomReqBO.getFscPayCallbackContentBO().getResultCode()))) {
            //更新服务单
            if (payFscOrderIdMap.size() > 0) {
                FscOrderPO fscOrderPO = new FscOrderPO();
                // Loads the paying service orders by the map's keys, so each loaded order has its
                // object ids available in the map.
                fscOrderPO.setFscOrderIds(new ArrayList<>(payFscOrderIdMap.keySet()));
                List<FscOrderPO> fscOrderPOs = fscOrderMapper.getList(fscOrderPO);
                fscOrderPOs.forEach(fscOrderPO1 -> {
                    // Copies the payer, payee, bank and payment fields of the paying order onto
                    // every service order it settled.
                    FscOrderPO set = new FscOrderPO();
                    set.setPayConfirmId(fscOrderPO1.getPayConfirmId());
                    set.setPayConfirmName(fscOrderPO1.getPayConfirmName());
                    set.setPayConfirmTime(fscOrderPO1.getPayConfirmTime());
                    set.setPayTime(fscOrderPO1.getPayTime());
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
                    FscOrderPO where = new FscOrderPO();
                    // Update target: exactly the object ids grouped under this paying order, so
                    // orders settled by another paying order are not touched by this update.
                    List<Long> fscOrderIds = new ArrayList<>(payFscOrderIdMap.get(fscOrderPO1.getFscOrderId()) );
                    where.setFscOrderIds(fscOrderIds);


                    // set carries the values and where carries the id filter. Each paying order
                    // gives one update call.
                    fscOrderMapper.updateBy(set, where);
                    // Compares the paying order's shouldPayType with the SIGN_INVOICE_ORDER
                    // object-type constant. On a match, no flow step is pushed and no id is
                    // reported.
                    if (!FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER.equals(fscOrderPO1.getShouldPayType())) {
                        for (Long fscOrderId : fscOrderIds) {
                            //推动流程
                            invokeFscOrderStatusFlow(fscOrderId, fscDealPaySuccessAtomReqBO.getParamMap(), FscConstants.FscServiceOrderState.TO_PAY);
                            // Added only after its flow call returns "0000", because a failing
                            // flow throws before this line.
                            resultFscOrderIds.add(fscOrderId);
                        }
                    }
                });
            }
        }
        // Both lists are returned even when empty. The id list stays empty on a failed payment
        // because the service-order branch is skipped.
        fscDealPaySuccessAtomRspBO.setResultFscOrderIds(resultFscOrderIds);
        fscDealPaySuccessAtomRspBO.setFscPaySuccessCallBackOrderBOList(fscPaySuccessCallBackOrderBOList);
        // The callback is sent for failed payments too, since each entry carries its own
        // payResult.
        if (!CollectionUtils.isEmpty(fscPaySuccessCallBackOrderBOList)) {
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            // Maps each entry to the order-system shape, passing order id, pay mode, result,
            // amount and should-pay id.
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
            // The order system is called last, after the deductions, logs and flow steps for this
            // call have been issued.
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

    /**
     * Pushes one service order's status flow from the given current status, passing the request's
     * paramMap on unchanged.
     */
    private void invokeFscOrderStatusFlow(Long fscOrderId, Map<String, Object> paramMap, Integer curStatus) {
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        fscOrderStatusFlowAtomReqBO.setCurStatus(curStatus);
        FscOrderStatusFlowAtomRspBO atomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A non-"0000" reply is thrown as FscBusinessException with the service's own code and
        // description. The loop in updateFscOrderAndOrder stops there, and the order callback is
        // not sent.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
    }
}

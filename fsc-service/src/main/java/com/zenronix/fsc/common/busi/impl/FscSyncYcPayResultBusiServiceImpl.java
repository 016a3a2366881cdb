/*
 * Handles a finance-system callback that reports the payment result for one payment order. The raw
 * request is logged as a push record, the order is loaded, and the reported total is checked
 * against the order's unpaid amount. An exact match settles the whole order by one of two paths,
 * depending on trade mode and settle platform. A smaller total is applied as a partial batch to
 * the order's payable rows. Every call that succeeds also fires an asynchronous push to the
 * contract service, whose outcome never changes the returned success response.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushContractApproveAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushContractPayAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscSyncYcPayResultSettleLineBO;
import com.zenronix.fsc.common.busi.api.FscSyncYcPayResultBusiService;
import com.zenronix.fsc.common.busi.bo.FscSyncYcPayResultBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSyncYcPayResultBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.atom.api.FscDealPaySuccessAtomService;
import com.zenronix.fsc.pay.atom.bo.FscDealPaySuccessAtomReqBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 同步业财付款结果业务操作类
 */
@Service
public class FscSyncYcPayResultBusiServiceImpl implements FscSyncYcPayResultBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscSyncYcPayResultBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscPayConfirmAbilityService fscPayConfirmAbilityService;

    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscDealPaySuccessAtomService fscDealPaySuccessAtomService;
    @Autowired
    private FscPushContractApproveAbilityService fscPushContractApproveAbilityService;

    /**
     * 同步通知业财付款结果业务操作实现
     */
    @Override
    @FscDuplicateCommitLimit
    public FscSyncYcPayResultBusiRspBO syncYcPayResult(FscSyncYcPayResultBusiReqBO reqBO) {
        FscSyncYcPayResultBusiRspBO rspBO = new FscSyncYcPayResultBusiRspBO();
        log.info("业财同步付款结果入参：" + JSONObject.toJSONString(reqBO));
        //推送日志
        FscBillDealPushLogAbilityReqBO logAbilityReqBO = new FscBillDealPushLogAbilityReqBO();
        // The push log is saved before any lookup or validation, so the save is attempted even for
        // callbacks that are rejected below.
        logAbilityReqBO.setObjectId(reqBO.getPAY_ID());
        logAbilityReqBO.setObjectNo(reqBO.getPAY_NO());
        logAbilityReqBO.setType(FscConstants.FscPushType.PAY_RESULT);
        logAbilityReqBO.setCreateTime(new Date());
        logAbilityReqBO.setObjData(JSONObject.toJSONString(reqBO));
        fscBillAddPushLogAbilityService.savePushLog(logAbilityReqBO);

        //1.获取该付款单信息
        FscOrderPO queryVo = new FscOrderPO();
        queryVo.setOrderNo(reqBO.getPAY_NO());
        queryVo.setFscOrderId(reqBO.getPAY_ID());
        // The order is matched on both the order number and the id from the request. No match
        // aborts with code 190000.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(queryVo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "未查询到付款单信息!");
        }
        rspBO.setFscOrderId(modelBy.getFscOrderId());
        //2.校验付款金额是否大于应付总金额
        BigDecimal totalPayAmount = reqBO.getPAY_OFFINE_AMT();
        if (reqBO.getPAY_BANK_AMT() != null) {
            totalPayAmount = reqBO.getPAY_OFFINE_AMT().add(reqBO.getPAY_BANK_AMT());
        }
        // Overpaying is rejected here, so past this point the total is either equal to the unpaid
        // amount (full path) or smaller (partial path).
        if (totalPayAmount.compareTo(modelBy.getToPayAmount()) > 0) {
            throw new FscBusinessException("190000", "付款金额不能大于付款单未付金额!");
        }
        List<FscShouldPayPO> shouldUpdateList = new LinkedList<>();
        BigDecimal toPayAmount = modelBy.getToPayAmount();
        // Paying the whole remaining unpaid amount in one callback takes the full-settlement path;
        // any other total is treated as a partial batch.
        if(totalPayAmount.compareTo(toPayAmount)==0){
            // Trade mode 2 with settle platform 2 is settled locally. The pay-success atom runs
            // first, then the order row is written as state 1008 with posting status "1". All
            // other full payments go through the pay-confirm ability instead.
            if(modelBy.getTradeMode() != null && modelBy.getTradeMode() == 2 && modelBy.getSettlePlatform() != null && modelBy.getSettlePlatform()==2) {
                // 中台付 结果处理
                FscDealPaySuccessAtomReqBO fscDealPaySuccessAtomReqBO = new FscDealPaySuccessAtomReqBO();
                fscDealPaySuccessAtomReqBO.setPayFscOrderId(Arrays.asList(modelBy.getFscOrderId()));
                fscDealPaySuccessAtomReqBO.setPayTime(new Date());
                fscDealPaySuccessAtomService.dealPaySuccess(fscDealPaySuccessAtomReqBO);
                // 更新 订单状态为已付款
                FscOrderPO fsc = new FscOrderPO();
                fsc.setFscOrderId(modelBy.getFscOrderId());
                fsc.setPostingStatus("1");
                fsc.setOrderState(1008);//已付款
                fsc.setUpdateTime(new Date());
                fsc.setUpdateTimeEnd(new Date());
                fsc.setPostingDate(new Date());
                fscOrderMapper.updateById(fsc);

                if (modelBy.getFscOrderId() != null) {
                    sendMq(modelBy.getFscOrderId());
                }
            }else{
                //3.1全部已付，调用付款确认
                FscPayConfirmAbilityReqBO abilityReqBO = new FscPayConfirmAbilityReqBO();
                abilityReqBO.setFscOrderIds(Collections.singletonList(modelBy.getFscOrderId()));
                abilityReqBO.setPayFlag(true);
                abilityReqBO.setUserName(reqBO.getPERSON_NAME());
                // PERSON_ID must be a numeric string, since Long.valueOf throws on null or
                // non-numeric text and the callback then fails after its log was already saved.
                abilityReqBO.setUserId(Long.valueOf(reqBO.getPERSON_ID()));
                abilityReqBO.setYcPayFlag(true);
                abilityReqBO.setPayTime(reqBO.getPAY_TIME());
                FscPayConfirmAbilityRspBO fscPayConfirmAbilityRspBO = fscPayConfirmAbilityService.dealPayConfirm(abilityReqBO);
                // Any code other than "0000" becomes a business exception that carries the
                // ability's own code and description. This branch does not call sendMq itself.
                if(!fscPayConfirmAbilityRspBO.getRespCode().equals("0000")){
                    log.error("调用流程失败！"+fscPayConfirmAbilityRspBO.getRespDesc());
                    throw new FscBusinessException(fscPayConfirmAbilityRspBO.getRespCode(),fscPayConfirmAbilityRspBO.getRespDesc());
                }
            }
        } else {
            //3.2是分批，修改应付单的区间付款，已付，未付金额
            if (!CollectionUtils.isEmpty(reqBO.getSettleInfoList())) {
                // 应付单id作为map的key,金额作为value
                Map<Long, BigDecimal> payAmountMap = new HashMap<>(reqBO.getSettleInfoList().size());

                for(FscSyncYcPayResultSettleLineBO settleLineBo : reqBO.getSettleInfoList()) {
                    payAmountMap.put(settleLineBo.getPC_SETTLE_ID(), settleLineBo.getPAY_AMT());
                }

                // Payable rows are loaded with the PAY_ID from the request rather than the id of
                // the loaded order.
                List<FscShouldPayPO> shouldPayList = fscShouldPayMapper.getByFscOrderId(reqBO.getPAY_ID());
                // 校验合并后的区间付款金额是否和业财返回的金额相等
                for (Long fscOrderId : payAmountMap.keySet()) {
                    BigDecimal bigDecimal = payAmountMap.get(fscOrderId);
                    BigDecimal amount = BigDecimal.ZERO;
                    for (FscShouldPayPO fscShouldPayPo : shouldPayList) {
                        if (fscOrderId.equals(fscShouldPayPo.getObjectId())) {
                            amount = amount.add(fscShouldPayPo.getPayingAmount());
                        }
                    }
                    if(bigDecimal.compareTo(amount) != 0){
                        throw new FscBusinessException("190000", "合并后的应付单金额和业财返回的金额不相等！");
                    }
                }

                // This emptiness check runs after reconciliation, so with no payable rows any
                // nonzero settle amount has already been rejected above.
                if (CollectionUtils.isEmpty(shouldPayList)) {
                    throw new FscBusinessException("190000", "未查询到应付相关信息!");
                }
                // 循环应付单，做账和状态操作
                for (FscShouldPayPO fscShouldPayPo : shouldPayList) {
                    // 本次支付金额
                    if(payAmountMap.get(fscShouldPayPo.getObjectId()) != null ) {
                        BigDecimal payAmt = payAmountMap.get(fscShouldPayPo.getObjectId());
                        // 本次付款大于等于区间付款，就设置为0
                        if (payAmt.compareTo(fscShouldPayPo.getPayingAmount()==null?BigDecimal.ZERO:fscShouldPayPo.getPayingAmount()) >= 0) {
                            // 已付金额
                            fscShouldPayPo.setPaidAmount(fscShouldPayPo.getPayAmount().add(fscShouldPayPo.getPayingAmount()));
                            // 未付金额
                            fscShouldPayPo.setToPayAmount(fscShouldPayPo.getToPayAmount().subtract(fscShouldPayPo.getPayingAmount()));
                            // 区间付款
                            fscShouldPayPo.setPayingAmount(fscShouldPayPo.getPayingAmount().subtract(fscShouldPayPo.getPayingAmount()));
                        }
                        // A matched row joins the update list even when the branch above left its
                        // amounts unchanged.
                        shouldUpdateList.add(fscShouldPayPo);
                    }
                }
            }
            // The batch update is skipped when nothing matched, including when no settle lines
            // were sent. The sync below still runs either way.
            if(!CollectionUtils.isEmpty(shouldUpdateList)){
                fscShouldPayMapper.updateAmountBatch(shouldUpdateList);
            }

            if (modelBy.getFscOrderId() != null) {
                sendMq(modelBy.getFscOrderId());
            }
        }
        log.info("业财同步付款结果，付款单信息推送合同中心-------");
        // runAsync uses the common fork-join pool and is not awaited, so "0000" is returned
        // whatever happens. A non-"0000" code or an exception is only logged, and a null response
        // is ignored.
        CompletableFuture.runAsync(() -> {
            try {
                FscPushContractPayAbilityReqBO fscPushContractPayAbilityReqBO = new FscPushContractPayAbilityReqBO();
                fscPushContractPayAbilityReqBO.setFscOrderId(modelBy.getFscOrderId());
                FscPushContractPayAbilityRspBO abilityRspBO=fscPushContractApproveAbilityService.dealPushContractPay(fscPushContractPayAbilityReqBO);
                if(Objects.nonNull(abilityRspBO)&&!"0000".equals(abilityRspBO.getRespCode())){
                    log.error("业财同步付款结果-付款单信息推送合同中心异常："+abilityRspBO.getRespDesc());
                }
            }catch (Exception exception){
                log.error("业财同步付款结果-付款单信息推送合同中心异常："+exception);
            }
        });
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Passes the order id to the order-sync ability after the order's amounts or state change. It
     * is called on the partial path and the locally settled full path, but not on the pay-confirm
     * path.
     */
    private void sendMq(Long fscOrderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}

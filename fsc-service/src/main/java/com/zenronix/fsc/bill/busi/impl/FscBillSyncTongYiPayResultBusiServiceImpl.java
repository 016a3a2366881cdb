/*
 * Processes a payment-result callback from the unified settlement platform. A bill type of 2 takes
 * the refund path, which checks the amount against the refund's unpaid balance, updates the refund
 * row and calls dealRefundStatusFlow. Any other bill type, including null, loads the pay order,
 * writes the callback fields onto it, then calls dealStatusFlow according to the order's
 * settlement platform. Both paths turn the pay status ("0002" or "0001") into a status-flow
 * parameter and throw if the flow service does not answer "0000". After either path succeeds, the
 * whole request is stored as JSON in the push log and a "0000" response is returned.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillSyncTongYiPayResultBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiPayResultBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiPayResultBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPurchasePushLogPo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 统一结算平台付款结果同步
 */
@Service
public class FscBillSyncTongYiPayResultBusiServiceImpl implements FscBillSyncTongYiPayResultBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillSyncTongYiPayResultBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;

    /**
     * Compared against reqBO.getPayStatus() in every branch; a status matching neither code leaves
     * the parameter map empty, so no setParamMap call is made.
     */
    private static String PAY_RESULT_SUCCESS = "0002";
    private static String PAY_RESULT_FAIL = "0001";

    @Override
    public FscBillSyncTongYiPayResultBusiRspBO dealSyncTongYiPayResult(FscBillSyncTongYiPayResultBusiReqBO reqBO) {
        //若是退款付款
        if (reqBO.getBillType() != null && reqBO.getBillType() == 2) {
            // The refund path never loads a pay order, but it still falls through to saveLog
            // below, so refund callbacks are logged under payOrderId and payOrderNo as well.
            dealRefundPay(reqBO);
        } else {
            // 查询付款单
            FscOrderPO fscOrderPO = new FscOrderPO();
            // The lookup filters on id, number and the PAY order flow together, so an id that
            // exists under another flow returns null and raises the 190000 error.
            fscOrderPO.setFscOrderId(reqBO.getPayOrderId());
            fscOrderPO.setOrderNo(reqBO.getPayOrderNo());
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if (fscOrderPO == null) {
                throw new FscBusinessException("190000", "未查询到付款单信息");
            }
            //更新中间表信息
            FscOrderPO updatePO = new FscOrderPO();
            // This update runs before any state check, so pay time, fail reason, serial number and
            // pay method are written even when no status transition follows.
            updatePO.setFscOrderId(reqBO.getPayOrderId());
            updatePO.setPayTime(reqBO.getPayTime());
            updatePO.setFailReason(reqBO.getFailReason());
            updatePO.setTransactionId(reqBO.getSerialNumber());
            updatePO.setPayMethod(reqBO.getPayMethod());
            fscOrderMapper.updateById(updatePO);
            //判断付款结算平台
            Integer settlePlatForm = Objects.isNull(fscOrderPO.getSettlePlatform()) ? 0 : fscOrderPO.getSettlePlatform();
            //结算平台为2且待付款
            if (settlePlatForm == 2 && FscConstants.FscPayOrderState.TO_PAY.equals(fscOrderPO.getOrderState())) {
                //状态流转表服务
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                // Platform 2 only moves an order that is in TO_PAY; in any other state it returns
                // without error after the field update. A null platform defaults to 0, which
                // matches neither branch, so only the field update happens.
                fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPO.getFscOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
                Map<String, Object> paramMap = new HashMap<>(4);
                // Success maps to confirmFlag0 and fail to confirmFlag3 under the key
                // "confirmFlag"; the current state is read from the loaded row, not from the
                // request.
                if (PAY_RESULT_SUCCESS.equals(reqBO.getPayStatus())) {
                    paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag0);
                } else if (PAY_RESULT_FAIL.equals(reqBO.getPayStatus())) {
                    paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
                }
                if (!CollectionUtils.isEmpty(paramMap)) {
                    fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                }
                log.debug("统一结算平台付款结果回传状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                log.debug("统一结算平台付款结果回传状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
                // Any response code other than "0000" becomes a 190000 exception carrying the flow
                // service's description, so saveLog is never reached.
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
                //结算平台为1
            } else if (settlePlatForm == 1) {
                // Unlike platform 2, platform 1 rejects orders outside TY_PAYING and
                // TY_POSTING_PASS with a 198888 error instead of skipping them.
                if (!FscConstants.FscPayOrderState.TY_PAYING.equals(fscOrderPO.getOrderState()) && !FscConstants.FscPayOrderState.TY_POSTING_PASS.equals(fscOrderPO.getOrderState())) {
                    throw new FscBusinessException("198888", "当前付款单据状态不为付款中或已过帐！");
                }
                FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
                fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPO.getFscOrderId());
                fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
                Map<String, Object> paramMap = new HashMap<>(4);
                // Platform 1 flows take the key "payResult" with the TyPayFlowPayResult values,
                // rather than the "confirmFlag" key used for platform 2.
                if (PAY_RESULT_SUCCESS.equals(reqBO.getPayStatus())) {
                    paramMap.put("payResult", FscConstants.TyPayFlowPayResult.PASS);
                } else if (PAY_RESULT_FAIL.equals(reqBO.getPayStatus())) {
                    paramMap.put("payResult", FscConstants.TyPayFlowPayResult.FAIL);
                }
                if (!CollectionUtils.isEmpty(paramMap)) {
                    fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
                }
                log.debug("统一结算平台付款结果回传状态流转入参：{}", JSON.toJSONString(fscOrderStatusFlowAtomReqBO));
                FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
                log.debug("统一结算平台付款结果回传状态流转出参：{}", JSON.toJSONString(fscOrderStatusFlowAtomRspBO));
                if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
                }
            }
        }

        // 留痕
        saveLog(reqBO.getPayOrderId(), reqBO.getPayOrderNo(), JSON.toJSONString(reqBO));
        FscBillSyncTongYiPayResultBusiRspBO rspBO = new FscBillSyncTongYiPayResultBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Loads the refund by payOrderId, rejects an amount above the unpaid balance, writes the
     * refund date and, unless the callback failed, the new paid total, then drives the refund
     * status flow.
     */
    private void dealRefundPay(FscBillSyncTongYiPayResultBusiReqBO reqBO) {
        // 查询退款单信息
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(reqBO.getPayOrderId());
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if (refundPO == null) {
            throw new FscBusinessException("198888", "未查询到退款单据信息！");
        }
        // Unpaid balance is refund amount minus amount already paid; for a refund of 100 with 30
        // paid, a callback of 80 throws and a callback of 70 passes. The check runs for fail
        // callbacks too.
        BigDecimal hasRefundAmount = refundPO.getRefundAmount().subtract(refundPO.getActualRefundAmount());
        if (reqBO.getPayAmount().compareTo(hasRefundAmount) > 0) {
            throw new FscBusinessException("198888", "本次款金额不能大于退款单未退款金额！");
        }
        // 修改退款单
        FscOrderRefundPO updateVo = new FscOrderRefundPO();
        // The refund date is taken from the callback's pay time whatever the pay status.
        updateVo.setRefundId(refundPO.getRefundId());
        updateVo.setRefundDate(reqBO.getPayTime());
        // The amount accumulates across callbacks; from the example, 30 plus 70 gives 100. It is
        // not added when the pay status is the fail code.
        if (!PAY_RESULT_FAIL.equals(reqBO.getPayStatus())) {
            updateVo.setActualRefundAmount(refundPO.getActualRefundAmount().add(reqBO.getPayAmount()));
        }
        fscOrderRefundMapper.updateById(updateVo);
        // 调用状态流转方法
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        // The refund flow maps success to confirmFlag1, not the confirmFlag0 used for pay orders,
        // and fail to confirmFlag3.
        fscOrderStatusFlowAtomReqBO.setOrderId(refundPO.getRefundId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(refundPO.getRefundStatus());
        Map<String, Object> paramMap = new HashMap<>(8);
        if (PAY_RESULT_SUCCESS.equals(reqBO.getPayStatus())) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag1);
        } else if (PAY_RESULT_FAIL.equals(reqBO.getPayStatus())) {
            paramMap.put("confirmFlag", FscConstants.ProcessParam.confirmFlag3);
        }
        if (!CollectionUtils.isEmpty(paramMap)) {
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        }
        // 状态流转
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealRefundStatusFlow(fscOrderStatusFlowAtomReqBO);
        // A non-"0000" answer throws 190000 after the refund row has already been updated.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("190000", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    // 留痕
    private void saveLog(Long objectId, String objectNo, String pushData) {
        // Each callback adds one ORDER_PAY_RESULT row stamped with the current time; its id comes
        // from Sequence and its pushData is the full request JSON.
        FscPurchasePushLogPo purchasePushLogPo = new FscPurchasePushLogPo();
        purchasePushLogPo.setObjectId(objectId);
        purchasePushLogPo.setObjectNo(objectNo);
        purchasePushLogPo.setCreateTime(new Date());
        purchasePushLogPo.setType(FscConstants.FscPurchasePushType.ORDER_PAY_RESULT);
        purchasePushLogPo.setPushData(pushData);
        purchasePushLogPo.setId(Sequence.getInstance().nextId());
        fscPurchasePushLogMapper.insert(purchasePushLogPo);
    }
}

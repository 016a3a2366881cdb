/*
 * Processes a refund for a sale order according to its pay type: credit-period payment or prorated
 * advance payment. Each path finds the should-pay bill, its pay item and the payment order. If
 * nothing has been paid, it voids the payment order where one exists, records the refund on the
 * bill, restores credit for period payments and reports a zero-amount result to UOC. If the order
 * was paid, it first creates a payback order and then asks the pay center for the refund, because
 * that request needs the payback order's IDs. The response carries sync flags and an onlineFlag
 * map that tell the caller what to do next.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscCreditDeductAtomBO;
import com.zenronix.fsc.busibase.atom.api.FscCreditDeductAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscCreditDeductAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.pay.FscPayProRefundAtomService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayProRefundAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayProRefundAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderReturnPayResultAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCreditBalanceMapper;
import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscPayOrderMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscCreatePayBackAtomService;
import com.zenronix.fsc.pay.atom.bo.FscCreatePayBackAtomServiceReqBO;
import com.zenronix.fsc.pay.atom.bo.FscCreatePayBackAtomServiceRspBO;
import com.zenronix.fsc.pay.busi.api.FscCreatePayBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscCreatePayBackBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscCreatePayBackBusiServiceRspBO;
import com.zenronix.fsc.po.FscCreditBalancePO;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.po.FscPayOrderPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.common.util.MoneyUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description 创建退款付款申请单业务服务
 */
@Service
public class FscCreatePayBackBusiServiceImpl implements FscCreatePayBackBusiService {

    /**
     * Persists the payback order; its response supplies fscPayBackOrderId, payBackOrderId and
     * payOrderId, which are used for the response, the pay-time update and the pay-center refund
     * request.
     */
    @Autowired
    private FscCreatePayBackAtomService fscCreatePayBackAtomService;
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;
    @Autowired
    private FscPayProRefundAtomService fscPayProRefundAtomService;
    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;
    @Autowired
    private FscUocUpdateSaleOrderReturnPayResultAtomService fscUocUpdateSaleOrderReturnPayResultAtomService;


    /**
     * Sent as busiCode on every pay-center refund request; falls back to D500 when the property is
     * absent.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    /**
     * Defaults to an empty string when unset; passed as the notify URL so the pay center can
     * report refunds that do not finish synchronously (onlineFlag YES).
     */
    @Value("${fscPayRefundNotifyUrl:}")
    private String refundNotifyUrl;

    /**
     * Chooses the flow by pay type; any other pay type does no work and still returns success.
     * Every failure inside the flows is thrown as FscBusinessException, so a returned response
     * always means success.
     */
    @Override
    public FscCreatePayBackBusiServiceRspBO dealPayBack(FscCreatePayBackBusiServiceReqBO reqBO) {
        FscCreatePayBackBusiServiceRspBO rspBo = new FscCreatePayBackBusiServiceRspBO();
        //账期付款
        if (FscConstants.PAY_TYPE.PAY_BY_PERIOD.equals(reqBO.getPayType())) {
            dealPayMent(reqBO, rspBo);
            //按比例预付，按先款后货处理
        } else if (FscConstants.PAY_TYPE.ADVANCE_PAYMENT_PRORATED.equals(reqBO.getPayType())) {
            dealAcvance(reqBO, rspBo);
        }
        // Set only after the chosen flow has finished, because any error in it throws before this
        // line is reached.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * 先款后货退款处理
     *
     * @param reqBO
     * @param rspBo
     */
    private void dealAcvance(FscCreatePayBackBusiServiceReqBO reqBO, FscCreatePayBackBusiServiceRspBO rspBo) {
        //通过应付单ID获取付款明细
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        // The advance flow takes the should-pay ID straight from the request, while the period
        // flow first looks the bill up by order, payer and payee.
        fscOrderPayItemPO.setShouldPayId(reqBO.getShouldPayId());
        FscOrderPayItemPO fscOrderPayItem = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
        //付款明细为空说明未付款
        if (null == fscOrderPayItem) {
            //更新应付单退款相关信息
            updateShouldPayRefundAnt(reqBO, reqBO.getShouldPayId(), false
            );
            //先款后货的退款如果还未支付，退款金额均为0
            dealRefundSuccess(reqBO, reqBO.getShouldPayId(), false
            );
            // With no pay item there is no payment order, so no payback order is created; UOC
            // receives amount 0 and realPayResult false.
            return;
        }
        //通过付款明细获取订单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderPayItem.getFscOrderId());
        // The state of the payment order decides the path: unpaid orders are voided and reported
        // with amount 0, and paid orders go through a real refund.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        //判断订单是否已付款
        if (!FscConstants.FscPayOrderState.PAIED.equals(fscOrderPO.getOrderState())) {
            //将原付款单置为失败
            updateOriFscPayOrder(rspBo, fscOrderPO
            );
            //更新应付单退款相关信息
            updateShouldPayRefundAnt(reqBO, reqBO.getShouldPayId(), true
            );
            //退款结果返回UOC
            dealRefundSuccess(reqBO, reqBO.getShouldPayId(), false
            );
        }else {//已付款 创建退款单 并且进入退款流程
            //创建退款单
            FscCreatePayBackAtomServiceRspBO payBackOrder = createPayBackOrder(reqBO, fscOrderPO, reqBO.getShouldPayId()
            );
            //在线退款处理
            payBackOnline(fscOrderPO, payBackOrder, rspBo, reqBO, reqBO.getShouldPayId()
            );
            //退款标记
            rspBo.setIsStartPayBackFlow(true);
            //退款单ID
            rspBo.setFscPayBackOrderId(payBackOrder.getFscPayBackOrderId());
            //是否同步退款单
            rspBo.setIsSyncFscPaybackOrder(true);
        }
    }

    /**
     * 账期退款处理
     *
     * @param reqBO
     * @param rspBo
     */
    private void dealPayMent(FscCreatePayBackBusiServiceReqBO reqBO, FscCreatePayBackBusiServiceRspBO rspBo) {
        //获取账期应付单
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // The bill must match on all five fields. The refunding org (payBackOrgId) is the bill's
        // payee and the receiving org is its payer, so a mismatch on either is treated as "not
        // billed yet".
        fscShouldPayPO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
        fscShouldPayPO.setSaleVoucherId(reqBO.getSaleOrderId());
        fscShouldPayPO.setShouldPayId(reqBO.getShouldPayId());
        fscShouldPayPO.setPayeeId(reqBO.getPayBackOrgId());
        fscShouldPayPO.setPayerId(reqBO.getReceiverOrgId());
        FscShouldPayPO fscShouldPay = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        //应付单为空，则为未出账
        if (null == fscShouldPay) {
            //恢复授信额度
            paymentRefund(reqBO);
            // Credit is restored before UOC is notified, so if the credit service fails UOC is
            // never told; the should-pay ID is null here because no bill exists.
            dealRefundSuccess(reqBO, null, false);
        } else {
            //根据付款明细判断是否已付款
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayId(fscShouldPay.getShouldPayId());
            // Looked up by the bill ID that was found, not the request's ID, so the lookup is tied
            // to the matched bill.
            FscOrderPayItemPO fscOrderPayItem = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
            //若付款明细为空，则说明订单未付款  未付款(已出账)退款处理
            if (null == fscOrderPayItem) {
                //更新应付单退款相关信息
                updateShouldPayRefundAnt(reqBO, fscShouldPay.getShouldPayId(), false
                );
                //恢复授信额度
                paymentRefund(reqBO);
                // Unpaid but billed: the bill records the refund amount through the path with no
                // payment order (false), then credit is restored and UOC is told with amount 0.
                dealRefundSuccess(reqBO, fscShouldPay.getShouldPayId(), false
                );
            } else {
                //通过付款明细获取订单
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderPayItem.getFscOrderId());
                // The payment order is found through the pay item's fscOrderId; its state picks
                // between voiding it and a real refund.
                fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
                //判断订单是否已付款
                if (!FscConstants.FscPayOrderState.PAIED.equals(fscOrderPO.getOrderState())) {
                    //将原付款单置为失败
                    updateOriFscPayOrder(rspBo, fscOrderPO
                    );
                    //更新应付单退款相关信息
                    updateShouldPayRefundAnt(reqBO, fscShouldPay.getShouldPayId(), true
                    );
                    //恢复授信额度
                    paymentRefund(reqBO);
                    // updateOriFscPayOrder runs first because it throws when a pay-center order is
                    // still pending, so nothing else changes in that case.
                    dealRefundSuccess(reqBO, fscShouldPay.getShouldPayId(), false
                    );
                } else {
                    //订单已付款 创建退款单 并且进入退款流程
                    //创建退款单
                    FscCreatePayBackAtomServiceRspBO payBackOrder = createPayBackOrder(reqBO, fscOrderPO, fscShouldPay.getShouldPayId()
                    );
                    //在线退款处理
                    payBackOnline(fscOrderPO, payBackOrder, rspBo, reqBO, fscShouldPay.getShouldPayId()
                    );
                    //退款标记
                    rspBo.setIsStartPayBackFlow(true);
                    //退款单ID
                    rspBo.setFscPayBackOrderId(payBackOrder.getFscPayBackOrderId());
                    //是否同步退款单
                    rspBo.setIsSyncFscPaybackOrder(true);
                }
            }
        }
    }

    /**
     * 将原付款申请单置为支付失败
     *
     * @param rspBo
     * @param fscOrderPO
     */
    private void updateOriFscPayOrder(FscCreatePayBackBusiServiceRspBO rspBo, FscOrderPO fscOrderPO) {
        // Channel "3" has no pay-center payment orders, so the pending check is skipped and the
        // order is marked failed directly.
        if ("3".equals(fscOrderPO.getPayChannel())) {
            //线下支付无需校验原付款单
        } else {
            //原付款单待支付或支付中的话抛异常
            FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
            fscPayRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            // Every pay order linked to this payment order is checked, and one that is TO_PAY or
            // PAYING is enough to stop the whole refund before any state changes.
            List<FscPayRelationPO> fscPayRelationPOS = fscPayRelationMapper.getList(fscPayRelationPO);
            if (CollectionUtils.isNotEmpty(fscPayRelationPOS)) {
                for (FscPayRelationPO payRelationPO : fscPayRelationPOS) {
                    FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
                    fscPayOrderPO.setPayOrderId(payRelationPO.getPayOrderId());
                    fscPayOrderPO = fscPayOrderMapper.getModelBy(fscPayOrderPO);
                    if (FscConstants.PayOrderPayStatus.TO_PAY.equals(fscPayOrderPO.getPayStatus()) ||
                            FscConstants.PayOrderPayStatus.PAYING.equals(fscPayOrderPO.getPayStatus())
                    ) {
                        // Error 198888 names the payment order number, so the caller can retry
                        // after that payment settles.
                        throw new FscBusinessException("198888",
                                StrUtil.format("付款申请单{}正在付款，不能进行该操作", fscOrderPO.getOrderNo())
                        );
                    }
                }
            }
        }
        // A fresh PO carries only the ID and the PAY_FAIL state, so the update targets just the
        // order state.
        FscOrderPO set = new FscOrderPO();
        set.setOrderState(FscConstants.FscPayOrderState.PAY_FAIL);
        set.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderMapper.updateById(set);
        // Tells the caller to sync this payment order, whose state has just changed.
        rspBo.setFscPayOrderId(fscOrderPO.getFscOrderId());
        rspBo.setIsSyncFscPayOrder(true);
    }

    /**
     * 更新应付单退款相关信息
     * 如果是退单退款的话 需要将应付单置为支付终止
     * 如果是订单退款的话 则只需要更新退款金额
     *
     * @param reqBO
     * @param isCreatePayOrder 是否创建退款申请单
     */
    private void updateShouldPayRefundAnt(FscCreatePayBackBusiServiceReqBO reqBO, Long fscShouldPayId, boolean isCreatePayOrder) {
        //如果是退单退款的话
        if ("1".equals(reqBO.getRefundNode()) || "2".equals(reqBO.getRefundNode())) {
            // Refund nodes "1" and "2" end the bill by setting PAY_TERMINAL and do not record
            // backAmount; any other node, null included, records the refund amount instead.
            FscShouldPayPO set = new FscShouldPayPO();
            set.setShouldPayId(fscShouldPayId);
            set.setUpdateTime(new Date());
            set.setUpdateOperId(Convert.toStr(reqBO.getUserId()));
            set.setUpdateOperName(reqBO.getName());
            //将应付单置为支付终止
            set.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
            fscShouldPayMapper.updateById(set);
        } else {
            // The true path is used when a payment order existed but was voided; it goes through
            // updateRefoundByIdPaying, while the false path goes through updateRefoundById.
            if (isCreatePayOrder) {
                FscShouldPayPO set = new FscShouldPayPO();
                set.setShouldPayId(fscShouldPayId);
                set.setBackAmount(reqBO.getPayBackAmount());
                set.setUpdateTime(new Date());
                set.setUpdateOperId(Convert.toStr(reqBO.getUserId()));
                set.setUpdateOperName(reqBO.getName());
                //已创建付款申请单时更新退款金额
                fscShouldPayMapper.updateRefoundByIdPaying(set);
            } else {
                // Used when no payment order exists for the bill, as in the no-pay-item branches
                // of both flows.
                FscShouldPayPO set = new FscShouldPayPO();
                set.setShouldPayId(fscShouldPayId);
                set.setBackAmount(reqBO.getPayBackAmount());
                set.setUpdateTime(new Date());
                set.setUpdateOperId(Convert.toStr(reqBO.getUserId()));
                set.setUpdateOperName(reqBO.getName());
                //未创建付款申请单时更新退款金额
                fscShouldPayMapper.updateRefoundById(set);
            }

        }
    }

    /**
     * 账期付款退款处理
     *
     * @param reqBO
     */
    private void paymentRefund(FscCreatePayBackBusiServiceReqBO reqBO) {
        // Builds a one-item credit request for the sale order under the ORDER_REFUND category,
        // with supId set to the refunding org and creditOrgId to the receiving org.
        FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        FscCreditDeductAtomBO fscCreditDeductAtomBO = new FscCreditDeductAtomBO();
        fscCreditDeductAtomBO.setOrderType(FscConstants.CreditOrderType.ORDER);
        // The refund is sent to the deduct service as a negative amount, e.g. payBackAmount 150.00
        // becomes -150.00, which is how the credit is restored.
        fscCreditDeductAtomBO.setAmount(reqBO.getPayBackAmount().negate());
        fscCreditDeductAtomBO.setOrderId(reqBO.getSaleOrderId());
        fscCreditDeductAtomBO.setOrderNo(reqBO.getSaleOrderNo());
        fscCreditDeductAtomReqBO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
        fscCreditDeductAtomReqBO.setSupId(reqBO.getPayBackOrgId());
        fscCreditDeductAtomReqBO.setCreditOrgId(reqBO.getReceiverOrgId());
        fscCreditDeductAtomBOS.add(fscCreditDeductAtomBO);
        fscCreditDeductAtomReqBO.setFscCreditDeductAtomBOS(fscCreditDeductAtomBOS);
        fscCreditDeductAtomReqBO.setUserName(reqBO.getCreateOperName());
        FscCreditDeductAtomRspBO fscCreditDeductAtomRspBO = fscCreditDeductAtomService.dealAccountDeduct(fscCreditDeductAtomReqBO);
        // Any code other than 0000 is rethrown with the service's own code and description, which
        // stops the calling flow before UOC is notified.
        if (!"0000".equals(fscCreditDeductAtomRspBO.getRespCode())) {
            throw new FscBusinessException(fscCreditDeductAtomRspBO.getRespCode(), fscCreditDeductAtomRspBO.getRespDesc());
        }
    }

    /**
     * 在线支付退款处理
     *
     * @param fscOrderPO
     * @param payBackOrder
     * @param rspBo
     * @param reqBO
     * @param shouldPayId
     */
    private void payBackOnline(FscOrderPO fscOrderPO, FscCreatePayBackAtomServiceRspBO payBackOrder, FscCreatePayBackBusiServiceRspBO rspBo, FscCreatePayBackBusiServiceReqBO reqBO, Long shouldPayId) {
        // onlineFlag tells the caller how the refund went: NO for an offline channel, OTHER when
        // the pay center refunded synchronously, and YES when the result will arrive by
        // notification.
        Map<String, Object> paramMap = new HashMap<>(4);
        //线下支付不走支付中心退款流程
        if ("3".equals(fscOrderPO.getPayChannel())) {
            paramMap.put("onlineFlag", FscConstants.OnlineFlag.NO);
            //支付中心退款
        } else {
            FscPayProRefundAtomServiceReqBo fscPayProRefundAtomServiceReqBo = new FscPayProRefundAtomServiceReqBo();
            fscPayProRefundAtomServiceReqBo.setBusiCode(payBusiCode);
            fscPayProRefundAtomServiceReqBo.setNotifyUrl(refundNotifyUrl);
            fscPayProRefundAtomServiceReqBo.setOrderType(
                    fscOrderPO.getTotalCharge().compareTo(reqBO.getPayBackAmount()) == 0 ? "02" : "06");
            // The pay center identifies the refund by the new payback order ID and the original
            // payment by the pay order ID, both taken from the atom service's response.
            fscPayProRefundAtomServiceReqBo.setRefundOutOrderId(Convert.toStr(payBackOrder.getPayBackOrderId()));
            fscPayProRefundAtomServiceReqBo.setOriOutOrderId(Convert.toStr(payBackOrder.getPayOrderId()));
            // The refund amount is converted by MoneyUtils.yuanToFenToLong and sent as a string.
            fscPayProRefundAtomServiceReqBo.setRefundFee(Convert.toStr(MoneyUtils.yuanToFenToLong(reqBO.getPayBackAmount())));
            FscPayProRefundAtomServiceRspBo fscPayProRefundAtomServiceRspBo = fscPayProRefundAtomService.payRefund(fscPayProRefundAtomServiceReqBo);
            // A non-0000 code is thrown, but the payback order created before this call stays as
            // it is.
            if (!"0000".equals(fscPayProRefundAtomServiceRspBo.getRespCode())) {
                throw new FscBusinessException(fscPayProRefundAtomServiceRspBo.getRespCode(), fscPayProRefundAtomServiceRspBo.getRespDesc());
            }
            //退款成功
            if ("SUCCESS".equals(fscPayProRefundAtomServiceRspBo.getResultCode())) {
                //更新支付退款时间
                Date now = updatePayRefundTime(payBackOrder);
                //创建支付日志
                createPayRefundLog(fscOrderPO, reqBO, now);
                paramMap.put("onlineFlag", FscConstants.OnlineFlag.OTHER);
                dealRefundSuccess(reqBO, shouldPayId, true);
            } else {//退款结果异步通知
                paramMap.put("onlineFlag", FscConstants.OnlineFlag.YES);
            }
        }
        // The map is set on every path, so the caller can always read onlineFlag.
        rspBo.setParamMap(paramMap);
    }

    /**
     * 退款成功处理
     *
     * @param reqBO
     * @param shouldPayId
     * @param realPayResult 真实付款结果
     */
    private void dealRefundSuccess(FscCreatePayBackBusiServiceReqBO reqBO, Long shouldPayId, boolean realPayResult) {
        // Reports the refund result to UOC for the sale order and bill; shouldPayId may be null
        // when no bill exists.
        FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo atomServiceReqBo = new FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo();
        atomServiceReqBo.setFscShouldPayId(shouldPayId);
        atomServiceReqBo.setSaleOrderId(reqBO.getSaleOrderId());
        // returnPayResult is true every time; realPayResult tells UOC whether money actually
        // moved.
        atomServiceReqBo.setReturnPayResult(true);
        if (realPayResult) {
            // Only a real refund reports the requested amount; every unpaid case reports
            // BigDecimal.ZERO, e.g. a request for 80.00 on an unpaid order is reported as 0.
            atomServiceReqBo.setPayBackAmount(reqBO.getPayBackAmount());
        } else {
            atomServiceReqBo.setPayBackAmount(BigDecimal.ZERO);
        }
        atomServiceReqBo.setRealPayResult(realPayResult);
        // The refund node and refund object are passed through so UOC can match the result to the
        // same return or order refund.
        atomServiceReqBo.setRefundNode(reqBO.getRefundNode());
        atomServiceReqBo.setRefundObjId(reqBO.getRefundObjId());
        atomServiceReqBo.setRefundObjType(reqBO.getRefundObjType());
        FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo atomServiceRspBo = fscUocUpdateSaleOrderReturnPayResultAtomService.updateReturnPayResult(atomServiceReqBo);
        if (!"0000".equals(atomServiceRspBo.getRespCode())) {
            throw new FscBusinessException(atomServiceRspBo.getRespCode(), atomServiceRspBo.getRespDesc());
        }
    }

    /**
     * 更新支付退款时间
     *
     * @param payBackOrder 退款单
     */
    private Date updatePayRefundTime(FscCreatePayBackAtomServiceRspBO payBackOrder) {
        // The payback order's pay time is updated in the fsc order table; the same timestamp is
        // returned so the pay log matches it exactly.
        Date now = new Date();
        FscOrderPO fscOrder = new FscOrderPO();
        fscOrder.setFscOrderId(payBackOrder.getFscPayBackOrderId());
        fscOrder.setPayTime(now);
        fscOrderMapper.updateById(fscOrder);
        return now;
    }

    /**
     * 创建支付日志
     *
     * @param fscOrderPO
     * @param reqBO
     * @param now
     */
    private void createPayRefundLog(FscOrderPO fscOrderPO, FscCreatePayBackBusiServiceReqBO reqBO, Date now) {
        //通过订单获取商户信息
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        // The merchant is the original order's payee, limited to rows that are not flagged as
        // exceptions and not deleted; its merchantId and accountId are used below.
        fscMerchantPo.setOrgId(fscOrderPO.getPayeeId());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        FscMerchantPO fscMerchant = fscMerchantMapper.getModelBy(fscMerchantPo);
        //获取授信余额
        FscCreditBalancePO fscCreditBalancePO = new FscCreditBalancePO();
        fscCreditBalancePO.setCreditOrgId(fscOrderPO.getPayerId());
        // The credit balance is keyed by the original payer and this merchant; it may be absent,
        // which the period branch handles.
        fscCreditBalancePO.setMerchantId(fscMerchant.getMerchantId());
        fscCreditBalancePO = fscCreditBalanceMapper.getModelBy(fscCreditBalancePO);

        //创建支付日志
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        // The log ID comes from the Sequence generator, not the database.
        fscPayLogPO.setId(Sequence.getInstance().nextId());
        fscPayLogPO.setAccountId(fscMerchant.getAccountId());
        fscPayLogPO.setOrgId(fscOrderPO.getPayerId());
        fscPayLogPO.setPayeeId(fscOrderPO.getPayeeId());
        fscPayLogPO.setUserName(reqBO.getCreateOperName());
        fscPayLogPO.setBusiTime(now);
        fscPayLogPO.setCreateTime(now);
        // Stored as negative, e.g. a 150.00 refund is logged as -150.00, which matches the sign
        // used for the credit restore.
        fscPayLogPO.setBusiAmount(reqBO.getPayBackAmount().negate());
        fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
        fscPayLogPO.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
        fscPayLogPO.setBusiOrderId(reqBO.getSaleOrderId());
        fscPayLogPO.setBusiOrderNo(reqBO.getSaleOrderNo());
        // Only period payments log balances; before and after are both set to the same current
        // figure, taken from the credit balance or else from the merchant's credit amount. Advance
        // payments log no balances.
        if (FscConstants.PAY_TYPE.PAY_BY_PERIOD.equals(reqBO.getPayType())) {
            //授信支付
            fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.YES);
            //存在授信余额
            if (null != fscCreditBalancePO) {
                // The balance read here is the available amount at the time of the read, and the
                // log writes it as both the before and the after figure.
                fscPayLogPO.setBusiBeforeAmount(fscCreditBalancePO.getAvailableAmount());
                //交易后余额
                fscPayLogPO.setBusiAfterAmount(fscCreditBalancePO.getAvailableAmount());
            } else {
                //无授信余额时取商户授信额度
                fscPayLogPO.setBusiBeforeAmount(fscMerchant.getPayCreditAmount());
                fscPayLogPO.setBusiAfterAmount(fscMerchant.getPayCreditAmount());
            }
        } else {//先款后货
            fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.NO);
        }
        // Inserted after the pay-time update, inside the synchronous success path only.
        fscPayLogMapper.insert(fscPayLogPO);
    }

    /**
     * Finds the payment order for the request's should-pay ID through its pay item, the same
     * two-step lookup that the advance flow does inline.
     */
    private FscOrderPO getFscOrderPO(FscCreatePayBackBusiServiceReqBO reqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayId(reqBO.getShouldPayId());
        fscOrderPayItemPO = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderPayItemPO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        return fscOrderPO;
    }

    /**
     * 退款申请单创建
     *
     * @param reqBO
     * @param fscOrderPO
     * @return
     */
    private FscCreatePayBackAtomServiceRspBO createPayBackOrder(FscCreatePayBackBusiServiceReqBO reqBO, FscOrderPO fscOrderPO, Long fscShouldPayId) {
        // Builds the payback order from the original payment order with payer and payee swapped:
        // the refund is paid by the original payee and received by the original payer.
        FscCreatePayBackAtomServiceReqBO fscCreatePayBackAtomServiceReqBO = new FscCreatePayBackAtomServiceReqBO();
        //支付方式
        fscCreatePayBackAtomServiceReqBO.setPayType(reqBO.getPayType());
        if ("3".equals(fscOrderPO.getPayChannel())) {
            //线下支付无需获取支付单
        } else {
            //通过支付关系获取支付单
            FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
            fscPayRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            // A single relation row supplies the pay order ID, which later becomes oriOutOrderId
            // in the pay-center refund request; channel "3" leaves it unset.
            fscPayRelationPO = fscPayRelationMapper.getPayOrderId(fscPayRelationPO);
            fscCreatePayBackAtomServiceReqBO.setPayOrderId(fscPayRelationPO.getPayOrderId());
        }

        //退款单金额
        fscCreatePayBackAtomServiceReqBO.setPayBackAmount(reqBO.getPayBackAmount());
        //付款单位ID
        fscCreatePayBackAtomServiceReqBO.setPayerId(fscOrderPO.getPayeeId());
        //付款单位名称
        fscCreatePayBackAtomServiceReqBO.setPayerName(fscOrderPO.getPayeeName());
        //收款单位ID
        fscCreatePayBackAtomServiceReqBO.setPayeeId(fscOrderPO.getPayerId());
        //收款单位名称
        fscCreatePayBackAtomServiceReqBO.setPayeeName(fscOrderPO.getPayerName());
        //付款单ID
        fscCreatePayBackAtomServiceReqBO.setFscPayOrderId(fscOrderPO.getFscOrderId());
        //付款单编号
        fscCreatePayBackAtomServiceReqBO.setFscPayOrderNo(fscOrderPO.getOrderNo());
        //付款方式
        fscCreatePayBackAtomServiceReqBO.setPayMethod(fscOrderPO.getPayMethod());
        //支付渠道 原单
        fscCreatePayBackAtomServiceReqBO.setPayChannel(fscOrderPO.getPayChannel());
        //创建人ID
        fscCreatePayBackAtomServiceReqBO.setCreateOperId(reqBO.getCreateOperId());
        //创建人姓名
        fscCreatePayBackAtomServiceReqBO.setCreateOperName(reqBO.getCreateOperName());
        //创建方ID
        fscCreatePayBackAtomServiceReqBO.setCreateOrgId(reqBO.getCreateOrgId());
        //创建方名称
        fscCreatePayBackAtomServiceReqBO.setCreateOrgName(reqBO.getCreateOrgName());
        //创建单位ID
        fscCreatePayBackAtomServiceReqBO.setCreateCompanyId(reqBO.getCreateCompanyId());
        //创建单位名称
        fscCreatePayBackAtomServiceReqBO.setCreateCompanyName(reqBO.getCreateCompanyName());
        //订单ID
        fscCreatePayBackAtomServiceReqBO.setSaleOrderId(reqBO.getSaleOrderId());
        //订单编号
        fscCreatePayBackAtomServiceReqBO.setSaleOrderNo(reqBO.getSaleOrderNo());
        //交易单号
        fscCreatePayBackAtomServiceReqBO.setTransactionId(fscOrderPO.getTransactionId());
        // The bill ID and refund object link the payback order to the bill and the return it
        // settles.
        fscCreatePayBackAtomServiceReqBO.setShouldPayId(fscShouldPayId);
        fscCreatePayBackAtomServiceReqBO.setRefundObjId(reqBO.getRefundObjId());
        fscCreatePayBackAtomServiceReqBO.setRefundObjType(reqBO.getRefundObjType());

        // The caller relies on this response's IDs for the response fields, the pay-time update
        // and the refund request, so it must run before payBackOnline.
        return fscCreatePayBackAtomService.createPayBackOrder(fscCreatePayBackAtomServiceReqBO);
    }

    /**
     * Records backAmount on the bill using separate where and set objects, with no refund-node
     * check and no status change.
     */
    private void updateShouldPayRefundAnt(FscCreatePayBackBusiServiceReqBO reqBO, Long fscShouldPayId) {
        FscShouldPayPO where = new FscShouldPayPO();
        where.setShouldPayId(fscShouldPayId);
        FscShouldPayPO set = new FscShouldPayPO();
        set.setBackAmount(reqBO.getPayBackAmount());
        set.setUpdateTime(new Date());
        set.setUpdateOperId(Convert.toStr(reqBO.getUserId()));
        set.setUpdateOperName(reqBO.getName());
        fscShouldPayMapper.updateBy(set,where);
    }

    /**
     * Reports the request's full refund amount to UOC every time, without realPayResult, the
     * refund node or refund object fields.
     */
    private void dealRefundSuccess(FscCreatePayBackBusiServiceReqBO reqBO, Long shouldPayId) {
        FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo atomServiceReqBo = new FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo();
        atomServiceReqBo.setFscShouldPayId(shouldPayId);
        atomServiceReqBo.setSaleOrderId(reqBO.getSaleOrderId());
        atomServiceReqBo.setReturnPayResult(true);
        atomServiceReqBo.setPayBackAmount(reqBO.getPayBackAmount());
        FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo atomServiceRspBo = fscUocUpdateSaleOrderReturnPayResultAtomService.updateReturnPayResult(atomServiceReqBo);
        if(!"0000".equals(atomServiceRspBo.getRespCode())){
            throw new FscBusinessException(atomServiceRspBo.getRespCode(),atomServiceRspBo.getRespDesc());
        }
    }
}

/*
 * Carries out a refund ("pay back") request, routing by pay type to a period-payment flow or a
 * prorated advance-payment flow. Both flows resolve the financial order behind a should-pay
 * record. If that order is paid, they create a refund order and, except for pay channel "3", send
 * a refund to the payment service. Otherwise they invalidate the order, write the back amount onto
 * the should-pay record, and report the return-pay result for the sale order; the period flow also
 * reverses the credit deduction. Flags on the response tell the caller which records to sync, and
 * paramMap carries how the online refund ended.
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
 * Spring singleton holding only injected mappers, services and two configuration values, so calls
 * share no per-request state.
 */
@Service
public class FscCreatePayBackBusiServiceImpl implements FscCreatePayBackBusiService {


    /**
     * Creates the refund order whose ids feed both the response and the online refund call.
     */
    @Autowired
    private FscCreatePayBackAtomService fscCreatePayBackAtomService;
    /**
     * Links a financial order to its payment orders, used both for the in-flight payment check and
     * to find the original payment order for a refund.
     */
    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    @Autowired
    private FscPayOrderMapper fscPayOrderMapper;
    /**
     * Queried with the period-payment filter to find the should-pay record, and updated with the
     * back amount.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * Links a should-pay id to the financial order it was paid through; when no row is found, the
     * flows finish the refund without touching any order.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Called with a negated amount under the order-refund category when a period payment is
     * refunded.
     */
    @Autowired
    private FscCreditDeductAtomService fscCreditDeductAtomService;

    /**
     * External refund call; its ResultCode decides whether the refund is finished at once or left
     * pending.
     */
    @Autowired
    private FscPayProRefundAtomService fscPayProRefundAtomService;

    @Autowired
    private FscMerchantMapper fscMerchantMapper;
    @Autowired
    private FscCreditBalanceMapper fscCreditBalanceMapper;
    /**
     * Receives the final return-pay result; called on each path that finishes the refund without
     * waiting for the payment service.
     */
    @Autowired
    private FscUocUpdateSaleOrderReturnPayResultAtomService fscUocUpdateSaleOrderReturnPayResultAtomService;

    /**
     * Business code sent with each online refund, defaulting to D500 when the property is absent.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;
    /**
     * Notify address sent with each online refund; it defaults to an empty string, which is passed
     * through unchanged.
     */
    @Value("${fscPayRefundNotifyUrl:}")
    private String refundNotifyUrl;

    /**
     * The constant's equals is called on the request value, so a null pay type is fine; any
     * unmatched pay type returns an empty response with no flags set.
     */
    @Override
    public FscCreatePayBackBusiServiceRspBO dealPayBack(FscCreatePayBackBusiServiceReqBO reqBO) {
        FscCreatePayBackBusiServiceRspBO rspBo = new FscCreatePayBackBusiServiceRspBO();
        if(FscConstants.PAY_TYPE.PAY_BY_PERIOD.equals(reqBO.getPayType())){
            dealPayMent(reqBO,rspBo);
        }else if(FscConstants.PAY_TYPE.ADVANCE_PAYMENT_PRORATED.equals(reqBO.getPayType())) {
            dealAcvance(reqBO, rspBo);
        }
        return rspBo;
    }

    /**
     * Advance-payment flow: it uses the request's should-pay id directly, with no should-pay
     * lookup and no credit reversal, unlike the period flow.
     */
    private void dealAcvance(FscCreatePayBackBusiServiceReqBO reqBO,FscCreatePayBackBusiServiceRspBO rspBo) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayId(reqBO.getShouldPayId());
        FscOrderPayItemPO fscOrderPayItem = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);
        // No pay item means no financial order was raised, so the refund is completed at once:
        // record the back amount, then report success.
        if(null == fscOrderPayItem){
            updateShouldPayRefundAnt(reqBO,reqBO.getShouldPayId());
            dealRefundSuccess(reqBO,reqBO.getShouldPayId());
            return;
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderPayItem.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Paid order: money has moved, so a refund order is created and, depending on channel, a
        // refund is sent to the payment service.
        if(FscConstants.FscPayOrderState.PAIED.equals(fscOrderPO.getOrderState())){
            FscCreatePayBackAtomServiceRspBO payBackOrder = createPayBackOrder(reqBO,fscOrderPO,reqBO.getShouldPayId());
            payBackOnline(fscOrderPO,payBackOrder,rspBo,reqBO,reqBO.getShouldPayId());
            // These flags are set only after payBackOnline returns without throwing, telling the
            // caller to start the pay-back flow and sync the new refund order.
            rspBo.setIsStartPayBackFlow(true);
            rspBo.setFscPayBackOrderId(payBackOrder.getFscPayBackOrderId());
            rspBo.setIsSyncFscPaybackOrder(true);
        }else{
            // Invalidation runs first, so a payment still in progress aborts with an exception
            // before any should-pay update or success report.
            updateOriFscPayOrder(rspBo,fscOrderPO);
            updateShouldPayRefundAnt(reqBO,reqBO.getShouldPayId());
            dealRefundSuccess(reqBO,reqBO.getShouldPayId());
        }
    }

    /**
     * Period-payment flow; the should-pay lookup matches type, sale order and id, with roles
     * swapped: the refunding org as payee, the receiving org as payer.
     */
    private void dealPayMent(FscCreatePayBackBusiServiceReqBO reqBO,FscCreatePayBackBusiServiceRspBO rspBo) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayType((FscConstants.ShouldPayType.PAYMENT_DAY_PAY));
        fscShouldPayPO.setSaleVoucherId(reqBO.getSaleOrderId());
        fscShouldPayPO.setShouldPayId(reqBO.getShouldPayId());

        fscShouldPayPO.setPayeeId(reqBO.getPayBackOrgId());
        fscShouldPayPO.setPayerId(reqBO.getReceiverOrgId());
        FscShouldPayPO fscShouldPay = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        // No matching should-pay record: only the credit reversal is done, with no should-pay
        // update and no success report.
        if(null == fscShouldPay){
            paymentRefund(reqBO);
            return;
        }
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setShouldPayId(fscShouldPay.getShouldPayId());
        FscOrderPayItemPO fscOrderPayItem = fscOrderPayItemMapper.getModelBy(fscOrderPayItemPO);

        // Same as the advance flow, but the credit deduction is also reversed between the
        // back-amount update and the success report.
        if(null == fscOrderPayItem){
            updateShouldPayRefundAnt(reqBO,fscShouldPay.getShouldPayId());
            paymentRefund(reqBO);
            dealRefundSuccess(reqBO,fscShouldPay.getShouldPayId());
            return;
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderPayItem.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(FscConstants.FscPayOrderState.PAIED.equals(fscOrderPO.getOrderState())){
            FscCreatePayBackAtomServiceRspBO payBackOrder = createPayBackOrder(reqBO,fscOrderPO,fscShouldPay.getShouldPayId());
            payBackOnline(fscOrderPO,payBackOrder,rspBo,reqBO,fscShouldPay.getShouldPayId());
            rspBo.setIsStartPayBackFlow(true);
            rspBo.setFscPayBackOrderId(payBackOrder.getFscPayBackOrderId());
            rspBo.setIsSyncFscPaybackOrder(true);
        }else{
            // Order: invalidate (may throw), update back amount, reverse credit, report success;
            // each step throws on failure, so later steps are not reached.
            updateOriFscPayOrder(rspBo,fscOrderPO);
            updateShouldPayRefundAnt(reqBO,fscShouldPay.getShouldPayId());
            paymentRefund(reqBO);
            dealRefundSuccess(reqBO,fscShouldPay.getShouldPayId());
        }
    }

    /**
     * Marks a financial order invalid after checking that none of its payment orders is waiting or
     * in progress; channel "3" orders skip the check.
     */
    private void updateOriFscPayOrder(FscCreatePayBackBusiServiceRspBO rspBo , FscOrderPO fscOrderPO) {
        if(!"3".equals(fscOrderPO.getPayChannel())){
            FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
            fscPayRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            // Every payment order linked to the financial order is checked, so a single pending
            // one blocks the whole operation.
            List<FscPayRelationPO> fscPayRelationPOS = fscPayRelationMapper.getList(fscPayRelationPO);

            if(CollectionUtils.isNotEmpty(fscPayRelationPOS)){
                for(FscPayRelationPO payRelationPO : fscPayRelationPOS){
                    FscPayOrderPO fscPayOrderPO = new FscPayOrderPO();
                    fscPayOrderPO.setPayOrderId(payRelationPO.getPayOrderId());
                    fscPayOrderPO = fscPayOrderMapper.getModelBy(fscPayOrderPO);
                    if(FscConstants.PayOrderPayStatus.TO_PAY.equals(fscPayOrderPO.getPayStatus()) || FscConstants.PayOrderPayStatus.PAYING.equals(fscPayOrderPO.getPayStatus())){
                        // The message says the payment application with this order number is being
                        // paid and the operation cannot proceed.
                        throw new FscBusinessException("198888", StrUtil.format("付款申请单{}正在付款，不能进行该操作", fscOrderPO.getOrderNo()));
                    }
                }
            }
        }
        // Only id and the new state are set on the update object.
        FscOrderPO set = new FscOrderPO();
        set.setOrderState(FscConstants.FscPayOrderState.PAY_INVALID);
        set.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderMapper.updateById(set);
        // The response then tells the caller to sync this financial order.
        rspBo.setFscPayOrderId(fscOrderPO.getFscOrderId());
        rspBo.setIsSyncFscPayOrder(true);
    }

    /**
     * Sets the should-pay record's back amount to this request's pay-back amount and stamps the
     * update time and operator.
     */
    private void updateShouldPayRefundAnt(FscCreatePayBackBusiServiceReqBO reqBO, Long fscShouldPayId) {
        FscShouldPayPO where = new FscShouldPayPO();
        where.setShouldPayId(fscShouldPayId);
        FscShouldPayPO set = new FscShouldPayPO();
        set.setBackAmount(reqBO.getPayBackAmount());
        set.setUpdateTime(new Date());
        // Hutool's Convert.toStr yields null for a null user id rather than the text "null".
        set.setUpdateOperId(Convert.toStr(reqBO.getUserId()));
        set.setUpdateOperName(reqBO.getName());
        fscShouldPayMapper.updateBy(set,where);
    }

    /**
     * Builds one credit entry for the sale order with the pay-back amount negated, e.g. a refund
     * of 120.50 is sent as -120.50; the supplier is the refunding org and the credit org the
     * receiver.
     */
    private void paymentRefund(FscCreatePayBackBusiServiceReqBO reqBO) {
        FscCreditDeductAtomReqBO fscCreditDeductAtomReqBO = new FscCreditDeductAtomReqBO();
        List<FscCreditDeductAtomBO> fscCreditDeductAtomBOS = new ArrayList<>();
        FscCreditDeductAtomBO fscCreditDeductAtomBO = new FscCreditDeductAtomBO();
        fscCreditDeductAtomBO.setOrderType(FscConstants.CreditOrderType.ORDER);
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
        // Any code other than "0000" becomes a business exception carrying the service's own code
        // and message.
        if(!"0000".equals(fscCreditDeductAtomRspBO.getRespCode())){
            throw new FscBusinessException(fscCreditDeductAtomRspBO.getRespCode(),fscCreditDeductAtomRspBO.getRespDesc());
        }
    }

    /**
     * Sends the refund for channels other than "3" and records in paramMap, under key onlineFlag,
     * how the caller should continue.
     */
    private void payBackOnline(FscOrderPO fscOrderPO, FscCreatePayBackAtomServiceRspBO payBackOrder, FscCreatePayBackBusiServiceRspBO rspBo, FscCreatePayBackBusiServiceReqBO reqBO, Long shouldPayId) {
        Map<String,Object> paramMap = new HashMap<>(4);
        if(!"3".equals(fscOrderPO.getPayChannel())){
            //线上退款
            FscPayProRefundAtomServiceReqBo fscPayProRefundAtomServiceReqBo = new FscPayProRefundAtomServiceReqBo();
            fscPayProRefundAtomServiceReqBo.setBusiCode(payBusiCode);
            fscPayProRefundAtomServiceReqBo.setNotifyUrl(refundNotifyUrl);
            // Uses order type "02" when the refund equals the order's total charge by compareTo,
            // so 100.0 and 100.00 count as equal; any other amount, such as 40 of 100, sends "06".
            fscPayProRefundAtomServiceReqBo.setOrderType(fscOrderPO.getTotalCharge().compareTo(reqBO.getPayBackAmount()) == 0 ? "02":"06");
            // Refund and original payment ids come from the refund order just created and are sent
            // as strings.
            fscPayProRefundAtomServiceReqBo.setRefundOutOrderId(Convert.toStr(payBackOrder.getPayBackOrderId()));
            fscPayProRefundAtomServiceReqBo.setOriOutOrderId(Convert.toStr(payBackOrder.getPayOrderId()));
            fscPayProRefundAtomServiceReqBo.setRefundFee(Convert.toStr(MoneyUtils.yuanToFenToLong(reqBO.getPayBackAmount())));

            FscPayProRefundAtomServiceRspBo fscPayProRefundAtomServiceRspBo = fscPayProRefundAtomService.payRefund(fscPayProRefundAtomServiceReqBo);
            // A non-"0000" code aborts; a "0000" code whose result is not SUCCESS means accepted
            // but not finished, handled below.
            if(!"0000".equals(fscPayProRefundAtomServiceRspBo.getRespCode())){
                throw new FscBusinessException(fscPayProRefundAtomServiceRspBo.getRespCode(),fscPayProRefundAtomServiceRspBo.getRespDesc());
            }

            // Immediate success: stamp the pay time on the refund order, write the pay log with
            // that same timestamp, and report completion.
            if("SUCCESS".equals(fscPayProRefundAtomServiceRspBo.getResultCode())){
                Date now = updatePayRefundTime(payBackOrder);
                //记录支付流水
                createPayRefundLog(fscOrderPO, reqBO, now);
                paramMap.put("onlineFlag", FscConstants.OnlineFlag.OTHER);
                dealRefundSuccess(reqBO, shouldPayId);
            }else{
                // Not finished yet: onlineFlag YES, and no success report or pay log is made here.
                paramMap.put("onlineFlag", FscConstants.OnlineFlag.YES);
            }
        }else{
            // Channel "3": no external call, the refund order gets no pay time, and no success is
            // reported here.
            paramMap.put("onlineFlag", FscConstants.OnlineFlag.NO);
        }
        rspBo.setParamMap(paramMap);
    }

    /**
     * Reports a successful return payment for the sale order and should-pay id with the refunded
     * amount; a reply code other than "0000" throws.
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

    /**
     * Sets the pay time on the refund order's financial order row, found by the id from the atom
     * response, and returns the same instant so the log matches it.
     */
    private Date updatePayRefundTime( FscCreatePayBackAtomServiceRspBO payBackOrder) {
        Date now = new Date();
        FscOrderPO fscOrder = new FscOrderPO();
        fscOrder.setFscOrderId(payBackOrder.getFscPayBackOrderId());
        fscOrder.setPayTime(now);
        fscOrderMapper.updateById(fscOrder);
        return now;
    }

    /**
     * Writes a pay-log row for the refund with roles reversed: the order's payee becomes the log's
     * org and its payer the log's payee.
     */
    private void createPayRefundLog(FscOrderPO fscOrderPO, FscCreatePayBackBusiServiceReqBO reqBO, Date now) {
        FscMerchantPO fscMerchantPo = new FscMerchantPO();
        fscMerchantPo.setOrgId(fscOrderPO.getPayeeId());
        fscMerchantPo.setExceptionFlag(FscConstants.MerchantIsException.MERCHANT_NOT_EXCEPTION);
        fscMerchantPo.setDelFlag(FscConstants.DicDelFlag.NO);
        // Finds the payee's merchant that is neither flagged exceptional nor deleted; its account
        // id and credit amount feed the log.
        FscMerchantPO fscMerchant = fscMerchantMapper.getModelBy(fscMerchantPo);

        FscCreditBalancePO fscCreditBalancePO = new FscCreditBalancePO();
        fscCreditBalancePO.setCreditOrgId(fscOrderPO.getPayerId());
        fscCreditBalancePO.setMerchantId(fscMerchant.getMerchantId());
        // Credit balance of the payer at that merchant; it may be null, which the period branch
        // below handles.
        fscCreditBalancePO = fscCreditBalanceMapper.getModelBy(fscCreditBalancePO);

        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setId(Sequence.getInstance().nextId());
        fscPayLogPO.setAccountId(fscMerchant.getAccountId());
        fscPayLogPO.setOrgId(fscOrderPO.getPayeeId());
        fscPayLogPO.setPayeeId(fscOrderPO.getPayerId());
        fscPayLogPO.setUserName(reqBO.getCreateOperName());
        fscPayLogPO.setBusiTime(now);
        fscPayLogPO.setCreateTime(now);
        // The logged amount is negative, matching the sign used for the credit reversal.
        fscPayLogPO.setBusiAmount(reqBO.getPayBackAmount().negate());
        fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_REFUND);
        fscPayLogPO.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
        fscPayLogPO.setBusiOrderId(reqBO.getSaleOrderId());
        fscPayLogPO.setBusiOrderNo(reqBO.getSaleOrderNo());
        // Period payment: before and after amounts are equal, both the available credit, or the
        // merchant's pay credit amount when no balance row exists; advance payments leave both
        // unset.
        if(FscConstants.PAY_TYPE.PAY_BY_PERIOD.equals(reqBO.getPayType())){
            fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.YES);
            if(null != fscCreditBalancePO){
                fscPayLogPO.setBusiBeforeAmount(fscCreditBalancePO.getAvailableAmount());
                fscPayLogPO.setBusiAfterAmount(fscCreditBalancePO.getAvailableAmount());
            }else{
                fscPayLogPO.setBusiBeforeAmount(fscMerchant.getPayCreditAmount());
                fscPayLogPO.setBusiAfterAmount(fscMerchant.getPayCreditAmount());
            }
        }else{
            fscPayLogPO.setIsCredit(FscConstants.IS_CREDIT.NO);
        }
        fscPayLogMapper.insert(fscPayLogPO);
    }

    /**
     * Resolves the financial order for the request's should-pay id through its pay item, the same
     * two-step lookup the flows do inline.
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
     * 创建退款单
     */
    private FscCreatePayBackAtomServiceRspBO createPayBackOrder(FscCreatePayBackBusiServiceReqBO reqBO, FscOrderPO fscOrderPO, Long fscShouldPayId) {
        // Builds the refund order request with payer and payee swapped from the original order,
        // since money flows back.
        FscCreatePayBackAtomServiceReqBO fscCreatePayBackAtomServiceReqBO = new FscCreatePayBackAtomServiceReqBO();
        fscCreatePayBackAtomServiceReqBO.setPayType(reqBO.getPayType());
        // The original payment order id is looked up only for channels other than "3"; channel "3"
        // refunds carry none.
        if(!"3".equals(fscOrderPO.getPayChannel())){
            FscPayRelationPO fscPayRelationPO = new FscPayRelationPO();
            fscPayRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscPayRelationPO = fscPayRelationMapper.getPayOrderId(fscPayRelationPO);
            fscCreatePayBackAtomServiceReqBO.setPayOrderId(fscPayRelationPO.getPayOrderId());
        }
        fscCreatePayBackAtomServiceReqBO.setPayBackAmount(reqBO.getPayBackAmount());
        fscCreatePayBackAtomServiceReqBO.setPayerId(fscOrderPO.getPayeeId());
        fscCreatePayBackAtomServiceReqBO.setPayerName(fscOrderPO.getPayeeName());
        fscCreatePayBackAtomServiceReqBO.setPayeeId(fscOrderPO.getPayerId());
        fscCreatePayBackAtomServiceReqBO.setPayeeName(fscOrderPO.getPayerName());
        fscCreatePayBackAtomServiceReqBO.setFscPayOrderId(fscOrderPO.getFscOrderId());
        fscCreatePayBackAtomServiceReqBO.setFscPayOrderNo(fscOrderPO.getOrderNo());
        fscCreatePayBackAtomServiceReqBO.setPayMethod(fscOrderPO.getPayMethod());
        fscCreatePayBackAtomServiceReqBO.setPayChannel(fscOrderPO.getPayChannel());
        fscCreatePayBackAtomServiceReqBO.setCreateOperId(reqBO.getCreateOperId());
        fscCreatePayBackAtomServiceReqBO.setCreateOperName(reqBO.getCreateOperName());
        fscCreatePayBackAtomServiceReqBO.setCreateOrgId(reqBO.getCreateOrgId());
        fscCreatePayBackAtomServiceReqBO.setCreateOrgName(reqBO.getCreateOrgName());
        fscCreatePayBackAtomServiceReqBO.setCreateCompanyId(reqBO.getCreateCompanyId());
        fscCreatePayBackAtomServiceReqBO.setCreateCompanyName(reqBO.getCreateCompanyName());
        fscCreatePayBackAtomServiceReqBO.setSaleOrderId(reqBO.getSaleOrderId());
        fscCreatePayBackAtomServiceReqBO.setSaleOrderNo(reqBO.getSaleOrderNo());
        fscCreatePayBackAtomServiceReqBO.setTransactionId(fscOrderPO.getTransactionId());
        fscCreatePayBackAtomServiceReqBO.setShouldPayId(fscShouldPayId);
        fscCreatePayBackAtomServiceReqBO.setRefundObjId(reqBO.getRefundObjId());
        fscCreatePayBackAtomServiceReqBO.setRefundObjType(reqBO.getRefundObjType());
        // The returned response supplies the payBackOrderId, payOrderId and fscPayBackOrderId that
        // the callers use.
        return fscCreatePayBackAtomService.createPayBackOrder(fscCreatePayBackAtomServiceReqBO);
    }
}

/*
 * Processes a refund request against a payable record (the "should pay" row). It loads the
 * payable, its order pay item and the linked order. If nothing is linked, it terminates the
 * payable. If the order is paid, it writes negative mirror records, raises the returned amounts
 * and asks the payment center to refund. Any other order state cancels the order and terminates
 * the payable. The public method drives the flow: saveFsc writes the reversal rows, the two
 * returned-amount updates follow, and returnPay calls the external refund service last. Orders
 * still awaiting payment confirmation are rejected with an exception.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBillReqReturnRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillReturnBusiService;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProRefundAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRefundAbilityRspBo;

import java.math.BigDecimal;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscPayBillReturnBusiServiceImpl implements FscPayBillReturnBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillReturnBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscPayRelationMapper fscPayRelationMapper;
    /**
     * Business code sent as busiCode on every payment-center refund request; it falls back to D500
     * when the property is not configured.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    @Autowired
    private PayProRefundAbilityService payProRefundAbilityService;

    @Override
    public FscPayBillReqReturnRspBO dealPayBillCreateAndPay(FscPayBillReqReturnReqBO abilityReqBO) {
        FscPayBillReqReturnRspBO rspBO = new FscPayBillReqReturnRspBO();
        // The response starts as success, and each early return keeps it that way; every failure
        // is reported by throwing FscBusinessException instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayId(abilityReqBO.getShouldPayId());
        // getModelBy returns the stored row matching the probe's shouldPayId, or null, so the
        // probe variable is replaced by the loaded record.
        fscShouldPayPO = fscShouldPayMapper.getModelBy(fscShouldPayPO);
        if (fscShouldPayPO == null) {
            throw new FscBusinessException("198888", "未查询到对应的应付单");
        }
        FscOrderPayItemPO payItemPO = new FscOrderPayItemPO();
        payItemPO.setShouldPayId(abilityReqBO.getShouldPayId());
        payItemPO = fscOrderPayItemMapper.getModelBy(payItemPO);
        // With no pay item, the payable has no order behind it: it is only marked terminated and
        // success is returned, and no refund is attempted.
        if (payItemPO == null) {
            FscShouldPayPO update = new FscShouldPayPO();
            update.setShouldPayId(abilityReqBO.getShouldPayId());
            // 支付终止
            update.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
            fscShouldPayMapper.updateById(update);
            return rspBO;
        }
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(payItemPO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // A missing order returns success with nothing changed and no fscOrderId set on the
        // response.
        if (orderPO == null) {
            return rspBO;
        }
        if (orderPO.getOrderState().equals(FscConstants.FscPayOrderState.PAIED_TO_COMFIR)) {
            throw new FscBusinessException("198888", "支付确认中，请联系运营处理后再退款");
        }
        if (orderPO.getOrderState().equals(FscConstants.FscPayOrderState.PAIED)) {
            // The refundable balance is paidAmount minus returnAmount. With paid 100 and returned
            // 30, a fee of 80 exceeds 70 and is rejected, while a fee of 70 passes exactly.
            if(fscShouldPayPO.getPaidAmount().subtract(fscShouldPayPO.getReturnAmount()).compareTo(abilityReqBO.getFee())<0){
                throw new FscBusinessException("198888", "支付金额"+fscShouldPayPO.getPaidAmount()+"小于付款金额"+fscShouldPayPO.getReturnAmount().add(abilityReqBO.getFee()));
            }
            // A single new id serves as the reversal order's key, as the value returned to the
            // caller, and as the refund's outer order id in returnPay.
            Long fscOrderId = Sequence.getInstance().nextId();
            rspBO.setFscOrderId(fscOrderId);
            saveFsc(fscOrderId, orderPO, fscShouldPayPO, abilityReqBO);
            // 更新应付单已退款金额
            FscShouldPayPO update = new FscShouldPayPO();
            update.setShouldPayId(abilityReqBO.getShouldPayId());
            // Only the fee is passed; how it is combined with the stored returned amount is
            // decided by the mapper's updateReturnAmount statement.
            update.setReturnAmount(abilityReqBO.getFee());
            fscShouldPayMapper.updateReturnAmount(update);

            // 更新订单已退款金额
            FscOrderPO updateOrder = new FscOrderPO();
            updateOrder.setFscOrderId(payItemPO.getFscOrderId());
            updateOrder.setReturnAmount(abilityReqBO.getFee());
            fscOrderMapper.updateReturnAmount(updateOrder);

            // The payment-center call runs after all local writes, and any exception it throws
            // propagates to the caller of this method.
            returnPay(orderPO, abilityReqBO, fscOrderId);
        } else {
            // Reached for every order state other than PAIED and PAIED_TO_COMFIR: the payable is
            // terminated and the order cancelled, with no reversal rows and no external refund.
            FscShouldPayPO update = new FscShouldPayPO();
            update.setShouldPayId(abilityReqBO.getShouldPayId());
            // 支付终止
            update.setShouldPayStatus(FscConstants.ShouldPayStatus.PAY_TERMINAL);
            fscShouldPayMapper.updateById(update);

            // 订单状态置为取消
            FscOrderPO updateOrder = new FscOrderPO();
            updateOrder.setFscOrderId(payItemPO.getFscOrderId());
            updateOrder.setOrderState(FscConstants.FscPayOrderState.CANCEL);
            fscOrderMapper.updateById(updateOrder);
        }
        return rspBO;

    }
    private void returnPay(FscOrderPO orderPO, FscPayBillReqReturnReqBO reqBO, Long fscOrderId) {
        if ("3".equals(orderPO.getPayChannel())) {
            // 支付渠道3不经支付中心退款
            return;
        }
        // The pay relation for the original order supplies payOrderId, which the payment center
        // needs as the original order being refunded; without it the refund cannot be addressed.
        FscPayRelationPO relationPO = new FscPayRelationPO();
        relationPO.setFscOrderId(orderPO.getFscOrderId());
        relationPO = fscPayRelationMapper.getModelBy(relationPO);
        if (relationPO == null) {
            throw new FscBusinessException("198888", "未查询到退款的外部流水号");
        }
        PayProRefundAbilityReqBo payProRefundAbilityReqBo = new PayProRefundAbilityReqBo();
        payProRefundAbilityReqBo.setRefundOutOrderId(fscOrderId.toString());
        payProRefundAbilityReqBo.setOriOutOrderId(relationPO.getPayOrderId().toString());
        payProRefundAbilityReqBo.setBusiCode(payBusiCode);
        // The fee is converted to the smallest currency unit as an integer string. For example,
        // 12.345 becomes 1234.5, HALF_DOWN rounds it to 1234, and the result is "1234". abs drops
        // any sign, so -5.00 becomes "500".
        BigDecimal refundAmtB = reqBO.getFee().multiply(new BigDecimal(100));
        payProRefundAbilityReqBo.setRefundFee(refundAmtB.setScale(0, BigDecimal.ROUND_HALF_DOWN).abs().toString());
        payProRefundAbilityReqBo.setCreateOperId(String.valueOf(reqBO.getCreateId()));
        payProRefundAbilityReqBo.setCreateOperIdName(reqBO.getCreateName());
        payProRefundAbilityReqBo.setOrderType("06");
        // Request and response are both logged at error level; WriteMapNullValue keeps null fields
        // in the JSON.
        log.error("请求支付中心创建退款单入参:{}", JSONObject.toJSONString(payProRefundAbilityReqBo, SerializerFeature.WriteMapNullValue));
        PayProRefundAbilityRspBo payProRefundAbilityRspBo = payProRefundAbilityService.dealRefund(payProRefundAbilityReqBo);
        // Any response code other than "0000" fails the request, and the message concatenates
        // resultMsg and respDesc.
        if (!"0000".equals(payProRefundAbilityRspBo.getRespCode())) {
            throw new FscBusinessException("198888", "退款支付中心报错：" + payProRefundAbilityRspBo.getResultMsg() + payProRefundAbilityRspBo.getRespDesc());
        }
        log.error("请求支付中心创建退款单出参:{}", JSONObject.toJSONString(payProRefundAbilityRspBo, SerializerFeature.WriteMapNullValue));
    }
    /**
     * Writes three linked rows that mirror the original payment with negative amounts: a new order
     * under fscOrderId, a new payable, and a pay item joining them.
     */
    private void saveFsc(Long fscOrderId, FscOrderPO orderPO, FscShouldPayPO fscShouldPayPO, FscPayBillReqReturnReqBO reqBO) {
        FscShouldPayPO payPO = new FscShouldPayPO();
        // Spring copies matching properties from the original payable into the new one, so every
        // field not overridden below is inherited from the original.
        BeanUtils.copyProperties(fscShouldPayPO, payPO);
        payPO.setPaidAmount(reqBO.getFee().negate());
        // A fresh id replaces the copied one; otherwise the insert would reuse the original
        // payable's key.
        payPO.setShouldPayId(Sequence.getInstance().nextId());
        // Should-pay and paid amounts are both the negated fee, and the remaining amount fields
        // are zeroed, so the row reads as fully settled; the status is set to PAYED below.
        payPO.setShouldPayAmount(reqBO.getFee().negate());
        payPO.setPayAmount(BigDecimal.ZERO);
        payPO.setPayingAmount(BigDecimal.ZERO);
        payPO.setReturnAmount(BigDecimal.ZERO);
        payPO.setToPayAmount(BigDecimal.ZERO);
        payPO.setCreateAccount(reqBO.getCreateAccount());
        payPO.setCreateCompanyId(reqBO.getCreateCompanyId());
        payPO.setCreateCompanyName(reqBO.getCreateCompanyName());
        payPO.setCreateId(reqBO.getCreateId());
        payPO.setCreateName(reqBO.getCreateName());
        payPO.setCreateOrgId(reqBO.getCreateOrgId());
        payPO.setCreateTime(new Date());
        payPO.setShouldPayStatus(FscConstants.ShouldPayStatus.PAYED);

        FscOrderPO po = new FscOrderPO();
        // The new order is copied from the original order, then gets the new id, PAIED state,
        // negated actual and paid amounts, and zeroes for the other amount fields.
        BeanUtils.copyProperties(orderPO, po);
        po.setFscOrderId(fscOrderId);
        po.setOrderState(FscConstants.FscPayOrderState.PAIED);
        po.setBusiCategory(1);
        po.setActualAmount(reqBO.getFee().negate());
        po.setClaimAmount(BigDecimal.ZERO);
        po.setCreditAmount(BigDecimal.ZERO);
        po.setPaidAmount(reqBO.getFee().negate());
        po.setPayingAmount(BigDecimal.ZERO);
        po.setReturnAmount(BigDecimal.ZERO);
        po.setToPayAmount(BigDecimal.ZERO);
        po.setWriteOffAmount(BigDecimal.ZERO);

        po.setCreateCompanyId(reqBO.getCreateCompanyId());
        po.setCreateCompanyName(reqBO.getCreateCompanyName());
        po.setCreateOperId(reqBO.getCreateId());
        po.setCreateOperName(reqBO.getCreateName());
        po.setCreateOrgId(reqBO.getCreateOrgId());
        po.setCreateTime(new Date());
        // Both new rows are inserted first; the pay item below then links their two ids with the
        // negated fee as its pay amount.
        fscOrderMapper.insert(po);
        fscShouldPayMapper.insert(payPO);

        FscOrderPayItemPO payItemPO = new FscOrderPayItemPO();
        payItemPO.setShouldPayId(payPO.getShouldPayId());
        payItemPO.setFscOrderId(po.getFscOrderId());
        payItemPO.setPayAmount(reqBO.getFee().negate());
        payItemPO.setOrderPayItemId(Sequence.getInstance().nextId());
        fscOrderPayItemMapper.insert(payItemPO);
    }
}

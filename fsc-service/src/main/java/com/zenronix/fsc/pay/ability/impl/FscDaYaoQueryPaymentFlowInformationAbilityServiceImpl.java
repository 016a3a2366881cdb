/*
 * Lists the payment flow records of one object, adding payment center details to records of pay
 * type 0. The object id selects payment records through the payable mapper; each becomes a
 * PaymentFlowInformationBo with amount and creation time, and pay type 0 records are also looked
 * up in the payment center by their pay order id under the configured business code. A failed or
 * incomplete lookup aborts the whole request, so callers get either every record or an exception.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscDaYaoQueryPaymentFlowInformationAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoQueryPaymentFlowInformationAbilityReqBo;
import com.zenronix.fsc.pay.ability.bo.FscDaYaoQueryPaymentFlowInformationAbilityRspBo;
import com.zenronix.fsc.pay.ability.bo.PaymentFlowInformationBo;
import com.zenronix.fsc.po.FscDaYaoPaymentBo;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.payment.pay.ability.PayProAbleQueryOrderStatusAbilityService;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityReqBo;
import com.zenronix.payment.pay.ability.bo.PayProAbleQueryOrderStatusAbilityRspBo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscDaYaoQueryPaymentFlowInformationAbilityService")
public class FscDaYaoQueryPaymentFlowInformationAbilityServiceImpl implements FscDaYaoQueryPaymentFlowInformationAbilityService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private PayProAbleQueryOrderStatusAbilityService payProAbleQueryOrderStatusAbilityService;
    /**
     * Business code sent with each payment center lookup; D500 is used when pay.center.busi.code
     * is not configured.
     */
    @Value("${pay.center.busi.code:D500}")
    private String payBusiCode;

    @PostMapping("queryPaymentFlowInformation")
    public FscDaYaoQueryPaymentFlowInformationAbilityRspBo queryPaymentFlowInformation(@RequestBody FscDaYaoQueryPaymentFlowInformationAbilityReqBo abilityReqBo) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        // Only the object id is set on the PO used as the query filter.
        fscShouldPayPO.setObjectId(abilityReqBo.getObjectId());
        List<FscDaYaoPaymentBo> fscDaYaoPaymentBos = fscShouldPayMapper.getFscPayOutOrderId(fscShouldPayPO);
        List<PaymentFlowInformationBo> paymentFlowInformationBos = new ArrayList<>();
        // With no payment records the response carries an empty list and the success code.
        if (!CollectionUtils.isEmpty(fscDaYaoPaymentBos)){
            fscDaYaoPaymentBos.forEach(fscDaYaoPaymentBo -> {
                PaymentFlowInformationBo paymentFlowInformationBo = new PaymentFlowInformationBo();
                paymentFlowInformationBo.setPayAmount(fscDaYaoPaymentBo.getPayAmount());
                // The record's creation time is reported as the pay time.
                paymentFlowInformationBo.setPayTime(fscDaYaoPaymentBo.getCreateTime());
                // The pay type is compared through its string form, so only a value printing as
                // "0" matches; other types leave payNo and payTypeName unset.
                if ("0".equals(fscDaYaoPaymentBo.getPayType().toString())){
                    PayProAbleQueryOrderStatusAbilityReqBo payProAbleQueryOrderStatusAbilityReqBo = new PayProAbleQueryOrderStatusAbilityReqBo();
                    payProAbleQueryOrderStatusAbilityReqBo.setBusiCode(payBusiCode);
                    // The payment center lookup is keyed by the string form of the pay order id,
                    // sent as the original order id.
                    payProAbleQueryOrderStatusAbilityReqBo.setOriOrderId(fscDaYaoPaymentBo.getPayOrderId().toString());
                    PayProAbleQueryOrderStatusAbilityRspBo payProAbleQueryOrderStatusAbilityRspBo = payProAbleQueryOrderStatusAbilityService.queryStatus(payProAbleQueryOrderStatusAbilityReqBo);
                    // The lookup counts as failed unless the code is "0000" and both the
                    // transaction id and the institution name are non-empty; the next two lines
                    // copy exactly those two fields.
                    if (!"0000".equals(payProAbleQueryOrderStatusAbilityRspBo.getRespCode()) || StringUtils.isEmpty(payProAbleQueryOrderStatusAbilityRspBo.getPayNotifyTransId()) ||
                            StringUtils.isEmpty(payProAbleQueryOrderStatusAbilityRspBo.getPaymentInsName())){
                        // Throwing inside forEach ends the whole request, so rows built for
                        // earlier records are discarded and no partial list is returned.
                        throw new FscBusinessException("8888","查询支付中心失败");
                    }
                    paymentFlowInformationBo.setPayNo(payProAbleQueryOrderStatusAbilityRspBo.getPayNotifyTransId());
                    paymentFlowInformationBo.setPayTypeName(payProAbleQueryOrderStatusAbilityRspBo.getPaymentInsName());
                }
                // Rows are added in the order the mapper returned the records.
                paymentFlowInformationBos.add(paymentFlowInformationBo);
            });
        }
        FscDaYaoQueryPaymentFlowInformationAbilityRspBo fscDaYaoQueryPaymentFlowInformationAbilityRspBo = new FscDaYaoQueryPaymentFlowInformationAbilityRspBo();
        fscDaYaoQueryPaymentFlowInformationAbilityRspBo.setPaymentFlowInformationBos(paymentFlowInformationBos);
        fscDaYaoQueryPaymentFlowInformationAbilityRspBo.setRespCode("0000");
        fscDaYaoQueryPaymentFlowInformationAbilityRspBo.setRespDesc("成功");
        return fscDaYaoQueryPaymentFlowInformationAbilityRspBo;
    }
}

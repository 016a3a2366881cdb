/*
 * Response of the payment-flow query: the result fields of FscRspBaseBO plus a list of
 * payment-flow entries.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscDaYaoQueryPaymentFlowInformationAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 6774893309675962522L;

    /**
     * Stays null until a setter fills it.
     */
    @DocField(value = "付款信息集合")
    private List<PaymentFlowInformationBo> paymentFlowInformationBos;

}

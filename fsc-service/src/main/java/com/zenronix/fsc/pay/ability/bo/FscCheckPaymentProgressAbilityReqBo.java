/*
 * Request for a payment progress check, naming the order by its sale order id and settlement order
 * id.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

@Data
public class FscCheckPaymentProgressAbilityReqBo extends FscReqBaseBO {

    @DocField("销售单id")
    private Long saleOrderId;
    @DocField("结算单id")
    private Long fscOrderId;

}

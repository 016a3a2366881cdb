/*
 * Request for updating a payment bill: it names the settlement order by ID, carries the payment
 * method and channel, and lists the order's payable items; Lombok @Data generates the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.List;

@Data
public class FscPayBillUpdateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -1406062917263961305L;

    @DocField("结算单ID")
    private Long fscOrderId;

    @DocField("支付方式")
    private String payMethod;

    @DocField("支付渠道")
    private String payChannel;

    /**
     * Each element is a FscOrderPayItemBO; nothing here rejects a null or empty list.
     */
    @DocField("主单应付明细列表")
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;


}

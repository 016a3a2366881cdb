/*
 * Request holding one order id; all other request fields come from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscTracfficInvoiceDetailAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4269146785478291561L;
    /**
     * 订单id
     */
    private Long fscOrderId;
}

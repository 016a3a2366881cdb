/*
 * Request for the settlement query; it identifies orders by request number, bill order number or
 * sale order number.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderQrySettleAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3457552319888817223L;

    private String reqNo;

    private String fscOrderNo;

    private String saleOrderNo;

}

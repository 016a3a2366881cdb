/*
 * Request that carries a single order id on top of the base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper makes equals and hashCode include the inherited base fields.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillInvoiceCancelAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -2182842232661036877L;
    private Long fscOrderId;
}

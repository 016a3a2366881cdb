/*
 * Declares no fields of its own, so Lombok's equality and hash come down to the base request's
 * fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOnlinePaymentQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;
}

/*
 * Carries only what FscReqBaseBO holds; Lombok's equals and hashCode still include those inherited
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreateEngineeringFinanceBillPayReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;
}

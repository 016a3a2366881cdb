/*
 * Request naming one bill whose contracts are queried; Lombok generates the accessors, and
 * callSuper=true makes equality and hashing also include FscReqBaseBO's fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMultiContractPayQryContractAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 9012025686322012557L;

    /**
     * 账单ID
     */
    private Long fscOrderId;
}

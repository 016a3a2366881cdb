/*
 * Serializable request bean holding an order id, agent account and integer type, with
 * Lombok-generated accessors, equals and hashCode.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class FscReleaseFundPlanAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 3945109236477504874L;

    private Long fscOrderId;

    private String agentAccount;

    private Integer type;
}

package com.zenronix.fsc.bill.ability.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSelfAccountPurAutoSettleAbilityReqBO implements Serializable {


    /**
     * Fixed so serialized forms stay compatible when fields change.
     */
    private static final long serialVersionUID = -6290298700676370558L;
    /**
     * Typed Long, so a purchase number must be numeric; null is allowed.
     */
    private Long purNo;
}

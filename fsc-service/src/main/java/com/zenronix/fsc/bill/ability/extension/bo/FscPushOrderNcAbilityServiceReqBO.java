/*
 * Request naming the single order to push by its id, the only field carried.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPushOrderNcAbilityServiceReqBO implements Serializable {

    private static final long serialVersionUID = 2364593832485907165L;

    /**
     * Boxed Long; null when no id is set.
     */
    private Long fscOrderId;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }
}

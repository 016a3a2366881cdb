/*
 * Serializable request that identifies, by fscOrderId alone, the payment order whose rejection is
 * handled.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BkFscDealNcRejectFscOrderReqBo implements Serializable {
    private static final long serialVersionUID = 100000000746844145L;
    /**
     * 付款单ID
     */
    private Long fscOrderId;
}

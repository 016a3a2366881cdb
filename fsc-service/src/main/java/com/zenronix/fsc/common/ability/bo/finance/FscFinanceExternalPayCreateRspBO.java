/*
 * Response object for creating an external payment order, adding the new order's ID to the
 * inherited base response fields.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscFinanceExternalPayCreateRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 25610778759546689L;
    /**
     * 付款单ID
     */
    private Long fscOrderId;

}

/*
 * Request data for sending a stock order: order id, stock flag, code, reverse status and tenant,
 * with accessors generated by Lombok.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscSendStockOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -4740101448097650949L;

    private Long    fscOrderId;

    private Integer stockFlag;

    private String  code;

    /**
     * Starts at 0 when the caller never sets it.
     */
    private Integer reverseStatus = 0;

    private Long    sysTenantId;

    private String  sysTenantName;
}

/*
 * Request that carries a settlement order id and an integer reverseStatus; Lombok @Data generates
 * the accessors and the object methods.
 */
package com.zenronix.fsc.bill.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscSendSaleOrderAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer reverseStatus;
}

/*
 * Query request for pay temp data: settlement order id, temp id, settlement method and payment
 * type, with Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscFinancePayTempQryAtomReqBO implements Serializable {

    private static final long serialVersionUID = 9067430778759546689L;

    /**
     * 结算单ID
     */
    private Long fscOrderId;

    private Long tempId;

    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * 付款类型
     */
    private Integer paymentType;
}

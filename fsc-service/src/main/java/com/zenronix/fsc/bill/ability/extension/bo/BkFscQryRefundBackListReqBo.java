/*
 * Serializable request bean for the refund-back list query, keyed by an fsc order id and a
 * return-pay id.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class BkFscQryRefundBackListReqBo implements Serializable {

    private static final long serialVersionUID = 100000000016370229L;

    private Long fscOrderId;

    private Long fscReturnPayId;
}

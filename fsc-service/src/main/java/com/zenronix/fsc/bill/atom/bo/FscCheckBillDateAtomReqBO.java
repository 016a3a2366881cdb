/*
 * Request for the bill date check, holding only the settlement configuration id.
 */
package com.zenronix.fsc.bill.atom.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCheckBillDateAtomReqBO implements Serializable {
    private static final long serialVersionUID = -2513411792789230584L;

    private Long settleConfigId;
}

/*
 * Request carrying the single settlement order ID whose service fee is pushed.
 */
package com.zenronix.fsc.pay.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class JnFscServFeePushSapAtomReqBO implements Serializable {
    private static final long serialVersionUID = 7428300043700204305L;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
}

/*
 * Request naming the order whose payment information a refund check examines.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscRefundCheckPayInfoAtomReqBO implements Serializable{

    private Long fscOrderId;
}

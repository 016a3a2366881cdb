/*
 * Request to update used credit: the merchant id, the credit amount paid as a BigDecimal, and the
 * acting user id.
 */
package com.zenronix.fsc.common.atom.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUsedCreditBalanceUpdateAtomReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long merchantId;

    private BigDecimal payCreditAmount;

    private Long userId;
}

/*
 * Stand-in for QrySaleTemporaryContractBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.oc.service.order.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class QrySaleTemporaryContractBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal combinedPaymentCredit;

    private BigDecimal paymentLimit;
}

/*
 * Serializable Lombok @Data bean for one refund invoice detail row, holding the ids that link the
 * invoice, refund, order, temp record and contract, plus amounts and status codes.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class FscFinanceUpdateRefundInvoiceTempInvoiceDetailBO implements Serializable {

    /**
     * A fixed UID keeps serialized copies readable while this value stays unchanged.
     */
    private static final long serialVersionUID = 100000000887510601L;

    private Long id;
    private Long invoiceId;
    private Long refundId;
    private Long fscOrderId;
    private Date createTime;
    private BigDecimal refundAmt;
    private BigDecimal untaxAmt;
    private Long invoiceStatus;
    private BigDecimal taxAmt;
    private Long refundType;
    private BigDecimal refundQualityAmt;
    private Long tempId;
    private Long contractId;
}

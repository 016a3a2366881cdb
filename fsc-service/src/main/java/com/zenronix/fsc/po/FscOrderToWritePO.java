/*
 * Serializable holder for one order's write-off and payment amounts, dates and party names, plus
 * order, contract and claim identifiers; Lombok @Data generates its accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单核销信息 PO
 */
@Data
public class FscOrderToWritePO implements Serializable {

    /**
     * A fixed UID keeps serialized instances readable after recompiling, as long as fields stay
     * compatible.
     */
    private static final long serialVersionUID = -9107229645633976561L;

    private String operatorName;

    private String operationName;

    private Long fscOrderId;

    private String fscOrderNo;

    private Long orderId;

    private String orderCode;

    private BigDecimal orderAmount;

    private BigDecimal totalCharge;

    private BigDecimal fscWriteOffAmount;

    private BigDecimal writedOffAmount;

    private BigDecimal writeOffAmount;

    private BigDecimal remainingAmount;

    private String payerName;

    /**
     * Lombok derives accessor names from field names, so renaming buynerName or buynerNo changes
     * getBuynerName and setBuynerName for every caller.
     */
    private String buynerName;

    private Date writeOffDate;

    private String payNo;

    private BigDecimal shouldPayAmount;

    private BigDecimal applyPayAmount;

    private BigDecimal paidAmount;

    private Date payDate;

    private String createOperName;

    private String payeeName;

    private Long contractId;

    private String contractNo;

    private Long claimId;

    private String buynerNo;

    private Long claimDetailId;

    private Date orderTime;
}

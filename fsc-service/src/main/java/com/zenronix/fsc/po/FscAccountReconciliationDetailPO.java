/*
 * One line of a reconciliation run. It ties an order and a payment to their amounts, pay status
 * and dates, and stores the line's reconciliation result.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountReconciliationDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date reconciliationDate;

    private String payStatus;

    private Integer reconciliationResult;

    private Long reconciliationDetailId;

    private Integer busiType;

    private Long fscOrderId;

    private BigDecimal payAmount;

    private String fscOrderNo;

    private BigDecimal otherAmt;

    private String desc;

    /**
     * Points to the parent run held in FscAccountReconciliationPO.
     */
    private Long reconciliationId;

    private String busiCategory;

    private Date liquidationDate;

    private String outOrderId;

    private Long payId;

    /**
     * serialNumber is a Long here, but a String in FscAccountChargePO.
     */
    private Long serialNumber;

    private Date payTime;
}

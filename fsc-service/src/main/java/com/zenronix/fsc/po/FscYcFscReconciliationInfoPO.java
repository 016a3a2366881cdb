/*
 * Lombok data holder for the reconciliation info of one fscOrderId and type. It holds the posting
 * status and date, a voucher, and local and ERP charge and write-off amounts.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscYcFscReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String postingStatus;

    private String postingDate;

    private String voucher;

    /**
     * All the amounts are Strings and compare as text, so "100" sorts before "99".
     */
    private String totalCharge;

    private String writeOffAmount;

    private String erpTotalCharge;

    private String erpWriteOffAmount;

    private Long id;

    private Long fscOrderId;

    private Integer type;

    private Date createTime;
}

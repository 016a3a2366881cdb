/*
 * Lombok data holder for one fscOrderId's posting status, posting and pay dates, voucher and
 * charge amounts; the dates and amounts are all held as Strings.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscYcPayReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String postingStatus;

    private String postingDate;

    private String payDate;

    private String voucher;

    private String totalCharge;

    private String erpAmount;

    private Long id;

    private Long fscOrderId;

    private Date createTime;
}

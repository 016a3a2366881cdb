/*
 * Request object reporting a payment result for one payOrderId. It carries billType, payTime,
 * serialNumber, failReason and payAmount, with payStatus and payMethod given as free strings.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillSyncTongYiPayResultBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer billType;

    private Long payOrderId;

    private String payOrderNo;

    private Date payTime;

    private String failReason;

    private String serialNumber;

    private String payMethod;

    private String payStatus;

    private BigDecimal payAmount;
}

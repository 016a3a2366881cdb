/*
 * Lombok bean of filter values for checking results: a check type, a Date range, org, order,
 * supplier and inquiry ids, and checkingRst as a String.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayCheckingRstVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String checkType;

    private Date startDate;

    private Date endDate;

    private Long operUnitNo;

    private String orderId;

    private Long supplierId;

    private String inquiryNo;

    private String checkingRst;
}

/*
 * One entry of three Strings; ftime is text, so no date parsing or format check happens here.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillInvoiceLogisticsBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ftime;

    private String context;

    private String statusCode;
}

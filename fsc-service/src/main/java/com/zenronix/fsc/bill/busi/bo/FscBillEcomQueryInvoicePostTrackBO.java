/*
 * One track entry of three Strings; msgTime is text, so no date format is enforced.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillEcomQueryInvoicePostTrackBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String content;

    private String msgTime;

    private String operator;
}

/*
 * Holds num and phone as the plain logistics request does, plus from and to Strings; none is
 * validated.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillInvoiceLogisticsMapBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String num;

    private String phone;

    private String from;

    private String to;
}

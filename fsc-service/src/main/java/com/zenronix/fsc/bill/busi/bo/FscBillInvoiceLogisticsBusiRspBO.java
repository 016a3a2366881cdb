/*
 * Response with a row list and paging values; recordsTotal is a primitive int, so when unset it
 * reads as 0, while total reads as null.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillInvoiceLogisticsBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscBillInvoiceLogisticsBO> rows;

    private String state;

    private Integer pageNo;

    private Integer total;

    private String comName;

    private int recordsTotal;

    private String com;
}

/*
 * Query request object. Here redConfirmApplyNum is an Integer and redConfirmUUID is a Long, while
 * the upload request and response hold similar values as strings.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscBillRedInvoiceConfirmOrderQueryReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer redConfirmApplyNum;

    private String confirmStatus;

    private Integer redConfirmNum;

    private Long redConfirmUUID;

    private String returnContentType;
}

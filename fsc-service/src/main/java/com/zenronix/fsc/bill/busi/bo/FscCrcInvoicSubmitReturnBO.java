/*
 * Serializable result object holding an operateCode, a message, and a list of
 * FscCrcInvoicSubmitReturnItemBO entries in datas.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCrcInvoicSubmitReturnBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String operateCode;

    private String message;

    private List<FscCrcInvoicSubmitReturnItemBO> datas;
}

/*
 * Serializable result object whose single field, success, lists
 * FscCrcInvoiceSubmitReturnItemToSzBO entries.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCrcInvoiceSubmitReturnToSzBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscCrcInvoiceSubmitReturnItemToSzBO> success;
}

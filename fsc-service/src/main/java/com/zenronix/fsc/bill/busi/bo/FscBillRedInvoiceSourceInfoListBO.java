/*
 * Serializable row pointing at a bill code and row id, tagged with its tenant; Lombok supplies the
 * accessors.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillRedInvoiceSourceInfoListBO implements Serializable {

    private static final long serialVersionUID = 2626700248504425242L;

    private String billCode;

    private String rowId;

    private Long sysTenantId;

    private String sysTenantName;
}

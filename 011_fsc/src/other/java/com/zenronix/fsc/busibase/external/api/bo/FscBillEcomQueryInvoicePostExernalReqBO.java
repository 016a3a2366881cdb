/*
 * Request carrying a settlement number and a supplier ID, the two keys used to query invoice
 * mailing records.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillEcomQueryInvoicePostExernalReqBO implements Serializable {

    private static final long serialVersionUID = -6703818208284797651L;

    /**
     * 结算编号
     */
    private String markId;

    /**
     * 供应商ID
     */
    private Long supplierId;

}

package com.zenronix.fsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscBillEcomQueryInvoicePostExernalReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscBillEcomQueryInvoicePostExernalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String markId;

    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 采购组织id
     */
    private Long proOrgId;
}

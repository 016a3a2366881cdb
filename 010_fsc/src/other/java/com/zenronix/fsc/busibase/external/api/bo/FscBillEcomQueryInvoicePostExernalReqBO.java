/*
 * Serializable request object carrying two Long ids and a string mark; Lombok's @Data generates
 * its getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillEcomQueryInvoicePostExernalReqBO implements Serializable {

    private static final long serialVersionUID = -6703818208284797651L;
    /**
     * 标记id
     */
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

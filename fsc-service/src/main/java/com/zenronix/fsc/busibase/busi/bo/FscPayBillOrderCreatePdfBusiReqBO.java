/*
 * Serializable request holding only a settlement id and a tenant id.
 */
package com.zenronix.fsc.busibase.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayBillOrderCreatePdfBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long sysTenantId;
}

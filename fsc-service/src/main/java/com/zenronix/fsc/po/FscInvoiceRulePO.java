/*
 * Ties an fscOrderId and an invoiceId to four Integer codes (dataFlag, dataStatus, elecFlag and
 * elecStatus), plus tenant id and name, as a serializable Lombok bean.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceRulePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer dataFlag;

    private Integer dataStatus;

    private Integer elecFlag;

    private Integer elecStatus;

    private Long sysTenantId;

    private String sysTenantName;

    private Long invoiceId;
}

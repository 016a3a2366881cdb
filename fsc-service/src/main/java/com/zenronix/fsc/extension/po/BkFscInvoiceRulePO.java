/*
 * Per-order holder of four boxed Integer codes, dataFlag, dataStatus, elecFlag and elecStatus, so
 * each may be null.
 */
package com.zenronix.fsc.extension.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscInvoiceRulePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer dataFlag;

    private Integer dataStatus;

    private Integer elecFlag;

    private Integer elecStatus;
}

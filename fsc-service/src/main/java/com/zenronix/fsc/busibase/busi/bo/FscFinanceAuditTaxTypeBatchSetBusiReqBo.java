/*
 * Request holder pairing order, contract and invoice identifiers with an input/output type name
 * and code and an all-details flag; Lombok supplies its accessors.
 */
package com.zenronix.fsc.busibase.busi.bo;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

/**
 * Equality and hash code compare only these six fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscFinanceAuditTaxTypeBatchSetBusiReqBo implements Serializable {

    private static final long serialVersionUID = 100000000942432694L;

    private Long fscOrderId;
    private Long contractId;

    private Long invoiceId;
    private String inputOutTypeName;
    private String inputOutTypeCode;
    private Integer isAllDetails;

}

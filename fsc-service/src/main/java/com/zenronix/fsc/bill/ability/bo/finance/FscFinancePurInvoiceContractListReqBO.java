/*
 * Request filter for a purchase invoice contract list: a contract id, the contract segment code
 * and name, and the estimate bill's guid, code and business type code.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurInvoiceContractListReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long contractId;

    private String contractSegmentCode;

    private String estimateBillGuid;

    private String contractSegmentName;

    private String estimateBillCode;

    private String estimateBizTypeCode;
}

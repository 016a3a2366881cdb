/*
 * Paged audit-list query, filtered by bill type, last operator, status, financial status, bill
 * number, auditFlag and searchType.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscWfQueryAuditListBusiReqBO extends FscPageReqBo {

    private static final long serialVersionUID = 1L;

    private String billType;

    private String lastOperator;

    private String status;

    private String financialStatus;

    private String billNo;

    /**
     * Integer rather than int, so an unset auditFlag stays null instead of 0.
     */
    private Integer auditFlag;

    private String searchType;
}

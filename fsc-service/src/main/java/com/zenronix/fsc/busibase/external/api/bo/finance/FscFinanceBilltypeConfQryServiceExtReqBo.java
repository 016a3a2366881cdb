/*
 * Request with a single nullable Long, financeOrgId, plus accessors, equals and hashCode from
 * @Data.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceBilltypeConfQryServiceExtReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 组织ID（财务单元） */
    private Long financeOrgId;
}

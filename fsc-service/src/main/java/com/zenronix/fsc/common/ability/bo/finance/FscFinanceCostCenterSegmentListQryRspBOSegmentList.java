/*
 * One cost-center segment row, a code and a name, made serializable so it can travel inside the
 * paged response.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceCostCenterSegmentListQryRspBOSegmentList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String costCenterSegmentCode;

    private String costCenterSegmentName;
}

/*
 * Major-subject segment list request that extends FscReqPageBaseBO, so its paging parameters
 * travel together with the segment code and name.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceMajorSubjectSegmentListQryReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String majorSubjectSegmentCode;

    private String majorSubjectSegmentName;
}

/*
 * Cost-center segment list request carrying eSB, a segment code and name, buynerErpNo and an
 * Integer pageNo, and unlike the other segment requests here it extends FscReqBaseBO rather than
 * FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinanceCostCenterSegmentListQryReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String eSB;

    private String costCenterSegmentCode;

    private String costCenterSegmentName;

    private String buynerErpNo;

    private Integer pageNo;
}

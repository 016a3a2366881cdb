/*
 * Paged frozen-record filter that adds the isProfessionalOrgExt and orgCodeIn strings and a
 * preDepositAgreementId to FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositFrozenRecordListBusiReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String isProfessionalOrgExt;

    private Long preDepositAgreementId;

    private String orgCodeIn;
}

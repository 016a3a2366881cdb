/*
 * Paged query request filtering by payment object id, credit organization id and beginTime/endTime
 * dates; page settings and part of equality come from FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.Date;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountCreditInfoListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private Long payObjId;

    private Long creditOrgId;

    private Date beginTime;

    private Date endTime;
}

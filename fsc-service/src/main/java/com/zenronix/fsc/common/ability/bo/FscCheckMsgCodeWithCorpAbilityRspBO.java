/*
 * Response for the message code check, adding tenant id and name to the inherited response fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscCheckMsgCodeWithCorpAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;

    private Long sysTenantId;

    private String sysTenantName;
}

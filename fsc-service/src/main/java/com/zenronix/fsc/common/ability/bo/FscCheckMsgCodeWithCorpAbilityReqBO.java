/*
 * Request for the message code check, holding the member code, the sub-account and member account
 * numbers, the message check code, a reserved message and tenant fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscCheckMsgCodeWithCorpAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2056668022314160808L;

    private String tranNetMemberCode;

    private String subAcctNo;

    private String memberAcctNo;

    private String messageCheckCode;

    private String reservedMsg;

    private Long sysTenantId;

    private String sysTenantName;
}

/*
 * Request for the detail of one pre-deposit verification record, chosen only by verificationId.
 * The equality that Lombok generates also covers the FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscQryPreDepositVerificationRecordDetailAbilityReqBO extends FscReqBaseBO {


    private static final long serialVersionUID = -4681276817952598216L;

    /**
     * 核销ID
     */
    private Long verificationId;

}

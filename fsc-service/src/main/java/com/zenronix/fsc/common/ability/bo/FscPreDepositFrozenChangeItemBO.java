/*
 * Serializable item holding a change reason and change type, each with a separate display string,
 * plus Lombok accessors and equality.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPreDepositFrozenChangeItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String changeReason;

    private String changeType;

    private String changeReasonStr;

    private String changeTypeStr;
}

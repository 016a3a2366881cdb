/*
 * Serializable Lombok data holder carrying two Long identifiers, ycId and ygId.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscSyncYcSettleClaimDataReturnBo implements Serializable {

    private Long ycId;

    private Long ygId;

}

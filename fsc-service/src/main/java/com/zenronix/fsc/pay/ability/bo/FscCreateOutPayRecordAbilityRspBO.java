/*
 * Response BO adding status and message strings; Lombok's equals and hashCode also include the
 * inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreateOutPayRecordAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String status;

    private String message;
}

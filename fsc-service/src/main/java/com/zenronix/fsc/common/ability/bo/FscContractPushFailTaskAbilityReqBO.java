/*
 * Empty serializable request with no fields of its own.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscContractPushFailTaskAbilityReqBO implements Serializable {

}

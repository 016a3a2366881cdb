/*
 * Serializable request tying a list of order ids to one contract, identified by both id and code.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscContractBackPushAbilityReqBO implements Serializable {

    private List<Long> orderIdList;

    private Long contractId;

    private String contractCode;

}

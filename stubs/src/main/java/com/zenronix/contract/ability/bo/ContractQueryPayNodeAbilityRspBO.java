/*
 * Stand-in for ContractQueryPayNodeAbilityRspBO of the platform's contract centre (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractQueryPayNodeAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<ContractQueryPayNodeBO> contractQueryPayNodeBOList;
}

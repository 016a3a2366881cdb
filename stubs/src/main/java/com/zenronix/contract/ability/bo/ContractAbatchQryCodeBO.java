/*
 * Stand-in for ContractAbatchQryCodeBO of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoBo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractAbatchQryCodeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contractName;

    private Long contractId;

    private String contractCode;
}

/*
 * Stand-in for ContractAbatchQryCodeAbilityRspBO of the platform's contract service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.contract.ability.bo;

import java.util.List;

import com.zenronix.todo.ability.bo.TodoAuditWaitDoneQueryConfigInfoBo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ContractAbatchQryCodeAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<ContractAbatchQryCodeBO> rows;

    private String respCode;

    private String respDesc;
}

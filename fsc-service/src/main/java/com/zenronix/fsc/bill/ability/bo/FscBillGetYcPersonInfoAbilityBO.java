/*
 * Serializable row describing one person with department, organisation and account ids and names.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillGetYcPersonInfoAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long deptId;

    private String deptName;

    private Long userId;

    private String personName;

    /**
     * personNum is a Long kept apart from personId and userId; the three are set independently.
     */
    private Long personNum;

    private Long personId;

    private Long orgId;

    private String orgName;

    private String comCode;

    private Long accountId;

    private String accountName;
}

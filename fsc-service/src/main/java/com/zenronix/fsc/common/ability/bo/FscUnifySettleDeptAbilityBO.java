/*
 * Plain Serializable holder of a user id, a department id and name, and a subOrgId; Lombok
 * equality compares all four fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUnifySettleDeptAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String userId;

    private String deptId;

    private String deptName;

    private Long subOrgId;
}

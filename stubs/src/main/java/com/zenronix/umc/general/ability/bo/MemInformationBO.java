/*
 * Stand-in for MemInformationBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class MemInformationBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String memName2;

    private String regAccount;

    private String deptId;

    private String orgName;

    private Long orgId;

    private Long memId;
}

/*
 * Stand-in for SelectAlreadyAndNorUsersReqBO of the platform's authority service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.authority.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectAlreadyAndNorUsersReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private Long roleId;

    private Long sysTenantId;
}

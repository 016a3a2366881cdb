package com.zenronix.umc.external.authority.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcHasAndNotGrantRoleBO of the platform's umc service (members its callers in fsc use).
 */
@Data
public class UmcHasAndNotGrantRoleBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long roleId;
}

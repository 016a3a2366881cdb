package com.zenronix.umc.ability.bo;

import com.zenronix.umc.external.authority.bo.UmcHasAndNotGrantRoleBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcMemDetailQueryAbilityRspBO of the platform's umc service (members its callers in fsc use).
 */
@Data
public class UmcMemDetailQueryAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UmcHasAndNotGrantRoleBO> umcUserRoleBOList;
}

package com.zenronix.umc.ability.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcEnterpriseOrgAbilityReqPageBO of the platform's umc service (members its callers in fsc use).
 */
@Data
public class UmcEnterpriseOrgAbilityReqPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> orgIds;

    private Integer pageNo;

    private Integer pageSize;

    private Long parentIdWeb;
}

/*
 * Stand-in for UmcEnterpriseOrgDetailBO of the platform's user centre (umc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcEnterpriseOrgDetailBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String orgCode;

    private String orgName;

    private String orgTreePath;

    private String erpOrgCode;

    private Integer dockPaySettlePlatFormYn;

    private String erpOrgName;

    private String erpStorage;

    private String area;

    private String isProfessionalOrg;
}

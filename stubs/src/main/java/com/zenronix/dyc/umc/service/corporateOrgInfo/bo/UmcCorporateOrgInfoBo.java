/*
 * Stand-in for UmcCorporateOrgInfoBo of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.umc.service.corporateOrgInfo.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcCorporateOrgInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String pkCoOrg;

    private String coOrgCd;

    private String coOrgName;
}

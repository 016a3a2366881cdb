/*
 * Stand-in for UmcQryOrgBankAccountBO of the platform's user centre (umc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryOrgBankAccountBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bankCardNum;

    private Long orgId;

    private String filed1;

    private Long sysTenantId;

    private String sysTenantName;
}

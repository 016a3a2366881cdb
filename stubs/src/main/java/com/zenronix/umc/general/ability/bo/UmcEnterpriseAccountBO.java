/*
 * Stand-in for UmcEnterpriseAccountBO of the platform's user centre (umc) (not served by any registry):
 * one account set of an enterprise, the fields this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcEnterpriseAccountBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private String accountName;
}

/*
 * Stand-in for UmcCustInfoBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcCustInfoBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String regAccount;

    private Long companyId;
}

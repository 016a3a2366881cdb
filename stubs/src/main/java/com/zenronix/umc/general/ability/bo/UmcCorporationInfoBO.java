/*
 * Stand-in for UmcCorporationInfoBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcCorporationInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String corporationCertificateCode;

    private String remark;

    private String phone;

    private Long businessUnit;
}

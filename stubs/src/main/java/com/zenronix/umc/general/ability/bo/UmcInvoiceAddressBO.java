/*
 * Stand-in for UmcInvoiceAddressBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcInvoiceAddressBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String provinceName;

    private String cityName;

    private String countyName;

    private String townName;

    private String provinceId;

    private String cityId;

    private String countyId;

    private String townId;

    private String addrDesc;

    private String tel;

    private String email;

    private String contactNameWeb;

    private String areaName;
}

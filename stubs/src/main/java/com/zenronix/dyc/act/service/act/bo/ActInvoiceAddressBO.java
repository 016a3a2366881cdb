/*
 * Stand-in for ActInvoiceAddressBO of the platform's business platform (dyc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.dyc.act.service.act.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ActInvoiceAddressBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String provinceName;

    private String provinceId;

    private String cityName;

    private String cityId;

    private String countyName;

    private String countyId;

    private String townName;

    private String townId;

    private String areaName;

    private String addrDesc;

    private String tel;

    private String elcInvoiceEmail;
}

/*
 * Holds a contact and address as plain strings: contact name, address text, phone, email, and an
 * id and name pair each for town, county, city and province, with no checks.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceAddressBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contactNameWeb;

    private String addrDesc;

    private String tel;

    private String elcInvoiceEmail;

    private String townId;

    private String townName;

    private String countyId;

    private String countyName;

    private String cityId;

    private String cityName;

    private String provinceId;

    private String provinceName;
}

/*
 * Stand-in for UmcInvoiceAddressBo of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.dyc.umc.service.invoiceaddress.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcInvoiceAddressBo implements Serializable {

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

    private Long id;
}

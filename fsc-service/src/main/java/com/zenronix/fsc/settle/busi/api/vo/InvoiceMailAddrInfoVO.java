/*
 * Serializable mailing address with recipient name, company, tel, specialPlane and post code. The
 * region is given both as names and as Long IDs for province, city, county and town.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class InvoiceMailAddrInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String province;

    private String city;

    private String county;

    private String town;

    private Long provId;

    private Long cityId;

    private Long countyId;

    private Long townId;

    private String addrDesc;

    private String tel;

    private String specialPlane;

    private String postCode;

    private String company;
}

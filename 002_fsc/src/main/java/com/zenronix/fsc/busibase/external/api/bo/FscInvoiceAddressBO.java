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

    private Long townId;

    private String townName;

    private Long countyId;

    private String countyName;

    private Long cityId;

    private String cityName;

    private Long provinceId;

    private String provinceName;
}

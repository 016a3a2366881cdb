/*
 * Holder of four address codes (province, city, county, town), all strings; the address query
 * response below nests it as its result.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscJdAddrInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String provinceId;

    private String cityId;

    private String countyId;

    private String townId;
}

package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscJdAddrInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long provinceId;

    private Long cityId;

    private Long countyId;

    private Long townId;
}

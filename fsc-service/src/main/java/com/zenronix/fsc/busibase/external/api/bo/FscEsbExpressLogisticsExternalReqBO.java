/*
 * Request made of four strings, com, num, phone and resultv2, with Lombok accessors and value
 * equality over all four.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbExpressLogisticsExternalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String com;

    private String num;

    private String phone;

    private String resultv2;
}

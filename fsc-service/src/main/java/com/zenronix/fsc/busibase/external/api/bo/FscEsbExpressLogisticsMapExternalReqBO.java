/*
 * Request of six strings: the com, num, phone and resultv2 of the logistics request, plus from and
 * to.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbExpressLogisticsMapExternalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String num;

    private String com;

    private String from;

    private String to;

    private String phone;

    private String resultv2;
}

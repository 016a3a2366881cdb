/*
 * Serializable holder of three strings, a bill code, business type code and guid, with
 * Lombok-generated accessors, equality and toString.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscFinanceReleaseCapitalBO implements Serializable {

    private static final long serialVersionUID = 345130778759546689L;

    private String billCode;

    private String bizTypeCode;

    private String guid;
}

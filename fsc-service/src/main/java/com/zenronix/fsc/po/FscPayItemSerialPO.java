/*
 * Lombok data holder pairing a shouldPayNo and serialId with an Integer serialNumber.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayItemSerialPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer serialNumber;

    private Long serialId;

    private String shouldPayNo;
}

/*
 * Lombok bean with a primitive boolean success, which reads false until set, and four strings:
 * respDesc, financialStatus, ssn and respCode.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class WFEventResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private String respDesc;

    private String financialStatus;

    private String ssn;

    private String respCode;
}

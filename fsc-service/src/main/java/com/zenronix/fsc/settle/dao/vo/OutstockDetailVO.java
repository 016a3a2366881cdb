/*
 * Lombok bean that identifies an outstock line by an outstockNo string, a Long inspectionId and a
 * Long itemNo.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OutstockDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outstockNo;

    private Long inspectionId;

    private Long itemNo;
}

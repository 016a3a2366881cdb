/*
 * Lombok bean with two BigDecimal amounts, a posting date, a receiving org id, a type string and a
 * sequence number. Nothing ties tranAmt to billAmt.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvanceReceive4PdfVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal tranAmt;

    private BigDecimal billAmt;

    private Date postDate;

    private Long recOrgId;

    private String recType;

    private Long seq;
}

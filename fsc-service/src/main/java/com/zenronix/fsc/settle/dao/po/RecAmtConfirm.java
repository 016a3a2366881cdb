/*
 * Confirmation record for received amounts: docNum, sumAmt and sumCount for an orgId, with status,
 * receiptStatus, the loginId, remark, source and create and update dates.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class RecAmtConfirm implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long docNum;

    private BigDecimal sumAmt;

    private Integer sumCount;

    private Long orgId;

    private Long loginId;

    private String remark;

    private Date createDate;

    private String source;

    private String status;

    private String receiptStatus;

    private Date updateDate;
}

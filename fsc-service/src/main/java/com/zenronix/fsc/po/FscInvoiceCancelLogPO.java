/*
 * Carries one cancel log entry as a serializable Lombok bean: its id, creation time, fscOrderId,
 * an Integer status and a free-text remark.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscInvoiceCancelLogPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long cancelId;

    private Date createTime;

    private Long fscOrderId;

    private Integer status;

    private String remark;
}

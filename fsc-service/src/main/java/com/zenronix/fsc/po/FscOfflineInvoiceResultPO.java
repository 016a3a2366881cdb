/*
 * Records one result of an offline invoice task as a serializable Lombok bean: result, task and
 * task item ids, the fscOrderId, creation time and invoiceNo.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOfflineInvoiceResultPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long resultId;

    private Long taskId;

    private Long taskItemId;

    private Long fscOrderId;

    private Date createTime;

    private String invoiceNo;
}

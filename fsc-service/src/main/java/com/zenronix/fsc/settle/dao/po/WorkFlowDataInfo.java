/*
 * Lombok bean describing a workflow record: bill type and number, process instance id, status
 * strings, an Integer tryCount, apply and receive dates, and the last operator id.
 */
package com.zenronix.fsc.settle.dao.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkFlowDataInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String finishEvtService;

    private String billType;

    private String billNo;

    /**
     * This is a boxed Integer, so an unset count is null rather than 0, and any code that
     * increments it must handle null first.
     */
    private Integer tryCount;

    private String resultdesc;

    private String procInstId;

    private String financialStatus;

    private String status;

    private Date applyDate;

    private Long lastOperator;

    private Date receiveDate;

    private String refNo;
}

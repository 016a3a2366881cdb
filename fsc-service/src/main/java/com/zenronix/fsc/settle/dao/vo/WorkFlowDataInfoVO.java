/*
 * Lombok bean of filter values for workflow records: bill types to include and exclude, status
 * fields, tryCount, process instance id, bill number and last operator. sortName and sortOrder are
 * free strings that nothing here checks.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkFlowDataInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> billTypeNotIn;

    private String status;

    private String financialStatus;

    private Integer tryCount;

    private List<String> billTypeIn;

    private String sortName;

    private String sortOrder;

    private String procInstId;

    private String billType;

    private Long lastOperator;

    private String billNo;
}

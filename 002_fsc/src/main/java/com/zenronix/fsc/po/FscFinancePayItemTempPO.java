package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePayItemTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer delFlag;

    private Long financePayItemId;

    private String itemNo;

    private Long tempId;

    private Long financePayItemTempId;

    private Long contractId;

    private String payItemNo;

    private List<Long> contractIds;
}

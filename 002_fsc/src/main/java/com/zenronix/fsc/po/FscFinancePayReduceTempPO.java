package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePayReduceTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer delFlag;

    private Long reduceId;

    private String itemNo;

    private Long tempId;

    private Long financePayReduceTempId;

    private String contractNo;

    private Long contractId;

    private String contractName;

    private List<Long> contractIds;
}

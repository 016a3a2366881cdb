package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOrderPayItemTempPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer delFlag;

    private Long orderPayItemId;

    private String ext2;

    private Long tempId;

    private Long orderPayItemTempId;

    private Long contractId;

    private String contractNo;

    private String contractName;

    private String ext1;

    private String isReduce;

    private String itemNo;

    private Long detailId;

    private String ext4;

    private String ext5;

    private List<Long> contractIds;
}

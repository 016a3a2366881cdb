package com.zenronix.fsc.po;

import java.util.List;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAutoSettleConfPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long ignoreId;

    private Long purchaseId;

    private Long supplierId;

    private Integer checkType;

    private Long id;

    private Long createUserId;

    private String createUserName;

    private Date createTime;

    private Long updateUserId;

    private String updateUserName;

    private Date updateTime;

    private String orderBy;

    private List<Long> ids;
}

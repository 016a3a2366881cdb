package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok data holder with a creation time, an Integer status, and the tenant id and name.
 */
@Data
public class FscWithdrawalBankCheckFileItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date createTime;

    private Integer status;

    private Long sysTenantId;

    private String sysTenantName;
}

/*
 * Represents a main account with its bank account, bank name, organisation, business type, status
 * and creator.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountMainPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiType;

    private String orgCode;

    private String mainAccountName;

    private String bankAccount;

    private String bankName;

    private Long id;

    /**
     * Unlike FscAccountDetailsPO, this orgId is a Long.
     */
    private Long orgId;

    private String orgName;

    private Date createTime;

    private Integer status;

    private String createOperId;
}

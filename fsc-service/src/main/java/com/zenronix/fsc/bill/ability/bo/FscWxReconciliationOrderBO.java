/*
 * Serializable reconciliation record; isDel and failCount are primitive ints, so they default to 0
 * and are never null, unlike the Long ids.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWxReconciliationOrderBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private Date createTime;

    private int isDel;

    private int failCount;

    private String reconciliationCode;

    private String createName;

    private Long createUserId;

    private String createUserName;
}

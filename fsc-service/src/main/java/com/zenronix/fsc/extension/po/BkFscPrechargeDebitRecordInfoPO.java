/*
 * Serializable record of a precharge debit: ids of the debit, order, pay, precharge and
 * bkFscPayItem, the order number, amount as BigDecimal, state, times, delete flag and creator,
 * plus an orderBy string.
 */
package com.zenronix.fsc.extension.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscPrechargeDebitRecordInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscPrechargeDebitRecordId;

    private Long fscOrderId;

    private String fscOrderNo;

    private Long payId;

    private Integer prechargeDebitState;

    private Date prechargeDebitTime;

    private Date createTime;

    private Integer delFlag;

    private String orderBy;

    private Long fscPrechargeId;

    private Long bkFscPayItem;

    private java.math.BigDecimal prechargeDebitAmount;

    private Long createOperId;

    private String createOperName;
}

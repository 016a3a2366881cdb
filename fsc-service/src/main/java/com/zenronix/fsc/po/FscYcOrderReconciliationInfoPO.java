/*
 * Lombok data holder tying an orderId and orderNo to an account, dept, operator and contactId,
 * with a creation time.
 */
package com.zenronix.fsc.po;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscYcOrderReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String account;

    private String dept;

    private Long id;

    private Long orderId;

    private String orderNo;

    private Long contactId;

    private String operator;

    private Date createTime;
}

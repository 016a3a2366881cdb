/*
 * Lombok bean for one transfer: paying and receiving account numbers, a BigDecimal amount,
 * business and response codes, reference numbers, user and org ids, and a posting timestamp.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;
import java.sql.Timestamp;

import java.io.Serializable;

import lombok.Data;

@Data
public class TranDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long txnNo;

    private String payAcctNo;

    private BigDecimal tranAmt;

    private String recvAcctNo;

    private String businessType;

    private Long loginId;

    private Long orgId;

    private String remark;

    private String respCode;

    private String ssn;

    private String busiSsn;

    private String serviceNo;

    /**
     * java.sql.Timestamp keeps nanoseconds, and its equals returns false against a plain
     * java.util.Date.
     */
    private Timestamp postDate;
}

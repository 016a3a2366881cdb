/*
 * Serializable Lombok bean for one transaction record: paying and receiving account numbers, a
 * BigDecimal amount, business type, login and org ids, remark, response code, serial numbers,
 * service number and a Timestamp post date.
 */
package com.zenronix.fsc.settle.busi.api.vo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

@Data
public class TranDetailVo implements Serializable {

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

    private Timestamp postDate;
}

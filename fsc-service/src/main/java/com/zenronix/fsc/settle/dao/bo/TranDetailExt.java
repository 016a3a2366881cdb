/*
 * Extends TranDetail with criteria such as the tranDateStart to tranDateEnd range and account
 * numbers. TranDetailMapper.selectManageTranDetailSum takes it as its parameter, and equals also
 * compares the inherited fields.
 */
package com.zenronix.fsc.settle.dao.bo;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;
import com.zenronix.fsc.settle.dao.po.TranDetail;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TranDetailExt extends TranDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private Date tranDateStart;

    private Date tranDateEnd;

    private BigDecimal tranAmt;

    private String mainAcctNo;

    private String payAcctNo;

    private String recvAcctNo;

    private Long txnNo;

    private String businessType;

    private Integer rowIndex;

    private String busiSsn;

    private String ssn;

    private Date tranDate;

    private String subAcctNo;
}

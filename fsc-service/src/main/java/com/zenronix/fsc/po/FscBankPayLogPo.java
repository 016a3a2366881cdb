/*
 * Records one bank payment log entry: payment evidence and its state, amount, serial number,
 * business type, and the paying, depositing and receiving departments with their accounts. The
 * time-range and orderBy fields at the end share the bean, so Lombok's equals, hashCode and
 * toString cover them as well as the stored columns.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscBankPayLogPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String payEnidence;

    private Integer payEnidenceState;

    private BigDecimal amount;

    private String paySerialNumber;

    private Integer busiType;

    private Long payId;

    private String payNo;

    private Long depositDeptId;

    private String depositDeptCode;

    private String depositDeptName;

    private String depositBankAccount;

    private Long payDeptId;

    private String payDeptCode;

    private String payDeptName;

    private String payBankName;

    private String payBankAccountName;

    private Long recvDeptId;

    private String recvDeptCode;

    private String recvDeptName;

    private String recvBankAccount;

    private Integer recvSettleModel;

    /**
     * payTime and createTime are mutable Date objects, and Lombok's setter stores the reference it
     * is given.
     */
    private Date payTime;

    private Date createTime;

    /** 查询条件：支付时间、创建时间范围及排序，不是表字段 */
    private Date payTimeStart;

    private Date payTimeEnd;

    private Date createTimeStart;

    private Date createTimeEnd;

    private String orderBy;
}

package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushNewYcPayRefundQueryPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer egBillNum;

    private Long egBillId;

    private Long personId;

    private String personName;

    private Long deptId;

    private String deptName;

    private Date billDate;

    private Long balBillId;

    private Integer balBillNum;

    private BigDecimal amount;

    private Long cashPoolId;

    private Integer cashPoolNum;

    private Long cashPoolBankId;

    private String cashPoolBankName;

    private Integer cashPoolBankNum;

    private BigDecimal cashPoolAmount;

    private Long supplierId;
}

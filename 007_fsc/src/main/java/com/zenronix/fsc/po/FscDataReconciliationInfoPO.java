package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscDataReconciliationInfoPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private long id;

    private Long objectId;

    private String objectNo;

    private Date createTime;

    private Integer type;

    private String supName;

    private String contactNo;

    private String contactName;

    private String buynerNo;

    private int busiType;

    private int checkStatus;

    private int pushStatus;

    private String account;

    private String invoiceAmt;

    private String totalCharge;

    private String writeOffAmount;

    private Integer orderState;

    private int erpCheckStatus;

    private int result1;

    private int result2;

    private int result3;

    private int result4;

    private int result5;

    private int result6;

    private String ycTotalCharge;

    private String ycWriteOffAmount;

    private String erpTotalCharge;

    private String erpWriteOffAmount;

    private Integer postingStatus;

    private String ycPostingStatus;

    private Date postingDate;

    private String ycPostingDate;

    private Date objectCreateTime;

    private int result7;

    private Date ycPayCreateTime;

    private String bank;

    private int result8;

    private String ycBank;

    private Integer claimType;

    private String notWriteOffAmount;

    private String ycNotWriteOffAmount;

    private Long dept;

    private String ycAccount;

    private String ycDept;

    private String orderNo;

    private String ycVoucher;

    private String fscOrderNo;

    private String acceptNo;
}

package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class FscContractBankPO implements Serializable {

    /**
     * Fixed serialization version; change it only when serialized forms must stop being
     * compatible.
     */
    private static final long serialVersionUID = 87562382776257160L;

    // 合同transid
    private Long fscContractBankId;

    // 订单ID
    private Long purchaseOrderId;

    // 一方地址
    private String aAdress;

    // 一方开户行
    private String aPenBank;

    // 一方银行账号
    private String aBunkAccount;

    // 一方税号
    private String aTaxNo;

    // 二方地址
    private String bAdress;

    // 二方开户行
    private String bOpenBank;

    // 二方银行账号
    private String bBunkAccount;

    // 二方税号
    private String bTaxNo;

    // 预留字段1
    private String extend1;

    // 预留字段2
    private String extend2;

    // 预留字段3
    private String extend3;

    // 预留字段4
    private String extend4;

    // 创建时间
    private Date createTime;

    // 创建时间 开始时间
    private Date createTimeStart;

    // 创建时间 结束时间
    private Date createTimeEnd;

    // 创建人id
    private String createOperId;

    // 创建人姓名
    private String createOperName;

    // order by子句
    private String orderBy;
}

/*
 * Carries the input for creating a fund account: its name and number, the owning organization, the
 * linked bank details, the business type and the starting balances. Money values are BigDecimal so
 * decimal amounts stay exact, and common request fields come from FscReqBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for the fields declared here.
 */
@Data
public class FscAccountCreateBusiReqBO extends FscReqBaseBO {
    /**
     * 账户名
     */
    private String accountName;

    /**
     * 账户号
     */
    private String accountNo;

    /**
     * 机构ID
     */
    private Long mechanismOrgId;

    /**
     * 机构名称
     */
    private String mechanismOrgName;

    /**
     * 账户创建方式
     */
    private Integer createMethod;

    /**
     * 账户类别
     */
    private Integer accountCategory;

    /**
     * 银行账户
     */
    private String bankAccount;

    /**
     * 银行名称
     */
    private String bankName;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 预付款金额
     */
    private BigDecimal advanceAmount;

    /**
     * 冻结金额
     */
    private BigDecimal freezeAmount;

    /**
     * 可使用金额
     */
    private BigDecimal useAmount;

    /**
     * 组织编码
     */
    private String orgCode;

    /**
     * 组织全路径
     */
    private String orgTreePath;

    /**
     * 提醒金额
     */
    private BigDecimal remindAmount;

    private String invoiceTitle;
    private Long invoiceId;

}

package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description 税务处理单 提交能力服务入参bo
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillTaxDealInvoiceYCItemBO extends FscReqBaseBO {

    // 开票日期
    private String billDate;
    // 税额
    private BigDecimal taxAmt;
    // 金额
    private BigDecimal amt;
    // 不含税金额
    private BigDecimal untaxAmt;
    // 发票号
    private String invoiceNo;
    // 发票代码
    private String invoiceCode;
    // 购方名称
    private String buyName;
    // 购方税号
    private String taxNo;
    // 发票类型
    private String invoiceType;
    // 发票类别
    private Integer invoiceCategory;
    // 银行
    private String bank;
    // 账号
    private String account;
    // 地址
    private String address;
    // 电话
    private String phone;
    // 发票名称
    private String invoiceName;
    // 发票地址
    private String invoiceUrl;
    // 状态
    private Integer status;
    // 发票行信息
    private List<FscBillTaxDealInvoiceItemYCBO> invoiceDetails;
}

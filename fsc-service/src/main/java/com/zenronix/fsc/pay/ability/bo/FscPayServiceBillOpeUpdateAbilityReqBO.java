/*
 * Request data for updating a payment bill. It carries the price adjustment (operation code,
 * adjustment amount, actual amount, operator and time) together with contract, buyer tax, account
 * set, invoice, bank and recipient address details. The class holds no logic or validation: Lombok
 * generates getters, setters, toString, equals and hashCode. Amounts use BigDecimal so decimal
 * values stay exact. The operation time is a plain String, so its format is not checked here.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * With callSuper true, two requests that match on every field here but differ in FscReqBaseBO
 * fields are not equal.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscPayServiceBillOpeUpdateAbilityReqBO extends FscReqBaseBO {


    /**
     * A fixed ID stops Java serialization from deriving one from the class layout, so adding
     * fields does not by itself break reading older serialized data.
     */
    private static final long serialVersionUID = -6637102868208718665L;
    /**
     * 视同代付单ID
     */
    private Long fscOrderId;

    /**
     * 付款单-商品价格调整-操作	1.增加 2.减少
     */
    private String creditOpt;

    /**
     * 付款单-商品价格调整-台账调整金额
     */
    private BigDecimal creditAmount;

    /**
     * 付款单-实付金额
     */
    private BigDecimal actualAmount;

    /**
     * 付款单-价格调整人工号
     */
    private String discountOperId;

    /**
     * 付款单-价格调整人姓名
     */
    private String discountOperName;

    /**
     * 付款单-价格调整操作时间
     */
    private String discountOperTime;

    /**
     * 外部合同编码
     */
    private String extContractNo;

    /**
     * 外部合同名称
     */
    private String extContractName;

    /**
     * 外部销售组织编码
     */
    private String extSaleOrgCode;

    /**
     * 外部定期合同编码
     */
    private String extCmContractNo;

    /**
     * 买方名称
     */
    private String buyName;

    /**
     * 买方纳税人识别号
     */
    private String taxNo;

    /**
     * 账套ID
     */
    private Long accountSetId;

    /**
     * 账套名称
     */
    private String accountSetName;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 开票类目
     */
    private Integer invoiceCategory;

    /**
     * 开户银行
     */
    private String bank;

    /**
     * 银行账号
     */
    private String account;

    /**
     * 注册地址
     */
    private String address;

    /**
     * 注册电话
     */
    private String phone;

    /**
     * 合同收件人
     */
    private String receiveName;

    /**
     * 合同收件人省
     */
    private String province;

    /**
     * 合同收件人市
     */
    private String city;

    /**
     * 合同收件人区
     */
    private String area;

    /**
     * 合同收件人镇
     */
    private String town;

    /**
     * 合同收件人省code
     */
    private String provinceCode;

    /**
     * 合同收件人市code
     */
    private String cityCode;

    /**
     * 合同收件人区code
     */
    private String areaCode;

    /**
     * 合同收件人镇code
     */
    private String townCode;

    /**
     * 合同收件人详细地址
     */
    private String receiveAddr;

    /**
     * 合同收件人联系电话
     */
    private String receivePhone;

    /**
     * 合同收件人邮箱
     */
    private String receiveEmail;


}

/*
 * Serializable request bean for the invoice header. It holds the invoice type and category, the
 * buyer's name, phone, tax number, address and bank details, and the invoice title code and name.
 * Lombok @Data supplies the accessors, and each field except the serial id carries a DocField
 * label.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 主表
 */
@Data
public class LDUocInvoiceReqBo implements Serializable {

    /**
     * Explicit serial id; keep it unchanged unless older serialized forms should be rejected.
     */
    private static final long serialVersionUID = -4724521135645639514L;

    /**
     * 发票类型
     */
    @DocField("发票类型")
    private String invoiceType;

    /**
     * Name kept as spelled; its label gives 1 for paper and 2 for electronic, and as an Integer it
     * can be null.
     */
    @DocField(value = "invoiceClass发票类别1纸质，2电子")
    private Integer invoceCategory;

    /**
     * 购买人或公司名称
     */
    @DocField("购买人或公司名称")
    private String buyerName;

    /**
     * 固定电话
     */
    @DocField("固定电话")
    private String fixPhone;

    /**
     * 税号
     */
    @DocField("税号")
    private String invoiceNo;

    /**
     * 单位地址
     */
    @DocField("单位地址")
    private String companyAddress;

    /**
     * 开户银行
     */
    @DocField("开户银行")
    private String depositBank;

    /**
     * 银行账户
     */
    @DocField("银行账户")
    private String bankAccount;

    /**
     * 发票抬头编号
     */
    @DocField("发票抬头编号")
    private String buyCode;

    /**
     * 发票抬头
     */
    @DocField("发票抬头")
    private String buyName;

}

/*
 * Holds one line of an invoice's details: text amounts, codes, goods data, source documents for a
 * return callback, and tenant fields. Lombok writes every accessor, equals, hashCode and toString.
 * @EqualsAndHashCode does not call super by default, and the class extends only Object, so every
 * declared field, tenant fields included, takes part in equality.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 获取发票返回主表-明细信息
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillTaxDealInvoiceDetailBO implements Serializable {
    private static final long serialVersionUID = 2122417822040812776L;

    private String amount;
    /**
     * 发票属性 数字类型，非必传
     * 0：蓝字发票 1：红字发票
     */
    private Integer invoiceNature;

    /**
     * 商品名称
     */
    private String itemName;

    /**
     * 商品数量
     */
    private String itemNum;

    /**
     * 商品单价
     */
    private String itemPrice;

    /**
     * 末级税编码
     */
    private String itemTaxCode;

    /**
     * 单位
     */
    private String itemUnit;

    /**
     * 规格型号
     */
    private String specMode;

    /**
     * 税额
     */
    private String tax;


    /**
     * Kept as text like the other amounts, so equality compares the exact strings.
     */
    private String taxIncluded;

    /**
     * 税率
     */
    private String taxRate;

    /**
     * 零税率标识:非必传，字符型，最大长度为 10
     * ""（空string）:非零税率 1:出口零税率 2:免税 3:不征收
     */
    private String lslbs;

    /**
     * 优惠政策标识：非必传，字符型，最大长度为 30
     * ""(空string)：不使用优惠政策 1：使用优惠政策
     */
    private String yhzcbs;

    /**
     * 增值税特殊管理 非必传，字符型，最大长度为 30
     */
    private String zzstsgl;

    /**
     * 序号 非必传，数字类型 有序时传，考虑到接口支持多个商品开票，此字段补充了，明细行号
     */
    private String rowId;

    /**
     * 发票退货回调来源单据信息
     */
    private List<FscInvoiceCallBackSourceInfoBO> sourceInfoList;

    private Long sysTenantId;

    private String sysTenantName;
}

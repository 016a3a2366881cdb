/*
 * Request object holding the values for updating one settlement adjustment record, keyed by
 * fscAdjustId, with its invoice title, tax and bank details and the invoice recipient's address
 * and contacts.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscGoodsDeductionAdjustUpdateBusiReqBO extends FscReqBaseBO {
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 346021555838428044L;
    @DocField("结算调整单ID")
    private Long fscAdjustId;
    @DocField("发票抬头")
    private String buyName;
    @DocField("纳税识别号")
    private String taxNo;
    @DocField("发票类型")
    private String invoiceType;
    @DocField("发票类别")
    private Integer invoiceCategory;
    @DocField("开户银行")
    private String bank;
    @DocField("开户账号")
    private String account;
    @DocField("地址")
    private String address;
    @DocField("电话")
    private String phone;
    @DocField("收票人")
    private String receiveName;
    @DocField("省")
    private String province;
    @DocField("市")
    private String city;
    @DocField("区")
    private String area;
    @DocField("乡镇")
    private String town;
    /**
     * Each region code pairs with the region name field declared above it.
     */
    @DocField("省编码")
    private String provinceCode;
    @DocField("市编码")
    private String cityCode;
    @DocField("区编码")
    private String areaCode;
    @DocField("乡镇编码")
    private String townCode;
    @DocField("详细地址")
    private String receiveAddr;
    @DocField("收票电话")
    private String receivePhone;
    @DocField("收票邮箱")
    private String receiveEmail;
    private Long invoiceId;
    @DocField("备注")
    private String invoiceMemo;

    private Long sysTenantId;
    private String sysTenantName;
}

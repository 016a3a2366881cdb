/*
 * Request carrier with merchant, organization, payment-term, agreement and supplier fields for a
 * merchant check, plus an organization ID list. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscCreateSaleOrderCheckMerchantAbilityReqBo extends FscReqBaseBO {

    @DocField("商户id")
    private Long merchantId;

    /**
     * 机构id
     */
    @DocField("机构id")
    private Long orgIdWeb;

    /**
     * 机构名称
     */
    @DocField("机构名称")
    private String orgNameWeb;

    /**
     * 商户类别
     */
    @DocField("商户类别")
    private Integer merchantType;

    /**
     * 付款方式
     */
    @DocField("付款方式")
    private Integer payType;

    /**
     * 账期时间（天）
     */
    @DocField("账期时间（天）")
    private String accountPeriodTime;

    /**
     * 是否默认
     */
    @DocField("是否默认")
    private Integer isDefault;

    /**
     * 创建时间
     */
    @DocField("创建时间")
    private Date createTime;

    /**
     * 创建人
     */
    @DocField("创建人")
    private Long createId;

    /**
     * 创建人名称
     */
    @DocField("创建人名称")
    private String createName;

    /**
     * 协议编号
     */
    @DocField("协议编号")
    private String agreementNo;


    /**
     * 协议名称
     */
    @DocField("协议名称")
    private String agreementName;

    /**
     * 配置对象（1：运营单位贸易类 2：供应商三方类）
     */
    @DocField("配置对象（1：运营单位贸易类 2：供应商三方类）")
    private Integer configurationType;

    /**
     * 所属供应商ID
     */
    @DocField("所属供应商ID")
    private Long supplierId;

    /**
     * 所属供应商名称
     */
    @DocField("所属供应商名称")
    private String supplierName;

    /**
     * 机构id集合
     */
    @DocField("机构id集合")
    private List<Long> orgIdWebList;

    private String memUserType;
}

/*
 * Serializable data object for one merchant configuration record: organisation, merchant type,
 * payment method, account period and payment channels, with accessors, equals and hashCode
 * generated by Lombok's @Data.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 功能描述：商户配置信息信息
 */
@Data
public class FscLianDongMerchantBO implements Serializable {
    /**
     * Fixed so serialized instances stay compatible across recompiles.
     */
    private static final long serialVersionUID = 5010224422505174706L;
    @DocField(value = "商户id")
    private Long merchantId;
    @DocField(value = "机构id", required = true)
    private Long orgIdWeb;
    @DocField(value = "机构名称", required = true)
    private String orgNameWeb;
    @DocField(value = "商户类别", required = true)
    private Integer merchantType;
    @DocField(value = "付款方式", required = true)
    private Integer payType;
    /**
     * Holds the account period in days as a String, not a number.
     */
    @DocField(value = "账期时间（天）", required = true)
    private String accountPeriodTime;
    @DocField(value = "是否默认")
    private Integer isDefault;
    @DocField(value = "创建时间")
    private Date createTime;
    @DocField(value = "创建人")
    private Long createId;
    @DocField(value = "创建人名称")
    private String createName;
    /**
     * Holds the payment channel list despite its generic name.
     */
    @DocField(value = "付款渠道集合集合")
    private List<String> extend1;
}

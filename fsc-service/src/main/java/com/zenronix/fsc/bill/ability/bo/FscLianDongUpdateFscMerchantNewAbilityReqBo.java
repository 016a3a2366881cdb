/*
 * Request body for updating a LianDong merchant setting: organisation, merchant type, payment
 * terms, default flag, creator details, agreement and owning supplier. Lombok @Data supplies the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscLianDongUpdateFscMerchantNewAbilityReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 1968334641958983110L;

    @DocField("商户id")
    private Long merchantId;

    @DocField("机构id")
    private Long orgIdWeb;

    @DocField("机构名称")
    private String orgNameWeb;

    @DocField("商户类别")
    private Integer merchantType;

    @DocField("付款方式")
    private Integer payType;

    /**
     * Kept as text rather than a number, even though it gives a count of days.
     */
    @DocField("账期时间（天）")
    private String accountPeriodTime;

    @DocField("是否默认")
    private Integer isDefault;

    @DocField("创建时间")
    private Date createTime;

    @DocField("创建人")
    private Long createId;

    @DocField("创建人名称")
    private String createName;

    /**
     * Despite its generic name, this field holds the list of payment channels.
     */
    @DocField("付款渠道集合集合")
    private List<String> extend1;

    @DocField("协议编号")
    private String agreementNo;

    @DocField("协议名称")
    private String agreementName;

    @DocField("配置对象（1：运营单位贸易类 2：供应商三方类）")
    private Integer configurationType;

    @DocField("所属供应商ID")
    private Long supplierId;

    @DocField("所属供应商名称")
    private String supplierName;
}

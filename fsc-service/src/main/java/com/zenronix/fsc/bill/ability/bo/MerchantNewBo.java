/*
 * Serializable holder for one merchant setting, with Lombok generating accessors, equals, hashCode
 * and toString. Coded values travel beside their display translations, payment channels come as
 * both a string and a map, and agreement and supplier fields are included.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * <p>商户设置业务对象</p>
 */
@Data
public class MerchantNewBo implements Serializable {

    /**
     * Fixes the serialized form; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5861042439621725248L;

    @DocField("商户id")
    private Long merchantId;

    @DocField("机构id")
    private Long orgId;

    @DocField("机构名称")
    private String orgName;

    @DocField("商户类别")
    private Integer merchantType;

    @DocField("付款方式")
    private Integer payType;

    /**
     * Stored as a string although it holds a number of days, so callers must parse it themselves.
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

    @DocField("商户类别翻译")
    private String merchantTypeStr;

    @DocField("付款方式翻译")
    private String payTypeStr;

    /**
     * Nothing here ties this string to the payment channel map below, so whoever fills one must
     * fill the other.
     */
    @DocField("付款渠道集合String")
    private String extend1;

    @DocField("付款渠道集合Map")
    private Map<Integer,String> payChannelMap;

    @DocField("协议名称")
    private String agreementName;

    @DocField("协议编号")
    private String agreementNo;

    @DocField("所属供应商ID")
    private Long supplierId;

    @DocField("所属供应商名称")
    private String supplierName;

    /**
     * The annotation allows only 1 or 2; nothing here enforces it.
     */
    @DocField("配置对象（1：运营单位贸易类 2：供应商三方类）")
    private Integer configurationType;
}

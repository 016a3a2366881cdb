/*
 * One merchant's payment setup: its online and offline pay types as code-to-name maps, the main
 * merchant's payee channels, and one chosen account type and pay type.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Data
public class FscMerchantPayTypeBO implements Serializable {
    private static final long serialVersionUID = 3347730153815435806L;

    @DocField("商户ID")
    private Long merchantId;

    /**
     * Keyed by pay type code with the display name as value; payDownTypeMap has the same shape for
     * offline methods.
     */
    @DocField("商户支持的支付方式")
    private Map<Integer,String> payTypeMap;

    @DocField("商户支持的线下支付方式")
    private Map<Integer,String> payDownTypeMap;

    @DocField("主商户配置支付渠道")
    private List<FscMerchantPayeeChannelDataBO> mainChannels;

    //账号类型
    private Integer payUserIdentity;

    //付款方式
    private Integer payType;

    //付款方式
    private String payTypeStr;
}

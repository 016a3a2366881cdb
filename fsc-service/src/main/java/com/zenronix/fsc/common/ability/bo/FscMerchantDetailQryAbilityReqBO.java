/*
 * Holds the request fields for a supplier detail query; Lombok generates accessors, and its equals
 * and hashCode also include the inherited base request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 供应商详细信息查询接口请求BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantDetailQryAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed serial version keeps serialized requests readable across rebuilds of this class.
     */
    private static final long serialVersionUID = -989928088721804592L;

    /**
     * 供应商id，公司单位id
     */
    private Long merchantId;
    /**
     * 会员单位id
     */
    private Long merchantOrgId;

    private String merchantOrgType;

    private String orgIdWeb;

    private Integer operType;
}

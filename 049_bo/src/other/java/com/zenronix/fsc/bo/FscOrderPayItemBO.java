/*
 * Holds one item of a payment: the payable record being paid, the amount paid against it, and the
 * business type, currency, tenant and accounting attributes that classify it. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and Serializable allows Java
 * serialization.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscOrderPayItemBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps earlier serialized forms readable after compatible field
     * changes, while changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1723960211229886841L;

    /**
     * 此次支付的应付单id
     */
    private Long shouldPayId;
    /**
     * 此次支付的金额
     */
    private BigDecimal payAmount;
    /**
     * 业务类型
     */
    private String fscBusiType;
    /**
     * 业务类型名称
     */
    private String fscBusiTypeName;
    /**
     * 应收付单创建来源类型
     */
    private String orderCreateSourceType;
    /**
     * 业务类型细分
     */
    private String fscBusiTypeItem;
    /**
     * 收付类型
     */
    private Integer receiveType;
    /**
     * 交易币种
     */
    private Integer currency;
    /**
     * 组织id
     */
    private Long sysTenantId;
    /**
     * 组织名称
     */
    private String sysTenantName;
    /**
     * 协议品种
     */
    private String agreementVariety;
    /**
     * 核算单位编码
     */
    private String corporationCode;

}

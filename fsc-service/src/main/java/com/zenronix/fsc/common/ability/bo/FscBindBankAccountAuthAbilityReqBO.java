/*
 * Request object for authorizing a bound bank card: it carries a record id, the authorized amount
 * as a BigDecimal, the institution number, the card number and the tenant id and name. Lombok
 * generates accessors, and its equals and hashCode also include the inherited FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 绑定银行卡授权
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBindBankAccountAuthAbilityReqBO extends FscReqBaseBO {


    /**
     * The fixed value keeps the serialized version id the same when fields are added or removed.
     */
    private static final long serialVersionUID = 7146585216949072042L;
    /**
     * ID
     */
    private Long id;
    /**
     * 设置的授权额度
     */
    private BigDecimal authAmt;

    /**
     * 注册机构号
     */
    private String instNumber;


    /**
     * 银行卡号
     */
    private String accountNo;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}

/*
 * Request data that adds a page number and page size to an ID and the tenant fields. Every field
 * is a nullable wrapper type.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import com.zenronix.utils.generatedoc.annotation.DocField;
@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierQryPaymentInsDetailAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1079292715597556563L;
    /**
     * 支付流水ID
     */
    private Long paymentInsId;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 业务租户名称
     */
    private String sysTenantName;

    /**
     * Integer rather than int, so an unset page number stays null instead of reading as 0.
     */
    private Integer pageNo;

    private Integer pageSize;
}

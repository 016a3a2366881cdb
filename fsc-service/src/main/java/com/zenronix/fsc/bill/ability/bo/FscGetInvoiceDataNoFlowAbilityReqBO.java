/*
 * Request carrying a list of order IDs plus tenant ID and name, so several orders go in one call.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Equality and hash code also cover the inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscGetInvoiceDataNoFlowAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 978552874182087993L;

    /**
     * 订单ID列表
     */
    private List<Long> fscOrderIdS;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名字
     */
    private String sysTenantName;
}

/*
 * Holds the after-sale number for a refund message. Lombok's @Data generates the accessors, and
 * equals and hashCode also compare the parent's fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComErpPayReturnOffAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 售后单号（退款回传消息的业务键） */
    private String afterSaleNo;
}

/*
 * Request object extending FscReqBaseBO with a bill ID and the system tenant ID and name. Lombok
 * equality compares these together with the inherited request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderFeedbackAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -736338728235507585L;
    /**
     * 账单ID
     */
    private Long orderId;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

}

/*
 * Invoice maintenance response adding the tenant id and name to the base response; Lombok equality
 * includes inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description 发票维护申请服务保外响应BO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceImplAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4500892359443363944L;

    private Long sysTenantId;

    private String sysTenantName;

}

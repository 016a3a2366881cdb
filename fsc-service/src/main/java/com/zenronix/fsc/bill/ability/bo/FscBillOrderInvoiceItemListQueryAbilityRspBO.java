/*
 * Response object extending FscRspPageBaseBO with InvoiceItemBO as its type argument, adding the
 * system tenant ID and name. Equality includes the inherited fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderInvoiceItemListQueryAbilityRspBO extends FscRspPageBaseBO<InvoiceItemBO> {

    private static final long serialVersionUID = 3919037759878128099L;
    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

}

/*
 * Request to sign in invoices for a set of adjustment bills, scoped to one tenant by its ID and
 * name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillAdjustInvoiceSignInAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3501264928615966502L;

    /**
     * 调账单ID集
     */
    private List<Long> fscAdjustIds;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}

/*
 * Response returning the tenant id and name beside the base response fields, the same tenant
 * fields as FscBillSendFinancialShareAbililtyReqBO, with Lombok accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillSendFinancialShareAbililtyRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 4404346105136747651L;

    private Long sysTenantId;
    private String sysTenantName;
}

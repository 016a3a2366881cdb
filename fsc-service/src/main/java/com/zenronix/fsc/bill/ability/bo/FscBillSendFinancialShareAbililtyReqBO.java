/*
 * Request naming one order by fscOrderId, two integer codes (type and stockFlag), and the tenant
 * by id and name, with Lombok accessors, equality and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillSendFinancialShareAbililtyReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 4404346105136747651L;
    private Long fscOrderId;
    private Integer type;
    private Integer stockFlag;
    private Long sysTenantId;
    private String sysTenantName;
}

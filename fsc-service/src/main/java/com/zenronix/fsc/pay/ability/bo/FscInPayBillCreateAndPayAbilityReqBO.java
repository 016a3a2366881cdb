/*
 * Request that carries lists of order pay items and should-pay items, payer and payee ids and
 * names, pay types and a contract number. Lombok generates accessors, toString, and equals and
 * hashCode that also include the base request's fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.bo.FscShouldPayBO;

import com.zenronix.fsc.bo.FscOrderPayItemBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscInPayBillCreateAndPayAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private Integer payType;

    private Integer shouldPayType;

    private Long payeeId;

    private Long payerId;

    private String payeeName;

    private String payerName;

    private String contractNo;
}

/*
 * Request for the order exception change check, carrying inspection order ids and a receive type;
 * Lombok builds accessors and equality including inherited base fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscOrderExceptionChangeCheckAbilityReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -2435465667371096571L;

    private List<Long> inspOrderIds;

    private Integer receiveType;
}

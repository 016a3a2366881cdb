/*
 * Paged relation query request; because equality ignores the superclass, two requests with the
 * same filters but different paging compare equal.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscOrderRelationQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -3914639215162382140L;

    private Long fscOrderId;

    private String extOrderNo;

    private String orderNo;


}

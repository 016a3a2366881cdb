/*
 * Request naming one order by id, with a Boolean flag and an Integer field; all three are boxed
 * and may be null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscOrderPayNoticeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2532430778759546689L;

    private Long fscOrderId;

    private Boolean payFlag;

    private Integer noShouldPayData;

}

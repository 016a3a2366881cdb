/*
 * Request for an approval step on one order. It carries state, flow, order id, an audit result
 * code and free-text advice, all nullable.
 */
package com.zenronix.fsc.busi.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderApprovalBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer orderState;

    private Integer orderFlow;

    private Long orderId;

    private String auditAdvice;

    /**
     * Boxed Integer, so it can be null and must be checked before unboxing.
     */
    private Integer auditResult;
}

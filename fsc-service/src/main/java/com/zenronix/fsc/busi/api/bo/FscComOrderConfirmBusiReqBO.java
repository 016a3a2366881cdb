/*
 * Confirm request for one order id and flow, with a list of FscShouldPayBO entries. The list may
 * be null or empty.
 */
package com.zenronix.fsc.busi.api.bo;

import java.util.List;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer orderFlow;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private Long orderId;
}

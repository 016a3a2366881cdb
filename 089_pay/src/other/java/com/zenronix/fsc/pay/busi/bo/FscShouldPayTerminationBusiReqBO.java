/*
 * Request listing should-pay record IDs for the termination step. An empty or null list carries no
 * IDs, and nothing here checks for either case.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 *  @Description 应付-费用核销生成
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscShouldPayTerminationBusiReqBO extends FscReqBaseBO  {
    private static final long serialVersionUID = 8844302408403486517L;
    private List<Long> shouldPayIds;
}

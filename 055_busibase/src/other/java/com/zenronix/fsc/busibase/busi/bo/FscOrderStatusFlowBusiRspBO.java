/*
 * Response for an order status flow call, adding a new status and an auto flag to the base
 * response fields.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderStatusFlowBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2812476460627609322L;

    private Integer newStatus;

    private Integer isAuto;
}

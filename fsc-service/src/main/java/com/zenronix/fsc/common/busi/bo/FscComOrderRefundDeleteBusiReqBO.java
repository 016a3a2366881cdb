/*
 * Request to delete refunds, carrying both a list of refund ids and a single refund id.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderRefundDeleteBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1697017952909386001L;
    //退款单集合
    private List<Long> refundIds;

    private Long refundId;
}

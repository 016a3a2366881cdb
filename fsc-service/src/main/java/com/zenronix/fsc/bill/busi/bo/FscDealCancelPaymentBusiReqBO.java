/*
 * Request for the cancel-instruction dispatch flow, listing the settlement order ids; its equals
 * and hashCode also compare the inherited base fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @描述 作废指令下发流程编排-入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscDealCancelPaymentBusiReqBO extends FscReqBaseBO{
    private static final long serialVersionUID = -9038014464322089007L;

    private List<Long> fscOrderIds;
}

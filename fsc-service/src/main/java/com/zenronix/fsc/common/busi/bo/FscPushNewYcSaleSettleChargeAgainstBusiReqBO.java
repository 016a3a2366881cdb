/*
 * Request that adds only a refund id to FscReqBaseBO, with accessors from Lombok.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscPushNewYcSaleSettleChargeAgainstBusiReqBO extends FscReqBaseBO {

    private Long refundId;

}

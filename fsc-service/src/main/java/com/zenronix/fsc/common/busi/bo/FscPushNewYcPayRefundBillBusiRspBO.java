/*
 * Response that adds a list of refund ids to the fields inherited from FscRspBaseBO. Lombok @Data
 * generates its accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushNewYcPayRefundBillBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 5321430778759546689L;
    /**
     * 退款单id列表
     */
    private List<Long> refundIdList;
}

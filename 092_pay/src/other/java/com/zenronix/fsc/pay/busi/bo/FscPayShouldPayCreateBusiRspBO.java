/*
 * Response for creating should-pay records: it returns the created records and an order id, plus
 * whatever the base response carries.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import lombok.Data;

import java.util.List;

/**
 * @description 创建应付出参
 */
@Data
public class FscPayShouldPayCreateBusiRspBO extends FscRspBaseBO {
    /**
     * A fixed serialization id; changing it breaks deserializing instances written earlier.
     */
    private static final long serialVersionUID = -3266246182196494339L;
    private List<FscShouldPayRspBO> fscShouldPayRspBOs;

    private Long fscOrderId;
}

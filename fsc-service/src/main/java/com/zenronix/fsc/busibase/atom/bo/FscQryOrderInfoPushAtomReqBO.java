package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * <pre>
 * 订单信息推送接口
 * </pre>
 *
 */
@Data
public class FscQryOrderInfoPushAtomReqBO extends FscRspBaseBO {


    /**
     * Holds only the settlement order ID whose order information is queried for pushing.
     */
    private static final long serialVersionUID = 1928212686727736940L;
    //fscOrderId
    private Long fscOrderId;


}

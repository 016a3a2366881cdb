/*
 * Request holding a settlement id, a settlement number and a prebuilt reqData string; Lombok @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Description: 传新云采购结算抵充服务入参demo
 * @program: com.zenronix.fsc.bill.busi.bo
 */
@Data
public class FscPushNewYcPurSettleChargeAgainstBusiReqBO extends FscReqBaseBO {
    /**
     * Pinned so serialized forms stay compatible across recompiles.
     */
    private static final long serialVersionUID = -63553538416774396L;

    /**
     * 结算单Id
     */
    private Long refundId;

    /**
     * 结算单号
     */
    private String refundNo;

    /**
     * 传新云的reqData数据
     */
    private String reqData;
}

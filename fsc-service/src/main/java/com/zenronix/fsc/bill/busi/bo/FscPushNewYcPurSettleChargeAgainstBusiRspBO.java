/*
 * Response type adding no fields; everything it carries comes from FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 传新云采购结算抵充服务出参demo
 * @program: com.zenronix.fsc.bill.busi.bo
 */
@Data
public class FscPushNewYcPurSettleChargeAgainstBusiRspBO extends FscRspBaseBO {
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = -63553538416774389L;

}

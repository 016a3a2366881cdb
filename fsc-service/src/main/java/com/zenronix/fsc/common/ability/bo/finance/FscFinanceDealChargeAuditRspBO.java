/*
 * A response type adding no fields; its content is whatever FscRspBaseBO provides.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscFinanceDealChargeAuditRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 35120778759546689L;
}

/*
 * Carries a single Integer count on top of FscRspBaseBO; Lombok @Data generates its accessors and
 * equality.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPayBillStatisticalAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 4910122733674931963L;
    private Integer statisticalCount;
}

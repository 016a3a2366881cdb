/*
 * Response that returns the number obtained for a claim change, with equality also covering the
 * inherited response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscClaimChangeCodeGetAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 8797987324245666060L;

    /**
     * 获取编号
     */
    private String claimChangeNo;
}

/*
 * A request for a serial document code, adding only isPayClaimCode to the inherited request
 * fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

/**
 * 描述: 编码规则请求BO
 */
@Data
public class FscEncodedSerialGetAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 14360041126613113L;

    /**
     * 应收单驳回生成新的凭证编号标志（1新生成编号）
     */
    private Integer isPayClaimCode;
}

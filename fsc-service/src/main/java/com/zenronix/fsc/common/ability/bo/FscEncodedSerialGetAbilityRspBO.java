/*
 * A response to the serial code request; claimNo carries the generated code beside the inherited
 * result fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

/**
 * 描述: 编码规则返回BO
 */
@Data
public class FscEncodedSerialGetAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1295497343696159239L;

    /**
     * 单据编码
     */
    private String claimNo;
}

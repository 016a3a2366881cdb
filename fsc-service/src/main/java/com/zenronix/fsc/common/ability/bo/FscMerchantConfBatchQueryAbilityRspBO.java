package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response carrying three nullable Boolean flags and an amount; unboxing a null flag to boolean
 * throws NullPointerException.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantConfBatchQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Boolean isFlag;

    private Boolean isFlagMe;

    private BigDecimal amount;

    private Boolean isOrder;
}

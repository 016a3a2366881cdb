/*
 * Serializable holder pairing a claim detail ID with this write-off amount and the amount left
 * afterwards, both kept as exact BigDecimal values.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscOrderWriteDetailBO implements Serializable {

    private static final long serialVersionUID = 7043887828582025731L;

    /**
     * 商品索赔单明细id
     */
    private Long claimDetailId;

    /**
     * 当前验收单本次索赔扣款金额
     */
    private BigDecimal thisAmount;

    /**
     * 本次核销后剩余未抵扣金额
     */
    private BigDecimal remainingWriteAmt;
}

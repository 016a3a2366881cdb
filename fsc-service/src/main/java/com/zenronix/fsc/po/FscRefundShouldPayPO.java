/*
 * Plain record linking a refund to one payable record and the amount of that payable the refund
 * takes up.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @description 退款单应付关系
 */
@Data
public class FscRefundShouldPayPO implements Serializable {
	private static final long serialVersionUID = -36987742927146455L;
    private Long id;
    /**
     * 应付id
     */
    private Long shouldPayId;
    /**
     * 占用金额
     */
    private BigDecimal amount;
    /**
     * 退款单id
     */
    private Long refundId;

    /**
     * Extension columns; nothing in this class gives them a meaning.
     */
    private String ext1;

    private String ext2;
    
    private String ext3;
}

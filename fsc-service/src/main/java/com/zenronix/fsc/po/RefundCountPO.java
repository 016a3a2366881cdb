/*
 * Pairs a purchaser's ID and name with two counts, applied-for returns and actual returns, as a
 * serializable Lombok bean.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class RefundCountPO implements Serializable {
    private static final long serialVersionUID = 4404290174019100070L;
    // 采购方ID
    private Long purchaserId;
    // 采购方名称
    private String purchaserName;
    // 申请退货单数量
    private Long applyCount;
    // 实际退货数量
    private Long refundCount;
}

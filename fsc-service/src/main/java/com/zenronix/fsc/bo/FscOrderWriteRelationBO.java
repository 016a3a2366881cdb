package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class FscOrderWriteRelationBO implements Serializable {
    /**
     * Fixed serialVersionUID keeps serialized instances readable after fields are added; change it
     * only when old data must be rejected.
     */
    private static final long serialVersionUID = 4103627669578949118L;
    //核销关联表id
    private Long id;
    //采购单id
    private Long fscOrderId;
    //认领单明细id
    private Long claimDetailId;
    //认领单id
    private Long claimId;
    //认领单编码
    private String claimNo;
    //认领金额
    private BigDecimal claimAmt;
    //核销金额
    private BigDecimal writeOffAmount;
    //核销时间
    private Date writeOffDate;
    //结算单编号
    private String objectNo;
    //剩余可认领金额
    private BigDecimal remainAmount;
    //销售单id
    private Long orderId;
    //销售单编号
    private String orderCode;
    //结算单购方编号
    private String buynerNo;
    //购方名称
    private String buynerName;
    //结算单明细id
    private Long itemId;
    //付款单id
    private Long payOrderId;
    //付款单编号
    private String payOrderNo;
    //付款操作人名称
    private String payOperName;
    //付款单明细id
    private Long payItemId;
    //收款单id
    private Long shouldPayId;
    // 采购单编号
    private String fscOrderNo;
}

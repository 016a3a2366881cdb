/*
 * Request for the budget pre-occupation write-off on an order, carrying the order id, two
 * write-off amounts, and lists of charge, claim detail, write-off, order relation and order item
 * records. Because of callSuper = true, equality and hash code also compare the fields inherited
 * from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderWriteRelationPO;
import com.zenronix.fsc.po.FscWriteOffPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 构单-预算预占核销业务Service入参对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderAdvanceWriteBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 1L;
    private Long orderId;//订单ID
    private BigDecimal writeOffAmount;//总核销金额
    /**
     * Kept apart from writeOffAmount, which is the total; this holds only the amount the current
     * operation adds.
     */
    private BigDecimal writeOffAmountAdd;// 新操作核销金额
    private List<FscAccountChargePO> fscAccountChargePOS;//核销记录
    /**
     * 待释放可用余额
     */
    private List<FscClaimDetailPO> fscClaimDetailList;
    private List<FscWriteOffPO> fscWriteOffPOList;//预算核销记录
    private List<FscOrderWriteRelationPO> writeRelationList;
    private List<FscOrderItemBO> orderItemList;
}

/*
 * Request object that reports a refund result on a sale order. It links the payment record and the
 * sale order, gives the outcome, the amount in yuan and the starting node, and points to the
 * actual refund record by id and type. Lombok generates accessors, and equality includes the
 * inherited base-request fields.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * @Description: FscUocUpdateSaleOrderReturnPayResultAtomService入参Bo
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo extends FscReqBaseBO {

    /**
     * A fixed UID keeps serialized instances readable after rebuilds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 774785904075225023L;


    /**
     * 付款单id
     */
    private Long fscShouldPayId;

    /**
     * 销售单id
     */
    private Long saleOrderId;

    /**
     * 退款结果
     */
    private Boolean returnPayResult;

    /**
     * 退款金额（元）
     */
    private BigDecimal payBackAmount;

    /**
     * 退款发起节点，暂可控：PPC退款
     */
    private String refundNode;


    /**
     * 实际转账结果，转账成功结果为true，有值的情况时会按照给到的值进行刷新,转账失败结果为false，有值的情况时会按照给到的值进行刷新
     * null情况默认不刷新
     */
    private Boolean realPayResult;

    /**
     * 关联实际退款信息主键
     */
    private Long refundObjId;

    /**
     * FscSaleReturnPayDetailTypeEnum
     * 关联实际退款信息类型
     */
    private Integer refundObjType;

}

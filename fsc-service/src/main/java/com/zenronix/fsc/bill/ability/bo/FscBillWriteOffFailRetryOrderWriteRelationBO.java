package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 查询失败处理清单实体
 */
@Data
public class FscBillWriteOffFailRetryOrderWriteRelationBO implements Serializable{
    /**
     * id
     */
    private Long id ;
    /**
	 * 原销售单Id
	 */
    private Long fscOrderId;
    /**
	 * 原销售单Id集合
	 */
    private List<Long> fscOrderIdList;
    /**
     * 名    称：结算单明细id
     */
    private Long claimDetailId;
    /**
     * 名    称：结算单id
     */
    private Long claimId;
    /**
     * 名    称：结算单编号
     */
    private String claimNo;
    /**
     * 名    称：调账申请单明细id
     */
    private Long changeDetailId;
    /**
     * 名    称：调账申请单id
     */
    private Long changeId;
    /**
     * 名    称：调账单编号
     */
    private String changeNo;
    /**
     * 名    称：承兑金额
     */
    private BigDecimal claimAmt;
    /**
	 * 核销金额
	 */
    private BigDecimal writeOffAmount;
    /**
	 * 核销时间
	 */
    private Date writeOffDate;
    /**
	 * 核销对象编码
	 */
    private String objectNo;
    /**
	 * 结算剩余金额
	 */
    private BigDecimal remainAmount;
    /**
     * 订单ID
     */
    private Long orderId;



    /**
     * 订单编号
     */
    private String orderCode;


    /**
     * 采购单位编码
     */
    private String buynerNo;

    /**
     * 采购单位名称
     */
    private String buynerName;

    /**
     * 服务id
     */
    private Long itemId;

    /**
     * 货款调账编号
     */
    private String changeChargeNo;

    /**
     * 明细单编号
     */
    private String detailNo;

    /**
     * 退款金额
     */
    private BigDecimal refundAmt;

    /**
     * 退款单Id
     */
    private Long refundId;
}

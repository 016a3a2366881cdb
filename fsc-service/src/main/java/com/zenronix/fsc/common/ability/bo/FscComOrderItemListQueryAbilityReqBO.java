/*
 * Request object that holds filter values for a paged order-item list query: order, purchaser,
 * supplier and buyer text, overdue and paid flags, a prepayment amount range, and lists of payee,
 * payer, organisation and order ids. It extends FscReqPageBaseBO.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, and chained accessors make
 * each setter return this, so several filters can be set in one expression.
 */
@Data
@Accessors(chain = true)
public class FscComOrderItemListQueryAbilityReqBO extends FscReqPageBaseBO {
    /**
     * A fixed id keeps serialized forms of this class compatible when fields are added.
     */
    private static final long serialVersionUID = 7623502971215201986L;

    /**
     * 订单号
     */
    private String orderNo;
    /**
     * 采购商名称
     */
    private String purchaserName;
    /**
     * 业务体系（位）
     */
    private String sbu;
    /**
     * 供应商
     */
    private String supplierName;
    /**
     * 采购员
     */
    private String buyer;
    /**
     * 是否逾期标识
     */
    private Integer isBeOverdue;
    /**
     * 是否支付标识
     */
    private Integer isPayed;
    /**
     * 预付款金额开始
     */
    private BigDecimal totalChargeBegin;
    /**
     * 预付款金额结束
     */
    private BigDecimal totalChargeEnd;

    private List<Long> payeeIds;

    private List<Long> payerIds;

    private Long proOrgId;

    private List<String> buyerNoList;

    private Integer orderType;

    private Long createOperId;

    private Integer busiType;

    private Integer orderSource;

    private Long orderId;

    private List<Long> acceptOrderIds;

    private String occupation;

    private List<Long> proOrgIds;

    private String approvalFlag;
}

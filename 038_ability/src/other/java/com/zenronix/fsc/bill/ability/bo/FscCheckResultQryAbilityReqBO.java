/*
 * Request that carries filters for querying reconciliation check results: the related orders, the
 * reconciliation subject, a check-time window, the document status, an order ID and a proof
 * voucher ID. Lombok generates its accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.RelOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Equality and hash code compare only the fields declared here, never those inherited from
 * FscReqBaseBO.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscCheckResultQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5517339682907782033L;
    /**
     * 关联订单列表
     */
    private List<RelOrderBO> relOrderList;
    /**
     * 对账主体ID
     */
    private Long operSn;
    /**
     * 对账开始时间
     */
    private Date checkTimeStart;

    /**
     * 对账结束时间
     */
    private Date checkTimeEnd;

    /**
     * 单据状态
     */
    private Integer status;

    private Long orderId;

    /**
     * 证明单主键ID
     */
    private Long saleVoucherId;
}

/*
 * Paged request for a refund's invoices, filtered by refund id, settlement order id and object
 * ids, and by integer codes for settlement type, ticket maker and receipt method.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * Equality skips the paging fields inherited from the base.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscRefundOrderInvoiceListAbilityReqBO extends FscReqPageBaseBO{

    /**
     * 售后申请单id
     */
    private Long refundId;
    /**
     * 售后结算单
     */
    private Long fscOrderId;

    /**
     * 对象id集合
     */
    private List<Long> objIdList;
    /**
     * 结算方式
     */
    private Integer settleType;
    /**
     * 制票方
     */
    private Integer makeType;
    /**
     * 票据接收方式
     */
    private Integer receiveType;
}

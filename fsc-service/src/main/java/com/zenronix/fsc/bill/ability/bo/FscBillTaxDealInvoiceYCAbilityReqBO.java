/*
 * Request for submitting tax-handling invoices against one order, given by its ID, plus a list of
 * invoice item BOs.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @description 税务处理单 提交能力服务入参bo
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillTaxDealInvoiceYCAbilityReqBO extends FscReqBaseBO {

    // 订单id
    private Long fscOrderId;

    /**
     * One item per invoice, each holding its own invoice lines.
     */
    private List<FscBillTaxDealInvoiceYCItemBO> fscOrderItem;
}

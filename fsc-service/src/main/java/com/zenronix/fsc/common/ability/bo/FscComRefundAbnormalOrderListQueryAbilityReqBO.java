/*
 * Paged request of filter values for an abnormal refund order list query; every filter is a
 * reference type, so an unset filter stays null rather than defaulting to 0 or an empty list.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComRefundAbnormalOrderListQueryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 1L;

    private String refundReason;

    private Long refundId;

    private Long fscOrderId;

    private Long contractId;

    private List<Long> abnormalVoucherIds;

    private List<Long> notAbnormalVoucherIds;

    private String orderNo;

    private String saleVoucherNo;

    private String abnormalVoucherNo;

    private String supplierName;

    private String acceptOrderNo;

    private List<Long> invoiceList;
}

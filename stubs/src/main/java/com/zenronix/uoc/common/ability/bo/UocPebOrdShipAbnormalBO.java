/*
 * Stand-in for UocPebOrdShipAbnormalBO of the platform's order centre (uoc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.math.BigDecimal;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPebOrdShipAbnormalBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UocCoreOrdShipAbnormalItemBO> abnormalItemList;

    private String changeFeeMoney;

    private String abnormalVoucherId;

    private BigDecimal refundUpAmt;

    private BigDecimal refundDownAmt;

    private String abnormalVoucherNo;

    private String inspectionVoucherId;

    private String orderId;

    private String saleVoucherNo;

    private String inspectionVoucherCode;

    private String purchaseChangeFeeMoney;

    private String supNo;

    private String supName;
}

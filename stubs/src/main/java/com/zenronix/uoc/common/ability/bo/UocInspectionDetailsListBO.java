/*
 * Stand-in for UocInspectionDetailsListBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocInspectionDetailsListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String inspectionVoucherId;

    private String inspectionVoucherCode;

    private String erpInspectionVoucherCode;

    private String supNo;

    private Long companyId;

    private String proName;

    private String supName;

    private BigDecimal serPriceMoney;

    private String orderId;

    private BigDecimal inspTotalPurchaseMoney;

    private BigDecimal inspTotalSaleMoney;

    private Integer orderType;

    private String orderSource;

    private Integer tradeMode;

    private Long saleVoucherId;

    private String saleVoucherNo;

    private String purAccount;

    private String purAccountName;

    private String orderCreateTime;

    private Integer payRule;

    private Integer payNodeRule;

    private Integer paymentDays;

    private List<UocInspectionItemListBO> inspectionItemInfo;

    private String purPlaceOrderName;

    private String welfareType;

    private String outOrderId;

    private List<Date> creationDateList;

    private String inspectionTime;

    private String inspectionOper;

    private String receiverName;

    private String purPlaceOrderId;

    private String operatorName;

    private Integer payStatus;

    private BigDecimal saleMoneyIntegral;

    private BigDecimal purchaseMoneyIntegral;

    private BigDecimal integralFee;

    private Integer payType;

    private String payTypeStr;

    private String fdPayType;

    private String fdPayTypeStr;

    private String payStatusStr;

    private String buynerId;

    private String buynerNo;

    private String buynerName;

    private String purLogName;

    private Integer proPayType;

    private String proPayTypeStr;

    private Integer proPayStatus;

    private String proPayStatusStr;

    private Integer upRelState;

    private String upRelStateStr;

    private Integer downRelState;

    private String downRelStateStr;

    private Long financeContractId;

    private String financeContractNo;

    private String fscRelInfoBos;

    private List<UocPhasePayListBO> payList;

    private Long contractId;

    private String contractNo;

    /** what is left to invoice downstream and, of welfare, upstream (the welfare inspection list's totals) */
    private BigDecimal downTotalLeaveInvoiceAmt;

    private BigDecimal upTotalLeaveInvoiceWelfareAmt;
}

/*
 * Stand-in for UocPebChildOrderAbilityBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;




import com.alibaba.fastjson.JSONArray;

import java.util.Date;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UocPebChildOrderAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UocPebOrderItemAbilityBO> orderItemList;

    private String orderId;

    private String purName;

    private String purNo;

    private Integer paymentDays;

    private String tradeMode;

    private String purAccount;

    private String purAccountName;

    private String saleFeeMoney;

    private BigDecimal downTotalLeaveInvoiceAmt;

    private String purchaseFeeMoney;

    private BigDecimal upTotalLeaveInvoiceAmt;

    private String operatorId;

    private String operatorName;

    private String operationNo;

    private String supplierNo;

    private String supplierErpNo;

    private Long vendorSiteId;

    private String vendorSiteName;

    private Long companyId;

    private Integer payType;

    private String modelContractNo;

    private String contractName;

    private String settlePlatform;

    private String unifyContractType;

    private String companyName;

    private Long modelContractId;

    private BigDecimal payBreakScale;

    private BigDecimal proPayBreakScale;

    private String buynerNo;

    private String buynerName;

    private String protocolId;

    private String plaAgreementCode;

    private String purPlaceOrderName;

    private Long proModelContractId;

    private String proModelContractNo;

    private String proModelContractName;

    private String proModelContractType;

    private String proModelContractSource;

    private Long contractId;

    private String contractNo;

    private String saleVoucherNo;

    private String supplier;

    private Integer isPushErp;

    private Integer downTotalLeaveInvoiceNum;

    private String payStatus;

    private String createTime;

    private String orderSource;

    private List<UocPhasePayListBO> payList;

    private String saleVoucherId;

    private String supplierName;

    private String payTypeStr;

    private String payStatusStr;

    private String buynerId;

    private String createOperNo;

    private Integer proPayType;

    private String proPayTypeStr;

    private String proPayStatus;

    private String proPayStatusStr;

    private Integer upRelState;

    private String upRelStateStr;

    private Integer downRelState;

    private String downRelStateStr;

    private String orderType;

    private Long financeContractId;

    private String financeContractNo;

    private String fscRelInfoBos;

    private BigDecimal purchaseChangeFeeMoney;

    private BigDecimal refundUpAmt;

    private BigDecimal changeFeeMoney;

    private BigDecimal refundDownAmt;

    private List<UocPhasePayListBO> proPayList;
}

/*
 * Carries the request for issuing an invoice on a settlement order: order numbers, invoice type,
 * batch counters and amounts, the issuer's tax and bank details, the recipient's contact and
 * region, and registration details. It holds data only, and Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscInvoiceSubmitOrderInfoBO;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * Equality and hash code also cover the fields inherited from the base request, because callSuper
 * is true.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceImplBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 3946127529472824305L;

	private Integer curStatus;
	/**
	 * 外部销售订单号
	 */
	private List<String> extOrderNos;
    /**
     * 单据id
     */
	private Long fscOrderId;
	
	private String orderNo;
	/**
	 * 发票类型（01电子发票-增值税普通发票、02增值税专用发票、03纸质发票-增值税普通发票）
	 */
	private String invoiceType;
	
	private Integer bizInvoiceContent;
	
	private String billDate;
	
	/**
	 * 开票方名称，
	 */
	private String buyName;
	
	private Integer invoiceNum;
	
	private BigDecimal totalCharge;
	
	private Long currentBatch;
	
	private Long totalBatch;
	
	private BigDecimal totalBatchInvoiceAmount;
	/**
	 * 开票方结算商户号
	 */
	private String taxNo;
	
	private String address;
	
	private String phone;
	
	private String bank;
	
	private String account;
	/**
	 * 收票方名称
	 */
	private String receiveOrgName;
	
	private String receiveName;
	
	private String receivePhone;
	
	private String provinceCode;
	
	private String cityCode;
	
	private String areaCode;
	
	private String townCode;
	
	private String receiveAddr;
	
	private String supplierId;
	
	private String jdOrgId;

    private BigDecimal settlementNakedPrice;

    private BigDecimal settlementTaxPrice;

    private String purchaserId;

    private Integer invoiceCategory;

    /**
     * Region names, kept alongside the province, city, area and town codes above.
     */
    private String province;

    private String city;

    private String area;

    private String town;

    /**
     * Per-order details for the invoice; it is a list, so one request can cover several orders.
     */
    private List<FscInvoiceSubmitOrderInfoBO> orderInfo;

    private String regCompanyName;

    private String regCode;

    private String regBankAccount;

    private String regBank;

    private String regPhone;

    private String regAddr;
}

/*
 * Invoice header data with its item lines. fastjson fills two item lists from the JSON keys
 * sku_entity and skuDetails, and a third list is kept out of JSON entirely.
 */
package com.zenronix.fsc.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import java.math.BigDecimal;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscGetInvoiceInfoItemBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscGetInvoiceInfoItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String invoiceCode;

    private Integer state;

	/**
	 * Bound to the capitalised keys OriginalInvoiceId and, below, OriginalInvoiceCode, for both
	 * reading and writing.
	 */
	@JSONField(name = "OriginalInvoiceId")
    private String originalInvoiceId;

	@JSONField(name = "OriginalInvoiceCode")
    private String originalInvoiceCode;

    private String invoiceDate;

    private BigDecimal invoiceNakedAmount;

    private String invoiceTaxRate;

    private BigDecimal invoiceTaxAmount;

    private BigDecimal invoiceAmount;

    private Integer invoiceType;

    private String title;

    private String enterpriseTaxpayer;

    private String address;

    private String tel;

    private String bank;

    private String account;

	@JSONField(name = "sku_entity")
    private List<FscGetInvoiceInfoItemSkuRspBO> skuEntity;

	/**
	 * The JSON key skuDetails fills skuEntityJD, not the skuDetails field declared further down.
	 */
	@JSONField(name = "skuDetails")
    private List<FscGetInvoiceInfoItemSkuRspBO> skuEntityJD;

    private Long sysTenantId;

    private String sysTenantName;

	/**
	 * Excluded from JSON in both directions, so only Java code sets or reads this list.
	 */
	@JSONField(serialize = false, deserialize = false)
    private List<FscGetInvoiceInfoItemSkuRspBO> skuDetails;
}

/*
 * Serializable invoice record whose accessors, equals, hashCode and toString come from Lombok's
 * @Data; it holds codes, date, amounts, tax, buyer details and two lists of SKU line beans.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscGetInvoiceInfoItemBO implements Serializable {
	private static final long serialVersionUID = -674790108816521228L;
	private String invoiceCode;
	private Integer state;
	/**
	 * Fastjson reads and writes this field under the capitalised key "OriginalInvoiceId" rather
	 * than the field name.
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
	/**
	 * Bound to the snake_case key "sku_entity"; skuDetails below has no annotation, so it keeps
	 * its camelCase field name.
	 */
	@JSONField(name = "sku_entity")
	private List<FscGetInvoiceInfoItemSkuRspBO> skuEntity;
	private List<FscGetInvoiceInfoItemSkuRspBO> skuDetails;
}

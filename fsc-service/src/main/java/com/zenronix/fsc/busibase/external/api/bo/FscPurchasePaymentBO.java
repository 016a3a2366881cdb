/*
 * Holds one purchase payment record that is read from and written to JSON with fastjson. Each
 * field's @JSONField name is the same upper-case text as the field itself, so the JSON keys match
 * the field names one to one. Lombok's @Data generates the accessors, equals, hashCode and
 * toString, and the class is Serializable so it can be passed between services.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscPurchasePaymentBO implements Serializable {
	/**
	 * The annotation fixes the JSON key to exactly this text, instead of a name derived from the
	 * generated getter.
	 */
	@JSONField(name = "ORG_ID")
	private String ORG_ID;
	@JSONField(name = "ORG_NAME")
	private String ORG_NAME;
	@JSONField(name = "DEPT_ID")
	private String DEPT_ID;
	@JSONField(name = "DEPT_NAME")
	private String DEPT_NAME;
	@JSONField(name = "PERSON_ID")
	private String PERSON_ID;
	@JSONField(name = "PERSON_NAME")
	private String PERSON_NAME;
	@JSONField(name = "PAYMENT_NUMBER")
	private String PAYMENT_NUMBER;
	@JSONField(name = "PAYMENT_NAME")
	private String PAYMENT_NAME;
	@JSONField(name = "PAYMENT_TYPE")
	private String PAYMENT_TYPE;
	@JSONField(name = "CONTRACT_NUMBER")
	private String CONTRACT_NUMBER;
	@JSONField(name = "BRAND")
	private String BRAND;
	@JSONField(name = "ACTUAL_PAYEE_NUMBER")
	private String ACTUAL_PAYEE_NUMBER;
	@JSONField(name = "ACTUAL_PAYEE_NAME")
	private String ACTUAL_PAYEE_NAME;
	/**
	 * Dates are kept as strings exactly as received; nothing here parses or checks their format.
	 */
	@JSONField(name = "PAYMENT_DATE")
	private String PAYMENT_DATE;
	@JSONField(name = "COMMENTS")
	private String COMMENTS;
	/**
	 * Boxed Long, so a missing or null key leaves this null rather than zero.
	 */
	@JSONField(name = "TESCO_ID")
	private Long TESCO_ID;
	/**
	 * BigDecimal keeps the decimal amount exact, without binary floating-point rounding.
	 */
	@JSONField(name = "PAYMENT_AMT")
	private BigDecimal PAYMENT_AMT;
	@JSONField(name = "TAX_RATE")
	private BigDecimal TAX_RATE;
	@JSONField(name = "COM_CODE")
	private String COM_CODE;
	@JSONField(name = "BILL_DATE")
	private String BILL_DATE;
	@JSONField(name = "VENDOR_NUM")
	private String VENDOR_NUM;
	@JSONField(name = "VENDOR_NAME")
	private String VENDOR_NAME;
	@JSONField(name = "VENDOR_SITE_CODE")
	private String VENDOR_SITE_CODE;
	@JSONField(name = "BANK_NAME")
	private String BANK_NAME;
	@JSONField(name = "BANK_NUM")
	private String BANK_NUM;
	/**
	 * Held as a string, so a count arriving in JSON is not converted to a number here.
	 */
	@JSONField(name = "DOC_COUNT")
	private String DOC_COUNT;
	@JSONField(name = "PAY_DATE")
	private String PAY_DATE;
	@JSONField(name = "AMOUNT")
	private BigDecimal AMOUNT;
	@JSONField(name = "DESCRIPTIONS")
	private String DESCRIPTIONS;
	@JSONField(name = "STATUS")
	private String STATUS;
	@JSONField(name = "STATUS_DIS")
	private String STATUS_DIS;
	@JSONField(name = "USER_ID")
	private String USER_ID;
	@JSONField(name = "EG_PAYMENT_ID")
	private Long EG_PAYMENT_ID;
	@JSONField(name = "EG_PAYMENT_NUM")
	private String EG_PAYMENT_NUM;
	@JSONField(name = "STAGE")
	private String STAGE;
	@JSONField(name = "BUZ_PROPERTY_DIS")
	private String BUZ_PROPERTY_DIS;
	@JSONField(name = "INIT_FLAG")
	private String INIT_FLAG;
}

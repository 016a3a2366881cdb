/*
 * Serializable data holder for one purchase payment line exchanged as JSON, with Lombok generating
 * accessors, equals, hashCode and toString. Each JSONField annotation fixes the fastjson key to
 * the exact upper-case field name.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
* @Description:采购付款单
**/
@Data
public class FscPurchasePaymentLineBO implements Serializable{
	/**
	 * Fixed so serialized instances stay readable after recompiling; changing it breaks reading
	 * earlier data.
	 */
	private static final long serialVersionUID = 3964336434054459648L;
	/**
	 * Renaming a field leaves its JSON key unchanged unless this name changes too.
	 */
	@JSONField(name = "PAYMENT_MODE")
	private String PAYMENT_MODE;//付款方式
	@JSONField(name = "PAYEE_ID")
	private Long PAYEE_ID;//收款人
	@JSONField(name = "PAYEE_NAME")
	private String PAYEE_NAME;//收款人
	@JSONField(name = "BANK_ACCOUNT_ID")
	private Long BANK_ACCOUNT_ID;//银行账户ID
	@JSONField(name = "BANK_ACCOUNT_NAME")
	private String BANK_ACCOUNT_NAME;//银行账户名称
	@JSONField(name = "BANK_ACCOUNT_NUM")
	private String BANK_ACCOUNT_NUM;//银行账号
	@JSONField(name = "BANK_NAME")
	private String BANK_NAME;//银行名称
	/**
	 * BigDecimal keeps amounts exact, avoiding binary floating-point rounding.
	 */
	@JSONField(name = "PAYMENT_AMT")
	private BigDecimal PAYMENT_AMT;//金额
	@JSONField(name = "TESCO_ID")
	private Long TESCO_ID;//电子商城ID
	@JSONField(name = "PAY_MODE")
	private String PAY_MODE;//付款方式(支付方式)
	/**
	 * This second bank group holds its IDs as String, unlike the Long IDs above; nothing keeps the
	 * two groups in step.
	 */
	@JSONField(name = "BANK_ID")
	private String BANK_ID;//银行ID
	@JSONField(name = "BANK_ACC_ID")
	private String BANK_ACC_ID;//银行账号ID
	@JSONField(name = "BANK_ACC_NAME")
	private String BANK_ACC_NAME;//银行账号名称
	@JSONField(name = "BANK_ACC")
	private String BANK_ACC;//银行账号
	@JSONField(name = "ORG_NAME")
	private String ORG_NAME;//支付主体名称
	@JSONField(name = "ORG_ID")
	private String ORG_ID;//支付主体ID
	@JSONField(name = "EG_PAYMENT_NUM")
	private String EG_PAYMENT_NUM;//付款单号
	@JSONField(name = "EG_PAYMENT_ID")
	private String EG_PAYMENT_ID;//付款单id
	@JSONField(name = "USER_ID")
	private String USER_ID;	//用户id
	/**
	 * Set independently of PAYMENT_AMT; nothing here checks that they agree.
	 */
	@JSONField(name = "AMOUNT")
	private BigDecimal AMOUNT;	//付款总金额
}

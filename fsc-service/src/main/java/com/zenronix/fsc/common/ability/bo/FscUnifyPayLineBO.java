/*
 * Holds one line of a JSON reply from a unified payment call: the payee's bank details, the bill
 * and payment-order identifiers, the receiving organization and the amount paid. Fastjson reads
 * each upper-case JSON key into the field carrying the matching @JSONField name, so renaming a
 * Java field leaves the wire key unchanged.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, with accessor
 * names built from the upper-case field names as written.
 */
@Data
public class FscUnifyPayLineBO implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after recompiling, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 242598800745234034L;

    /**
     * JSON回参属性：支付方式
     */
    @JSONField(name = "PAY_MODE")
    private String PAY_MODE;

    /**
     * JSON回参属性：收款人银行编号/收款人银行行号
     */
    @JSONField(name = "BANK_ID")
    private String BANK_ID;

    /**
     * JSON回参属性：收款人银行名称/收款人银行名称
     */
    @JSONField(name = "BANK_NAME")
    private String BANK_NAME;

    /**
     * JSON回参属性：银行账号ID/收款人银行账号ID
     */
    @JSONField(name = "BANK_ACC_ID")
    private String BANK_ACC_ID;

    /**
     * JSON回参属性：收款人银行账号名称/收款人银行帐号
     */
    @JSONField(name = "BANK_ACC_NAME")
    private String BANK_ACC_NAME;

    /**
     * JSON回参属性：单据id
     */
    @JSONField(name = "BILL_ID")
    private String BILL_ID;

    /**
     * JSON回参属性：单据编号
     */
    @JSONField(name = "BILL_NUM")
    private String BILL_NUM;

    /**
     * JSON回参属性：入账的中心(银行账号归属公司)
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;

    /**
     * JSON回参属性：入账的中心ID
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;

    /**
     * JSON回参属性：支付单编号
     */
    @JSONField(name = "EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;

    /**
     * JSON回参属性：支付单id
     */
    @JSONField(name = "EG_PAYMENT_ID")
    private Long EG_PAYMENT_ID;

    /**
     * JSON回参属性：收款人用户id
     */
    @JSONField(name = "USER_ID")
    private String USER_ID;

    /**
     * JSON回参属性：支付金额
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
}

/*
 * Holds one tax bill list record: order and company codes, buyer tax and contact details, seller
 * address and bank, delivery recipient, and the detail lines. Lombok's @Data generates the
 * accessors, and fastjson's @JSONField fixes two JSON keys for serializing and parsing.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillTaxListResultQueryBO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 8926774692900194923L;

    @DocField(value = "订单号")
    private String orderNo;
    /**
     * The JSON key stays y_company_no whatever property name the generated getter would imply;
     * c_orgnCode below works the same way.
     */
    @DocField(value = "运营方公司代码")
    @JSONField(name = "y_company_no")
    private String yCompanyNo;
    @DocField(value = "业务类型")
    private String busiType;
    @DocField(value = "采购方代码")
    @JSONField(name = "c_orgnCode")
    private String cOrgnCode;
    private String custName;
    private String custTaxNo;
    private String custAddrPhone;
    private String custBankAccount;
    /**
     * Boxed Integer, so it is null when the source omits it.
     */
    private Integer invType;
    private String invRemark;
    @DocField(value = "订单类型")
    private String orderType;
    private String orderDate;

    private String drawer;
    private String reviewer;
    @DocField(value = "收款人")
    private String payer;

    @DocField(value = "销方地址电话")
    private String sellerAddrPhone;
    @DocField(value = "销方银行及账号")
    private String sellerBankAccount;
    @DocField(value = "快递接件人")
    private String expressContact;
    @DocField(value = "收件人电话")
    private String expressTelphone;
    @DocField(value = "收件人公司名称")
    private String expressCompany;
    @DocField(value = "收件人地址")
    private String expressAddress;

    @DocField(value = "收件人城市")
    private String expressCity;

    @DocField(value = "客户Email地址")
    private String custEmail;
    @DocField(value = "客户手机号")
    private String custTelephone;

    /**
     * No default list is set, so this is null unless the input supplies it.
     */
    private List<FscBillTaxListDetailEntityQueryBO> detail;

}

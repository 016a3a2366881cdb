/*
 * Holds one order's invoice query result: the seller and buyer details, invoice header data,
 * delivery contact and address, and the list of line details. Lombok generates the accessors,
 * equals and hashCode over these fields. Fastjson maps the two fields marked with JSONField to
 * their given keys.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

import com.zenronix.utils.generatedoc.annotation.DocField;
@Data
public class FscBillTaxListResultQueryBO implements Serializable {

    private static final long serialVersionUID = 8926774692900194923L;

    private String orderNo;     /*订单号*/
    /**
     * Serialized under y_company_no rather than under the Java field name.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;    /*开票单位纳税人识别号*/
    private String busiType;     /*业务类型*/
    @JSONField(name = "c_orgnCode")
    private String cOrgnCode;
    private String custName;  /*购方名称*/
    private String custTaxNo;   /*购方纳税人识别号*/
    private String custAddrPhone;  /*购方地址电话*/
    private String custBankAccount;    /*购方开户行及账号*/
    private Integer invType;    /*票类型*/
    private String invRemark; /*备注*/
    private String orderType;    /*订单类型*/
    /**
     * Kept as a plain string, so no date parsing or format check happens in this class.
     */
    private String orderDate;  /*下单时间*/
    private String drawer;      /*开票人*/
    private String reviewer;  /*复核人*/
    private String payer;    /*收款人*/
    private String  sellerAddrPhone; /*销方地址电话*/
    private String  sellerBankAccount;   /*销方开户行及账号*/
    private String expressContact;  /*配送联系人*/
    private String expressTelphone;    /*配送联系电话*/
    private String expressCompany; /*配送企业名称*/
    private String expressAddress;     /*详细地址*/
    private String expressCity;   /*配送城市地址*/
    private String custEmail;    /*购买方邮箱*/
    private String custTelephone;     /*购买方电话*/
    /**
     * The invoice line items; this stays null when the incoming JSON has no detail key.
     */
    private List<FscBillTaxListDetailEntityQueryBO> detail; /*开票详细*/

}

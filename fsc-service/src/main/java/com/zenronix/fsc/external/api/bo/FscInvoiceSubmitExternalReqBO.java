/*
 * Invoice submission request whose Java names mostly differ from the JSON keys it is sent under.
 * For example, fscOrderId goes out as markId, orderNo as settlementId and totalCharge as
 * invoicePrice, so renaming a field here leaves the wire format unchanged.
 */
package com.zenronix.fsc.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import java.math.BigDecimal;
import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * Same data as FscInvoiceSubmitExternalReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
public class FscInvoiceSubmitExternalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 外部供应链编号
     */
    @JSONField(name="supplierOrder")
    private List<String> extOrderNos;

    @JSONField(name="markId")
    private String fscOrderId;

    @JSONField(name="settlementId")
    private String orderNo;

    @JSONField(name="invoiceType")
    private String invoiceType;

    @JSONField(name="invoiceOrg")
    private String invoiceOrg;

    @JSONField(name="bizInvoiceContent")
    private Integer bizInvoiceContent;

    /**
     * The bill date goes out as invoiceDate and buyName as title.
     */
    @JSONField(name="invoiceDate")
    private String billDate;

    @JSONField(name="title")
    private String buyName;

    @JSONField(name="invoiceNum")
    private Integer invoiceNum;

    @JSONField(name="invoicePrice")
    private BigDecimal totalCharge;

    @JSONField(name="currentBatch")
    private Long currentBatch;

    @JSONField(name="totalBatch")
    private Long totalBatch;

    @JSONField(name="totalBatchInvoiceAmount")
    private BigDecimal totalBatchInvoiceAmount;

    /**
     * The tax number and phone go out as enterpriseTaxpayer and tel; the enterpriseReg and
     * enterpriseBank fields below keep their own names as keys.
     */
    @JSONField(name="enterpriseTaxpayer")
    private String taxNo;

    @JSONField(name="address")
    private String address;

    @JSONField(name="tel")
    private String phone;

    @JSONField(name="bank")
    private String bank;

    @JSONField(name="account")
    private String account;

    @JSONField(name="enterpriseRegAddress")
    private String enterpriseRegAddress;

    @JSONField(name="enterpriseRegPhone")
    private String enterpriseRegPhone;

    @JSONField(name="enterpriseBankName")
    private String enterpriseBankName;

    @JSONField(name="enterpriseBankAccount")
    private String enterpriseBankAccount;

    /**
     * The receiver name, contact and address go out as billToParty, billToer, billToContact and
     * billToAddress.
     */
    @JSONField(name="billToParty")
    private String receiveOrgName;

    @JSONField(name="billToer")
    private String receiveName;

    @JSONField(name="billToContact")
    private String receivePhone;

    /**
     * The region codes go out as billToProvince, billToCity, billToCounty and billToTown, so
     * areaCode maps to billToCounty.
     */
    @JSONField(name = "billToProvince")
    private String provinceCode;

    @JSONField(name = "billToCity")
    private String cityCode;

    @JSONField(name = "billToCounty")
    private String areaCode;

    @JSONField(name = "billToTown")
    private String townCode;

    @JSONField(name = "billToAddress")
    private String receiveAddr;

    /**
     * 供应商id
     */
    private String supplierId;

    /**
     * 交易平台商户id
     */
    @JSONField(name="orgId")
    private String jdOrgId;

    /**
     * Like supplierId above, this field has no JSONField name, so fastjson uses the field name
     * itself as the key.
     */
    private Integer invoiceCategory;
}

/*
 * Holds the fields of a tax invoice handling request as a Lombok bean that extends the shared
 * request base. Its equality and hash also compare inherited fields, and one field is renamed for
 * fastjson.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxDealInvoiceAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -3143338104683339076L;

    /**
     * fastjson maps this field to the JSON key y_company_no instead of the name it would take from
     * the Lombok getter.
     */
    @JSONField(name = "y_company_no")
    private String yCompanyNo;

    private String busiType;

    private String orderNo;

    private String invId;

    private String invCode;

    private String invNo;

    private String invDate;

    private String totalAmount;

    private String totalTax;

    private Integer invStatus;

    private Integer invType;

    private Integer invKind;

    private List<FscBillTaxListDetailEntityQueryBO> detail;

    private String pdfUrl;


}

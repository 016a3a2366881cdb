/*
 * Request for creating orders, carrying a page count, several type codes, a list of split orders,
 * supplier and purchaser ids, tax number and buyer name, delivery address and contact fields, bank
 * details and a total charge. Lombok generates the accessors, and its equals and hashCode include
 * the inherited FscReqBaseBO fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.bo.SplitOrderBO;

import java.math.BigDecimal;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderCreateWithOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer totalPage;

    private Integer makeType;

    private Integer receiveType;

    private Integer orderType;

    private Integer buildAction;

    private Integer orderFlow;

    private String orderSource;

    private Integer ruleType;

    /**
     * Lombok compares this list with List.equals, which is order-sensitive, so the same split
     * orders listed in a different order make two requests unequal.
     */
    private List<SplitOrderBO> splitOrderList;

    private Integer preFlag;

    private Long supplierId;

    private Long purchaserId;

    private String memUserType;

    private String taxNo;

    private String buyName;

    private Integer invoiceCategory;

    private String receiveEmail;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String area;

    private String areaCode;

    private String receiveAddr;

    private String receivePhone;

    private String receiveName;

    private String invoiceType;

    /**
     * Lombok compares this with BigDecimal.equals, which counts scale: a charge of 10.0 and one of
     * 10.00 make otherwise identical requests unequal.
     */
    private BigDecimal totalCharge;

    private String supplierName;

    private String proOrgName;

    private String accountSetName;

    private Long proOrgId;

    private String bank;

    private String account;

    private String address;

    private String phone;

    private String townCode;

    private String town;

    private Long accountSetId;
}

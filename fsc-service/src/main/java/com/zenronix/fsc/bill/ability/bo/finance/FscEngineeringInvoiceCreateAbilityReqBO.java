/*
 * Request that carries the data for creating an engineering invoice. It holds the bill, supplier
 * and purchaser ids, the receiving address and contact, the invoice title's tax number, bank and
 * account, and a long run of finance organisation, department, user, segment, cost centre and cash
 * unit codes, each paired with its name. It only holds values: Lombok's @Data writes the
 * accessors, and equality also compares FscReqBaseBO's fields.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscEngineeringInvoiceCreateAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Used under this spelling as it stands; buynerId and buynerName below sit beside it, and
     * nothing here keeps the three in step.
     */
    private String buynerNo;

    private Long fscOrderId;

    private Long supplierId;

    private String supplierErpNo;

    private Long purchaserId;

    private String buyName;

    private String phone;

    /**
     * An Integer code kept apart from the String invoiceType further down; the two are separate
     * fields with separate types.
     */
    private Integer invoiceCategory;

    private String province;

    private String provinceCode;

    private String city;

    private String cityCode;

    private String area;

    private String areaCode;

    private String receiveAddr;

    private String receiveName;

    private String receivePhone;

    private String invoiceType;

    /**
     * Held as a String here, while FscEngineeringRefundInvoiceCreateAbilityReqBO holds its cwOrgId
     * as a Long, so a value moved between them needs converting.
     */
    private String cwOrgId;

    // the contract lines' exchange rate, which the create copies to the bill's finance row (ext4)
    private BigDecimal exchangeRate;

    // the busi request's fields that the create reads or copies to the bill's invoice title and finance row (JSON copy)
    private Integer operType;

    private Long buynerId;

    private String buynerName;

    private String supplierName;

    private String contractSegmentCode;

    private String contractSegmentName;

    private String purchaserName;

    private String orderNo;

    /**
     * BigDecimal keeps amounts such as 100.10 exact in decimal; as a boxed object it may also be
     * null.
     */
    private BigDecimal totalCharge;

    private Long invoiceId;

    private String taxNo;

    private Long accountSetId;

    private String accountSetName;

    private String bank;

    private String account;

    private String address;

    private String town;

    private String townCode;

    private String receiveEmail;

    private String currency;

    private String businessItemCode;

    private String businessItemName;

    private String bizDeptCode;

    private String bizDeptName;

    private String independenceCostCode;

    private String independenceCostName;

    private String projectSegmentCode;

    private String projectSegmentName;

    private Long vendorSiteId;

    private String vendorSiteName;

    /**
     * Lombok's getter hands out this same mutable Date, so changing it after a get changes the
     * request too.
     */
    private Date businessDate;

    private String note;

    /**
     * Separate from bizDeptCode and bizDeptName; this class does not check that they describe the
     * same department.
     */
    private String bizDeptOrgId;

    private String financeOrgId;

    private String financeOrgName;

    private String financeDeptId;

    private String financeDeptName;

    private String financeUserName;

    private String financeUserId;

    private String accountEntityCode;

    private String accountEntityName;

    private String bizTypeCode;

    private String bizTypeName;

    private String segmentCode;

    private String segmentName;

    private String companySegmentCode;

    private String companySegmentName;

    private String cashUnitCode;

    private String cashUnitName;

    private String costCenterName;

    private String costCenterCode;

    private String workNo;
}

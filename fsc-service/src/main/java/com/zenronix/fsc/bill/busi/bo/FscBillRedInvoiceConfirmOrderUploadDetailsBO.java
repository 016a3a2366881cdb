/*
 * Serializable bean holding one item line's quantity, prices, amounts, tax rate and buyer and
 * seller tax-authority codes, with Lombok generating accessors, equality and string output.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBillRedInvoiceConfirmOrderUploadDetailsBO implements Serializable {

    /**
     * Keep this value fixed when fields change, because a different one makes Java serialization
     * reject streams written under the old value.
     */
    private static final long serialVersionUID = 2626700248504425242L;

    private String id;
    private String subjectId;
    private String itemName;
    private Long productId;
    private String itemSpec;
    private String itemUnit;
    private BigDecimal itemCount;
    private BigDecimal itemPriceTaxExcl;
    private BigDecimal itemPriceTaxIncl;
    private BigDecimal deduction;
    private Integer taxIncluded;
    private Integer preTaxIncluded;
    private String taxCode;
    private String preferentialPolicy;
    private String zeroTaxRateFlag;
    private String specialVatManagement;
    private BigDecimal itemAmountTaxExcl;
    private BigDecimal itemAmountTaxIncl;
    private BigDecimal itemTaxRate;
    private BigDecimal tax;
    private String codeTableVer;
    private String itemRemark;
    private Integer itemNature;
    private String itemUuid;
    private String serialNumber;
    private String taxClassificationCode;
    private String taxClassificationName;
    private String projectName;
    private String sellerProvinceTaxAuthorityCode;
    private String sellerCountyTaxAuthorityCode;
    private String sellerMasterTaxAuthorityCode;
    private String buyerProvinceTaxAuthorityCode;
    private String buyerCountyTaxAuthorityCode;
    private String buyerMasterTaxAuthorityCode;
    private String specificTaxationType;
    private String entId;
    private String userId;
    /**
     * Held as a plain String, so no date format is checked here.
     */
    private String createTime;
    private Long sysTenantId;
    private String sysTenantName;
}

/*
 * Serializable holder for one red invoice line, with item, price and tax values as strings, a
 * nested source info list and tenant fields; Lombok generates the no-argument constructor,
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class FscBillRedInvoiceDetailsBO implements Serializable {
    /**
     * Fixed value keeps serialized instances readable across builds while it stays unchanged.
     */
    private static final long serialVersionUID = 2626700248504425242L;

    private String amount;
    private Integer invoiceNature;
    private String itemName;
    private String itemNum;

    private String itemPrice;

    private String itemTaxCode;

    private String itemUnit;
    private String specMode;
    private String tax;

    private String taxIncluded;

    private String taxRate;

    /**
     * 零税率标识
     */
    private String lslbs;

    /**
     * 优惠政策标识
     */
    private String yhzcbs;

    /**
     * 增值税特殊管理
     */
    private String zzstsgl;

    /**
     * Java serialization of this object also writes this list, so it fails unless every element is
     * serializable.
     */
    private List<FscBillRedInvoiceSourceInfoListBO> sourceInfoList;

    private String rowNum;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}

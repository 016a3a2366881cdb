/*
 * Holds the result of an invoice lookup as a mutable bean, with Lombok generating accessors,
 * toString, and equality that also compares the inherited response fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description: 查询电子发票结果信息
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillTaxGetnvoiceAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6380232634674169144L;

    private String oldOrderNo;

    private String busiType;

    private String orderNo;

    private String invId;

    private String invCode;

    private String invPdfContent;

    private String pdfUrl;

    private String pdfMd5;

    private String invNo;

    private String invDate;

    /**
     * Amounts stay as text, so this class does no numeric checks or rounding.
     */
    private String totalAmount;

    private String totalTax;

    private Integer invStatus;

    private Integer invType;

    private Integer invKind;

    /**
     * Stays null unless set, and the generated setter keeps the given list reference.
     */
    private List<FscBillTaxListDetailEntityQueryBO> detail;

    private Long sysTenantId;

    private String sysTenantName;
}

/*
 * Carries one rule linking a finance order to an invoice: a coded subject, usage flag and review
 * status, each beside a display string, plus tenant fields; Lombok generates accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscOrderInvoiceRuleBO implements Serializable {

    private static final long serialVersionUID = -3411826605298361184L;

    private Long fscOrderId;
    /** 发票id */
    private Long invoiceId;
    /** 科目：0:销售单1：采购验收单2：调差单 */
    private Integer item;
    /** 科目：销售单\采购验收单\调差单 */
    private String itemName;
    /** 使用标志：0:未使用1:已使用 */
    private Integer flag;
    private String flagStr;
    /** 状态：0:待审核1:审核通过*/
    private Integer status;
    private String statusStr;

    private Long sysTenantId;
    private String sysTenantName;
}

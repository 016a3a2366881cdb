/*
 * Carries a request to maintain the invoices of one finance order: its item list, business name
 * and mode, a free-form parameter map, status values, and the ids of invoices and attachments, on
 * top of the inherited base request fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillInvoiceMaintainBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8514460304089351024L;

    private Long fscOrderId;

    /**
     * This field lacks the private modifier, but Lombok still generates its getter and setter.
     */
    List<FscBillInvoiceMaintainItemBusiBO> billInvoiceMaintainItemBusiBOS;

    // 业务类型,比如多发票新增编辑,发票维护编辑
    private String busiName;

    //业务模式
    private String busiCode;

    private Map<String, Object> paramMap;

    private Integer curStatus;
    // 判断是否是签收业务来的
    private Boolean isSign;

    private List<Long> unEditInvoiceIds;
    private List<Long> unEditAttachmentIds;
    private Integer orderState;
    private Integer InvoiceCategory;
    private BigDecimal fscOrderTotalCharge;
    private Long sysTenantId;
    private String sysTenantName;

    private String attachChange;
}

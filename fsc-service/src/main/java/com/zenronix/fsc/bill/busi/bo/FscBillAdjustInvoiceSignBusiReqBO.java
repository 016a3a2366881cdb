/*
 * Request data for recording an adjustment's invoice comparison result. Lombok generates the
 * accessors, and equality also compares the base request's fields. Both Boolean flags start as
 * false, so a caller must opt in to creating payables or stock operations.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 调账比对结果入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillAdjustInvoiceSignBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7057386798155059128L;
    /**
     * Identifies the adjustment that this comparison result belongs to.
     */
    private Long fscAdjustId;
    /**
     * The status value exactly as the caller supplies it; this class checks no range.
     */
    private Integer curStatus;
    /**
     * 比对结果
     */
    private InvoiceCmpResultBO invoiceCmpResult;
    /**
     * 是否生成应付，默认false：不生成，true表示生成
     */
    private Boolean createShouldPayFlag = false;

    /**
     * 是否要进行库存操作
     */
    private Boolean needOperStockEnable = false;

    /**
     * 应付对象
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 状态，flag
     */
    private Integer stockFlag;

    /**
     * Tenant id and name are plain values that nothing here validates.
     */
    private Long sysTenantId;
    private String sysTenantName;



}

/*
 * Carries the request to sign an order's invoice: the order id and current status, an invoice
 * comparison result, two instruction flags, the payable records those instructions use, a stock
 * flag and invoice number, write-off lines, unified user, department and organization identity, a
 * handler id and settlement-platform invoice data. Lombok's @Data generates the accessors, and
 * @EqualsAndHashCode(callSuper = true) also compares the base request's fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description: 发票实体类
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceSignBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7057386798155059128L;

    private Long orderId;
    private Integer curStatus;
    private InvoiceCmpResultBO invoiceCmpResult;

    //能否生成应付-金财指令标识
    private Boolean createShouldPayFlag = false;

    //能否操作商品库存-金财指令标识
    private Boolean needOperStockEnable = false;

    /**
     * 金财指令请求参数
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    // 库存标识
    private Integer stockFlag;
    private String invoiceNo;
    /**
     * 核销明细
     */
    private List<FscBillOrderInvoiceSignWriteOffBusiReqBO> writeOffList;

    // 对接到账平台的付款单
    private Integer dockPaySettlePlatFormYn;

    // 统一用户ID
    private Long unifyUserId;
    // 统一用户账号
    private String unifyUserName;
    // 统一部门ID
    private Long unifyDeptId;
    // 统一部门名称
    private String unifyDeptName;
    // 统一机构ID
    private Long unifyOrgId;
    // 统一机构名称
    private String unifyOrgName;
    // 统一中心
    private String unifyComCode;

    private String handlerUserId;

    private List<FscGetSettlePlatFormInvoiceAbilityBo> settlePlatFormInvoice;

}

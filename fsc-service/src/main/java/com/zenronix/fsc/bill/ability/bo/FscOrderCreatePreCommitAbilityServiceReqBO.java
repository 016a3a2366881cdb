/*
 * Gathers the input for pre-committing a payment order with its orders: the supplier, the payer
 * and the planning department, the live total, the split rule with its limits and split
 * parameters, and the invoice details. The callSuper = true setting makes equals and hashCode also
 * include the fields of FscReqBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.List;

/**
 * 创建付单和订单预提交请求参数BO
 *
 * @Description FscOrderCreatePreCommitAbilityServiceReqBO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderCreatePreCommitAbilityServiceReqBO extends FscReqBaseBO{
    private static final long serialVersionUID = 1179934997137280225L;

    private String orderSource; //'订单来源FSC_ORDER_TYPE(ECP:采购中心;SELFRUN_OPERATING0：自营运营;SELFRUN_TRADE：自营贸易;ADJUST：调账)'
    //订单供应商信息
    private Long supId;
    /**
     * Each id is stored apart from its name, and nothing here checks that the two match.
     */
    private String supName;
    //付款单位信息
    private Long purchaseId;
    private String purchaseName;
    //计划部门信息
    private Long proOrgId;
    private String proOrgName;
    //订单实时总金额
    private BigDecimal totalCharge;
    //(1.按订单数量拆分 2.按订单总金额拆分 3.按物料数量拆分 默认是0不拆分)
    private Integer ruleType;
    //订单数量
    private Integer maxOrderCount;
    //订单总金额
    private BigDecimal maxCharge;
    //拆单参数
    private List<SplitOrderBO> splitOrderList;
    //发票信息
    private JnFscOrderInvoiceBO invoiceInfo;
}

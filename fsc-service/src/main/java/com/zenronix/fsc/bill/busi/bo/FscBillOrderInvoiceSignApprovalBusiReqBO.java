/*
 * Carries the input of an order invoice-sign approval step as a mutable bean. Lombok generates
 * getters, setters, toString, and equals/hashCode that also compare FscReqBaseBO's fields.
 * needOperStockEnable and createShouldPayFlag start as false until a caller sets them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
*@description: 订单付款申请单据提交接口服务入参BO
*/
@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderInvoiceSignApprovalBusiReqBO extends FscReqBaseBO{
    /**
     * Fixed id for Java serialization; changing it stops instances written with the old value from
     * deserializing.
     */
    private static final long serialVersionUID = -5274410207609925848L;
    /**
     * 订单ID
     */
   private Long orderId;
    /**
     * 当前单据状态
     */
   private Integer curStatus;
    /**
     * 是否需要对接OC 默认不需要
     */
    private Boolean needOperStockEnable = false;
    /*
     *占用库存，释放库存标识
     */
    private Integer stockFlag;

    /**
     * 创建应付标识   true 创建 false不创建
     */
    private Boolean createShouldPayFlag = false;
    /**
     * 应付账款
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    private Integer auditResult ;

    private String auditAdvice ;
    private String fileAnnex ;
    /**
     * 必传 1-自动 2-手动 3-归档 4-中间节点
     */
    private Integer orderFlow ;
    /**
     * 全流程 状态
     */
    private Integer orderState ;

    /**
     *  如果是部分付款，将申请的金额保存在这里，提交时必传   结算申请和付款申请使用
     */
    private BigDecimal payAmount;

    /**
     * A Set, so a code added twice is held only once.
     */
    private  Set<String> orderCodeList;

    private  Set<String> orderOperList;
}

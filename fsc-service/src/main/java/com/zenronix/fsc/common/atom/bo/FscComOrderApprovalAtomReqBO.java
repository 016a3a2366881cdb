/*
 * Request data for one order-approval step: entity id, audit result and advice, attachment, flow
 * and state codes, amount, the order PO and tenant. Lombok @Data generates getters, setters,
 * equals and hashCode, and @ToString generates toString; any shared request fields come from
 * FscReqBaseBO.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;
import lombok.ToString;

import java.math.BigDecimal;

/**
 *
 * 通用采购订单审批流程原子服务接口 请求参数
 */
@Data
@ToString
public class FscComOrderApprovalAtomReqBO extends FscReqBaseBO {

    /**
     * The fixed serial version lets serialized instances still be read after compatible field
     * changes.
     */
    private static final long serialVersionUID = -218623617965993895L;
    /**
     * 实体Id
     */
    private Long orderId;
    /**
     * 审批结果（004审批中 001审批驳回（初始状态）002审批同意 003审批完成）
     */
    private Integer auditResult;
    /**
     * 审批意见
     */
    private String auditAdvice;
    /**
     * 附件
     *
     */
    private String fileAnnex;
    /**
     * 订单流程id
     */
    private Integer orderFlow;
    /**
     * 订单状态（001草稿，002待审核，003审核驳回，004审核通过，005订单执行，006订单完结）
     */
    private Integer orderState;
    /**
     * 实体钱
     */
    private BigDecimal actualAmount;
    /**
     * 订单
     */
    private FscOrderPO fscOrder;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

}

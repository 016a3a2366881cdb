/*
 * Bundles the inputs for creating a payback record: the payable and sale order it belongs to, the
 * settlement object, the payment rules, the amount paid back with the paying and receiving
 * organizations, and the creator's person, department and company. Lombok @Data generates the
 * accessors, and equals and hashCode also compare the fields inherited from the base request. The
 * type, node and rule fields are plain Integer or String codes whose meanings are not defined in
 * this class.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreatePayBackBusiServiceReqBO extends FscReqBaseBO {
    /**
     * A fixed serial version keeps serialized payloads compatible across builds that change the
     * class.
     */
    private static final long serialVersionUID = 5973538623710961194L;
    /**
     * 退款单来源
     */
    private String refundNode;
    /**
     * 支付流程类型
     */
    private Integer payType;
    /**
     * 应付单ID
     */
    private Long shouldPayId;
    /**
     * 销售单ID
     */
    private Long saleOrderId;
    /**
     * 销售单编号
     */
    private String saleOrderNo;
    /**
     * 结算对象id
     */
    private Long refundObjId;
    /**
     * 结算对象类型
     */
    private Integer refundObjType;
    /**
     * 付款节点
     */
    private Integer payNodeRule;
    /**
     * 付款规则
     */
    private Integer payRule;
    /**
     * 支付期账日
     */
    private Integer payAccountDayRule;
    /**
     * 本次回款金额
     */
    private BigDecimal payBackAmount;
    /**
     * 回款单位id
     */
    private Long payBackOrgId;
    /**
     * 收款单位id
     */
    private Long receiverOrgId;

    /**
     * 创建人id
     */
    private Long createOperId;
    /**
     * 创建人姓名
     */
    private String createOperName;
    /**
     * 创建部门id
     */
    private Long createOrgId;
    /**
     * 创建部门name
     */
    private String createOrgName;
    /**
     * 创建单位id
     */
    private Long createCompanyId;
    /**
     * 创建单位name
     */
    private String createCompanyName;
}

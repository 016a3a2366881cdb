package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscCancelOrderBO implements Serializable {


    /**
     * Keep this value fixed while the class stays serialized across services, or older payloads
     * fail to deserialize.
     */
    private static final long serialVersionUID = 3461945349343787940L;
    /**
     * 结算单id
     */
    private Long fscOrderId;
    /**
     *结算单号
     */
    private String fscOrderNo;
    /**
     *乙方id
     */
    private Long purchaseId;
    /**
     *乙方名称
     */
    private String purchaseName;
    /**
     *订单流程 0：待确认 1：确认 2：请款 3：待付款 4：付款 5：完成 6：取消
     */
    private Integer orderFlow;
    /**
     *当前扣款金额
     */
    private BigDecimal deductionAmount;
    /**
     *取消类型 1:拒绝，2:取消(未收票)，3:撤回，4:取消(已收票)
     */
    private Integer cancelOrderType;
    /**
     * 中台订单号
     * */
    private Long orderId;
    /**
     * 制单方式 0：手动； 1：自动
     * */
    private Integer makeType;
    /**
     * 收款方式 0：现金  1：抵扣
     * */
    private Integer receiveType;
    /**
     *订单来源 0：正常型集采  1：寄售 2：框架订单 3：配件 4:能源型集采
     **/
    private Integer orderSource;
    /**
     *取消原因
     **/
    private String cancelRemark;
    /**
     * 调整至目标租户号 不填为默认循环
     * */
    private Long sysTenantId;
    /**
     * 调整至目标租户名称 不填为默认循环
     * */
    private String sysTenantName;
    /**
     * 结算单类型 0:销售结算单 1:采购结算单 2:采购退货结算单
     * */
    private Integer fscOrderType;
}

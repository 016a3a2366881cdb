package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @program: fsc
 **/
@Data
public class FscFinanceAuditTaxBatchSetReqBo implements Serializable {
    /**
     * Lombok Data generates accessors, equals, hashCode and toString over all fields. The numeric
     * codes in dealType, dealStatus and isAllDetails are the only contract shown here. Changing
     * this UID breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 100000000715698550L;
    /**
     * 明细id
     */
    private Long id;
    /**
     * 费用单id
     */
    private Long fscOrderId;
    /**
     * 发票id
     */
    private Long invoiceId;
    /**
     * 合同id
     */
    private Long contractId;
    /**
     * 手工调账明细
     */
    private Long orderItemId;
    /**
     * 验收单id
     */
    private Long acceptOrderId;
    /**
     * 0进  1销
     */
    private Integer dealType;
    /**
     * 03-去重 01-成功  02-失败  04-关闭
     */
    private Integer dealStatus;
    /**
     * 0-明细  1--关闭类型
     */
    private Integer isAllDetails;
    /**
     * 调账状态
     */
    private Integer setType;
    /**
     * 调账金额
     */
    private BigDecimal taxAmt;
}

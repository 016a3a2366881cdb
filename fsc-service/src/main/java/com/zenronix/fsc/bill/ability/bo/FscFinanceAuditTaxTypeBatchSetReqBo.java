/*
 * Request item for batch-setting the input/output tax type, by name and code, on an expense order,
 * contract or invoice. @Data generates accessors, equals/hashCode and toString over all six
 * fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * @program: fsc
 **/
@Data
public class FscFinanceAuditTaxTypeBatchSetReqBo implements Serializable {
    private static final long serialVersionUID = 100000000942432694L;
    /**
     * 费用单
     */
    private Long fscOrderId;
    /**
     * 合同单
     */
    private Long contractId;
    /**
     * 发票id
     */
    private Long invoiceId;
    /**
     * 进项类型名称
     */
    private String inputOutTypeName;
    /**
     * 进项类型编码
     */
    private String inputOutTypeCode;
    /**
     * 01--明细维度调账  02--订单关闭类型调账
     */
    private Integer isAllDetails;

}

package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

/**
 * 订单异常质量款信息
 */
@Data
public class FscDetailOrderRefundQualityBO implements Serializable {

    // 异常质量款id
    private Long abnormalId;

    // 订单编号
    private String orderNo;

    // 异常质量款凭证编码
    private String abnormalVoucherNo;

    // 异常质量款费用
    private BigDecimal qualityAmt;

    // 异常质量款日期
    private Date qualityDate;

}

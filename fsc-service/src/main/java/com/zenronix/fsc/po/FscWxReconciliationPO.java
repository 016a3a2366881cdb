/*
 * Lombok data holder for WeChat order reconciliation: order numbers as a List and a Set, fees, a
 * shouldPayId and a reconciliationStatus.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWxReconciliationPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> wxOrder;

    private Set<String> wxOrders;

    private Long shouldPayId;

    /**
     * refundFee is a whole-number Long while totalFee is a BigDecimal, so the two fees use
     * different types.
     */
    private Long refundFee;

    private BigDecimal totalFee;

    private String wechatOrderNumber;

    private String ygOrderNo;

    private Integer reconciliationStatus;

    private List<Long> ids;

    private String ext3;
}

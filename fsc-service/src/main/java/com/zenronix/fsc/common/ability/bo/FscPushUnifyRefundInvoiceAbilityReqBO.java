/*
 * Request for pushing refund-invoice records. It has both a single refund ID field and a list of
 * refund IDs, with accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPushUnifyRefundInvoiceAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -63553538416774396L;

    /**
     * 退票单ID
     */
    private Long refundId;

    /**
     * 退票单ID集合
     */
    private List<Long> refundIds;
}

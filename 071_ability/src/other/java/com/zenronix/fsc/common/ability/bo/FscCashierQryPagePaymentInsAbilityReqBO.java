/*
 * Paged query filter for payment institutions. It adds to the inherited paging fields a single ID,
 * a creator name, a creation-time window and a list of IDs.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscCashierQryPagePaymentInsAbilityReqBO extends FscReqPageBaseBO {
    private static final long serialVersionUID = -4556277167297461839L;

    @DocField("支付机构ID")
    private Long paymentInsId;

    @DocField("创建人")
    private String createOperName;

    @DocField("创建开始时间")
    private Date createTimeStart;

    @DocField("创建结束时间")
    private Date createTimeEnd;

    /**
     * Holds several institution IDs at once, next to the single paymentInsId field above.
     */
    @DocField("支付机构ID列表")
    private List<Long> paymentInsIds;
}

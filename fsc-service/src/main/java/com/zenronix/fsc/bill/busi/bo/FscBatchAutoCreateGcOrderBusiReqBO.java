/*
 * Request that adds gcFscOrderId to the inherited base request fields; Lombok @Data supplies its
 * accessors, equals and hashCode.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBatchAutoCreateGcOrderBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3407390801386523550L;
    private Long gcFscOrderId;
}

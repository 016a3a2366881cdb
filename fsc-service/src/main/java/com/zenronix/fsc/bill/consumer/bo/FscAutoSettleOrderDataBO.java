/*
 * Serializable holder of SplitOrderBO entries with a batch flag and a page count; Lombok's @Data
 * generates its accessors.
 */
package com.zenronix.fsc.bill.consumer.bo;

import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscAutoSettleOrderDataBO implements Serializable {
    private static final long serialVersionUID = 7899453191044388599L;
    private List<SplitOrderBO> splitOrderBOS;
    private boolean batchFlag;
    private Integer totalPage;
}

/*
 * Request carrying a reconciliation order id and an integer upOrDown flag.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscLianDongCreateTransFeeBusiReqBO extends FscReqBaseBO {
    // 对账中心尾单id
    private Long fscOrderId;
    // 标识
    private Integer upOrDown;
}

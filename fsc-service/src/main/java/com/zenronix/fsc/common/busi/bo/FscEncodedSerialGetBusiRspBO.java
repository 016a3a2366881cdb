/*
 * Response to the serial-number request; the generated number comes back in claimNo, with
 * accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description:功能描述 报文시리얼채번BUSI
 */
@Data
public class FscEncodedSerialGetBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 4775880106012055005L;

    /**
     * 付款申请
     */
    private String claimNo;
}

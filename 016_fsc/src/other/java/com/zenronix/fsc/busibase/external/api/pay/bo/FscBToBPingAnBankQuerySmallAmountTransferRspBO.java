/*
 * Response for the small-amount transfer query, adding a return status and message to the shared
 * base response; Lombok's equality also compares the base class fields because of callSuper.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString
@Getter
@Setter
public class FscBToBPingAnBankQuerySmallAmountTransferRspBO  extends FscRspBaseBO {
    private static final long serialVersionUID = 8948267533578335936L;

    /**
     * 返回状态
     */
    private String ReturnStatu;
    /**
     * 返回消息参数
     */
    private String ReturnMsg;
}

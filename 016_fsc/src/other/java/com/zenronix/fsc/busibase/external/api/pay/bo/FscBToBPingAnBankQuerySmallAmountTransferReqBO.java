/*
 * Request body for querying a small-amount transfer: two string fields that fastjson serializes
 * under the exact capitalized keys given in JSONField, with Lombok supplying accessors, equality
 * and toString.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
@Getter
@Setter
public class FscBToBPingAnBankQuerySmallAmountTransferReqBO implements Serializable {
    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 原交易流水号
     */
    @JSONField(name = "OldTranSeqNo")
    private String OldTranSeqNo;
    /**
     * 交易日期
     */
    @JSONField(name = "TranDate")
    private String TranDate;
}

/*
 * Request body for a corporate withdrawal query, keyed by an earlier transaction sequence number
 * and a transaction date, both plain strings sent under the capitalized keys set by JSONField.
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
public class FscBToBPingAnBankQueryWithCorpReqBO implements Serializable {
    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 内部交易流水号
     */
    @JSONField(name = "OldTranSeqNo")
    private String OldTranSeqNo;
    /**
     * 交易日期
     */
    @JSONField(name = "TranDate")
    private String TranDate;
}

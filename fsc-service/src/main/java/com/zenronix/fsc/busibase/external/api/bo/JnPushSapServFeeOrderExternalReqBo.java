/*
 * Serializable request bean passed to pushInvoiceState, holding one JnMessageHeader and one
 * JnTables.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class JnPushSapServFeeOrderExternalReqBo implements Serializable {

    private static final long serialVersionUID = -5784674689825602469L;
    /**
     * The explicit names keep these keys capitalised; fastjson would otherwise derive lowercase
     * keys from the Lombok getters.
     */
    @JSONField(name = "MessageHeader")
    private JnMessageHeader MessageHeader;
    @JSONField(name = "Tables")
    private JnTables Tables;
}

/*
 * Serializable holder linking a payable bill, by its id and number, to the payer's id; Lombok
 * @Data generates the accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPayRecordInfoBO implements Serializable {

    private static final long serialVersionUID = 6338838932161460740L;

    /**
     * 应付单id
     */
    private Long fscShouldPayId;

    /**
     * 应付单no
     */
    private String fscShouldPayNo;

    /**
     * 付款人id
     */
    private Long payerId;

}

/*
 * Serializable record of one payable bill: its ID, number and type, the linked document it refers
 * to, and the payer, with accessors generated by Lombok.
 */
package com.zenronix.fsc.busibase.atom.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscPayRecordInfoBO implements Serializable {
    private static final long serialVersionUID = 6338838932161460740L;
    //应付单ID
    private Long fscShouldPayId;
    //应付单编号
    private String fscShouldPayNo;
    //单据类型
    private Integer shouldPayType;
    //关联单据ID
    private Long objectId;
    //关联单据编号
    private String objectNo;
    //付款方ID
    private Long payerId;
}

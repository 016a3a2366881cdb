/*
 * Serializable request naming one order by id, with Lombok-generated accessors, equals, hashCode
 * and toString.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class FscInvoiceDeleteSyncReqBo implements Serializable {

    private static final long serialVersionUID = 212548273526199685L;

    /**
     * 财务共享订单ID
     */
    private Long fscOrderId;
}

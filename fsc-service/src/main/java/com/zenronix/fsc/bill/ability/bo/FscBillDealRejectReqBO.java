/*
 * Request for rejecting a settlement order. It is serializable and carries only the order id.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscBillDealRejectReqBO implements Serializable {

    private static final long    serialVersionUID = 2988862626606032674L;

    /**
     * Equals and hashCode are generated from this id alone.
     */
    private Long fscOrderId;

}

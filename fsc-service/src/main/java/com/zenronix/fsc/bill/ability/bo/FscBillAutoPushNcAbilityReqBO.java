/*
 * Request carrying a list of bill IDs to handle in one call; Lombok @Data generates accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class FscBillAutoPushNcAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 8323032046947800914L;

    /**
     * 账单ID 列表
     */
    private List<Long> fscOrderIds;

}

/*
 * Serializable line item of a precharge, tied to its header through fscPrechargeId, with accessors
 * and value equality generated by Lombok @Data.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Data
public class BkFscPrechargeItemListBo implements Serializable {
    private static final long serialVersionUID = 100000000192060006L;
    private Long fscPrechargeItemId;
    private Long fscPrechargeId;
    private BigDecimal prechargeItemAmount;
    private Date prechargeItemTime;
    private String payApplyNo;
    private String payDealNo;
}

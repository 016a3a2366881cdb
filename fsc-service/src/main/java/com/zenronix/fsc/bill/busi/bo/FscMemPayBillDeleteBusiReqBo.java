/*
 * Delete request that names one fsc order by id; Lombok @Data supplies the getter, setter and
 * toString.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscMemPayBillDeleteBusiReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = -230313300818935535L;
    private Long fscOrderId;
}

/*
 * Request to cancel an approval, naming the target by a string object id and an integer object
 * type.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillOrderApprovalCancelBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 4700987480748217003L;
    //对象ID(编号)
    private String objId;

    //对象类型
    private Integer objType;
}

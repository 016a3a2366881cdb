/*
 * Request for changing the status of a batch of credit records: operationType selects the change,
 * and the list holds the records it applies to.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscAccountCreditBO;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 描述：credit状态变更业务操作类
 */
@Data
public class FscAccountCreditStatusChangeBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 436130778759546689L;
    /**
     * 操作类型
     */
    private Integer operationType;
    
    private List<FscAccountCreditBO> fscAccountCreditList;
}

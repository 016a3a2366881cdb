/*
 * Response of the cost-callback atom service; it adds no fields of its own, and costOrder fills in
 * its code and description.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 成本系统回调结果Atom层响应实体
 */
@Data
public class FscCostOrderAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -6512790388040013705L;
}

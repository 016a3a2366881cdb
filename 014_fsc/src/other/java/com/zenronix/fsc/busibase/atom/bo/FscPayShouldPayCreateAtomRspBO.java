/*
 * Response that returns a list of payable-plan results along with the inherited base response
 * fields; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import lombok.Data;

import java.util.List;

/**
 * 付款管理-付款应付计划比例生成原子服务 出参BO
 *
 */
@Data
public class FscPayShouldPayCreateAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 1048194149864691335L;

    /**
     * 应付计划出参
     */
    private List<FscShouldPayRspBO> fscShouldPayRspBOs;
}

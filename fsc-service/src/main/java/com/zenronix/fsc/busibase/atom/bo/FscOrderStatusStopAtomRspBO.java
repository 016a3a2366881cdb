/*
 * Response to a status-stop request, adding the resulting status and an asynchronous-completion
 * flag to the shared response base; equality includes the inherited fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderStatusStopAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2275346195064516735L;

    /**
     * 新状态
     */
    private Integer newStatus;
    /**
     * 是否是异步完成
     */
    private Integer isAuto;

}

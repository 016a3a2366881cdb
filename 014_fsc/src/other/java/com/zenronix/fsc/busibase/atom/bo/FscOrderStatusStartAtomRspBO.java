/*
 * Response data that adds two integer results to the inherited base response fields, with
 * accessors generated by Lombok @Data.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 账单单状态启动原子能力 返回数据BO
 */
@Data
public class FscOrderStatusStartAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -2275346195064516735L;

    private Integer newStatus;

    private Integer isAuto;
}

/*
 * Response object for creating a pay-back, extending the shared response base; it carries a
 * parameter map, the pay order and pay-back order ids, and three Boolean flags that start as false
 * instead of null.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Map;

/**
 * Lombok supplies the accessors, equals and hashCode, and base class fields are included in
 * equality.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscCreatePayBackBusiServiceRspBO extends FscRspBaseBO {


    private static final long serialVersionUID = -1140280121379713526L;
    /**
     * 数据中台参数
     */
    private Map<String, Object> paramMap;
    /**
     * 是否启动退回流程
     */
    private  Boolean isStartPayBackFlow = false;
    /**
     * 付款单主键id
     */
    private Long fscPayOrderId;
    /**
     * 付款单是否与ERP同步
     */
    private Boolean isSyncFscPayOrder = false;
    /**
     * 退回单id
     */
    private Long fscPayBackOrderId;
    /**
     * 退回单是否需要与ERP同步
     */
    private Boolean isSyncFscPaybackOrder=false;


    @Override
    public String toString() {
        // Written by hand, so it replaces Lombok's generated version and leaves out base class
        // fields.
        return "FscCreatePayBackBusiServiceRspBO(paramMap=" + this.getParamMap() + ", isStartPayBackFlow=" + this.getIsStartPayBackFlow() + ", fscPayOrderId=" + this.getFscPayOrderId() + ", isSyncFscPayOrder=" + this.getIsSyncFscPayOrder() + ", fscPayBackOrderId=" + this.getFscPayBackOrderId() + ", isSyncFscPaybackOrder=" + this.getIsSyncFscPaybackOrder() + ")";
    }
}

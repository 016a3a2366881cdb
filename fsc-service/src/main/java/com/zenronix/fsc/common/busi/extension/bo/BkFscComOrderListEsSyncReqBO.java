/*
 * A serializable wrapper holding a single FscComOrderListEsSyncReqBO, adding nothing beyond the
 * accessors and equality that Lombok generates.
 */
package com.zenronix.fsc.common.busi.extension.bo;

import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncReqBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscComOrderListEsSyncReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 结算单列表ES同步数据（由同步ES-结算单列表公共服务组装）
     */
    private FscComOrderListEsSyncReqBO fscComOrderListEsSyncReqBO;
}

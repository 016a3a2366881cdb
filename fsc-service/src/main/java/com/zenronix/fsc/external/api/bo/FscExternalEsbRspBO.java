package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscExternalEsbRspBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscExternalEsbRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * 接口调用成功失败；true-成功；false-失败
     **/
    private Boolean success;

    /**
     * 返回码
     **/
    private String resultCode;

    /**
     * 返回信息提示
     **/
    private String resultMessage;

    /**
     * 系统来源ID
     */
    private Long sysTenantId;

    /**
     * 系统来源名称
     */
    private String sysTenantName;
}

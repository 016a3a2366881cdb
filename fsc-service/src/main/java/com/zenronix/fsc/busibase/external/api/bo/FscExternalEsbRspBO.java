/*
 * Response object for external service bus calls: a success flag, result code and message, and
 * source tenant ID and name, added to the fields of the shared base response.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscExternalEsbRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -6422412201419885784L;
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

/*
 * Request for generating codes under a named encoding rule; it names the business center, the rule
 * code, the subject type and how many codes to produce.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * @Description:功能描述 报文编码请求书 请求报文
 */
@Data
public class FscEncodedSerialGetPublicBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -1L;

    /**
     * 报文头信息 业务中心,情报META表维护
     */
    private String center;

    /**
     * 请求的规则code
     */
    private String encodedRuleCode;

    /**
     * 生成编码的主体类型
     */
    private String orgType;

    /**
     * 生成数量
     */
    private Integer num;

}

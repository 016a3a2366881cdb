/*
 * Holds one payment-interface call log: service code, serial number, raw request and response
 * text, result codes and creation time, plus fields for a creation-time range and ordering.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 项目名称：服务共享中心平台
 * 功能说明：财务管理-支付接口调用日志
 */
@Data
public class FscPayIntfLogPO implements Serializable {
    /**
     * A fixed serialization version; changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 5421279713338811324L;
    // id
    private Long id;
    // 接口编码
    private String serviceCode;
    // 请求流水号
    private String serialNo;
    // 请求报文
    private String reqJson;
    // 返回报文
    private String rspJson;
    // 接口调用结果
    private Integer intfResult;
    // 业务处理结果
    private Integer busiResult;
    // 创建时间
    private Date createTime;
    // 开始创建时间
    private Date createTimeStart;
    // 结束创建时间
    private Date createTimeEnd;
    // 排序查询
    private String orderBy;
}

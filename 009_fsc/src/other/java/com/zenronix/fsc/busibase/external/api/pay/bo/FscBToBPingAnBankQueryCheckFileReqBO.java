/*
 * Carries the request for bank reconciliation files, filtered by file type and date; @JSONField
 * makes fastjson use the capitalized keys for those two fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * 查询银行对账文件请求BO
 */
@Data
@ToString
public class FscBToBPingAnBankQueryCheckFileReqBO implements Serializable{
    private static final long serialVersionUID = -3862893553933987615L;
    /**
     * 对账或补漏类型
     */
    @JSONField(name = "FileType")
    private String FileType;

    /**
     * 对账或补漏日期
     */
    @JSONField(name = "FileDate")
    private String FileDate;

    private Long sysTenantId;
    private String sysTenantName;
}

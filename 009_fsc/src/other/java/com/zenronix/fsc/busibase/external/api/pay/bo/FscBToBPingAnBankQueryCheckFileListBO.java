/*
 * Holds one element of the reconciliation file list that the bank returns, and Lombok @Data
 * generates getters, setters, equals and hashCode from its fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 查询对账文件列表
 * 银行返回文件列表元素
 * </p>
 */
@Data
@ToString
public class FscBToBPingAnBankQueryCheckFileListBO implements Serializable{

    private static final long serialVersionUID = -5587600782651299399L;
    /**
     * 对账文件名
     */
    private String FileName;
    /**
     * 随机密码
     */
    private String RandomPassword;
    /**
     * 对方附加交易目录
     */
    private String FilePath;
    /**
     * 交易码
     */
    private String DrawCode;

    /**
     * The tenant fields sit beside the fields the bank returns.
     */
    private Long sysTenantId;
    private String sysTenantName;
}

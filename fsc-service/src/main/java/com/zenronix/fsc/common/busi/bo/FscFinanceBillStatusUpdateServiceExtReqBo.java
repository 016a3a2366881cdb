/*
 * Request to set one status string on a list of bill IDs of a given bill type, with the operator's
 * account, name and a text-form operation time; Lombok generates its accessors.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @功能说明：账单中心修改单据状态服务服务接口请求参数
 */
@Data
public class FscFinanceBillStatusUpdateServiceExtReqBo implements Serializable {

    /**
     * A fixed version ID keeps serialized instances compatible while this value is unchanged.
     */
    private static final long serialVersionUID = 100000000238817466L;

    /**
     * 相关单据id列表
     */
    private List<String> billIds;

    /**
     * 单据类型
     */
    private Integer billType;

    /**
     * 单据状态
     */
    private String billStatus;

    /**
     * 操作员账号
     */
    private String operAccount;

    /**
     * 操作员名称
     */
    private String operName;

    /**
     * 操作时间
     */
    private String operTime;

}

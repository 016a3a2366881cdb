/*
 * Response to a check file download: the local path where the file was stored, the file name
 * without its path, and the tenant id and name. It extends a shared response base, and its
 * equality and hash code include that base's fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * <p>
 * 下载平安账户对账文件
 * </p>
 *
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
@ToString
public class FscBToBPingAnBankDownLoadCheckFileRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 251519333834294249L;
    /**
     * 本地文件存储路径
     */
    private String localFilePath;

    /**
     * 文件名（不包括路径的文件名称）
     */
    private String fileName;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}

/*
 * Request for downloading a bank check file: the file name without its path, the storage path, the
 * container configuration, a decryption key, and the tenant id and name. The decrypt flag starts
 * as true, so a caller must set it false to skip decryption.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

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
@EqualsAndHashCode
@ToString
public class FscBToBPingAnBankDownLoadCheckFileReqBO implements Serializable {

    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 文件名（不包括路径的文件名称）
     */
    private String fileName;

    /**
     * 文件存储路径
     */
    private String filePath;

    /**
     * 解密秘钥
     */
    private String decryptKey;

    /**
     * 是否需要解密
     */
    private Boolean isDecrypt = true;

    /**
     * 存储容器配置
     */
    private String container;

    /**
     * 租户Id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

}

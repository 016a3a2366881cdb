/*
 * Credentials passed with each BusiJdExpressService call: a company id and customer code, an app
 * key and secret, and an access token with its expiry time.
 */
package com.zenronix.fsc.supplier.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class JdexpressTokenVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 专业公司(经营单位)ID */
    private Long companyId;

    /** 京东快递商家编码 */
    private String customerCode;

    /** 开放平台应用 appKey */
    private String appKey;

    /** 开放平台应用 appSecret */
    private String appSecret;

    /** 授权访问令牌 */
    private String accessToken;

    /** 令牌失效时间 */
    private Date expireTime;
}

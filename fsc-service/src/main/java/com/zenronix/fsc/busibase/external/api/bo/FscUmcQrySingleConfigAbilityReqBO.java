/*
 * Request naming one configuration entry by public configuration code and dictionary code; Lombok
 * @Data generates its accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 单个配置项查询 基础服务
 * 请求入参
 */
@Data
public class FscUmcQrySingleConfigAbilityReqBO implements Serializable {
	private static final long serialVersionUID = 534392712826340787L;
	/**
	 * 公共配置编码
	 */
	private String publicDicCode;
	/**
	 * 字典编码
	 */
	private String dicCode;

}
